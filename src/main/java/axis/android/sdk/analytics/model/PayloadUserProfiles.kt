/*
 * Holds one user profile's id and segments strings as a Parcelable, nested inside PayloadUser's
 * parcel layout.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadUserProfiles(
    var id: String? = "",
    var segments: String? = ""
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes id and then segments; PayloadUser reads nested profiles through CREATOR in this same
     * order, so the two must stay aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(segments)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PayloadUserProfiles> {
        override fun createFromParcel(parcel: Parcel): PayloadUserProfiles {
            return PayloadUserProfiles(parcel)
        }

        override fun newArray(size: Int): Array<PayloadUserProfiles?> {
            return arrayOfNulls(size)
        }
    }
}
