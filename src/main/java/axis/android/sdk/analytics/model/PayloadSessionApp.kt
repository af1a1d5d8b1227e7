/*
 * Holds an app's name, version, build and environment strings as a Parcelable, so the value can
 * cross an Android Parcel boundary.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadSessionApp(
        var name: String? = "",
        var version: String? = "",
        var build: String? = "",
        var env: String? = ""
): Parcelable {

    /**
     * Reads the four strings in the order writeToParcel writes them; a null read stays null,
     * because the empty-string defaults apply only when arguments are omitted.
     */
    constructor(parcel: Parcel): this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(version)
        parcel.writeString(build)
        parcel.writeString(env)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PayloadSessionApp> {
        override fun createFromParcel(parcel: Parcel): PayloadSessionApp {
            return PayloadSessionApp(parcel)
        }

        override fun newArray(size: Int): Array<PayloadSessionApp?> {
            return arrayOfNulls(size)
        }
    }
}
