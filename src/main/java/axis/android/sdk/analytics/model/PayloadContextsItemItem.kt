/*
 * Carries four nullable text fields (id, title, path, type) across Android process or component
 * boundaries by flattening them into a Parcel and rebuilding them in the same order.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadContextsItemItem(
        var id: String? = "",
        var title: String? = "",
        var path: String? = "",
        var type: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(path)
        parcel.writeString(type)
    }

    class Creator : Parcelable.Creator<PayloadContextsItemItem> {
        /**
         * Arguments are evaluated left to right, so the four reads consume strings in the exact
         * order writeToParcel wrote them; reordering either side swaps field values.
         */
        override fun createFromParcel(parcel: Parcel): PayloadContextsItemItem {
            return PayloadContextsItemItem(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PayloadContextsItemItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadContextsItemItem> = Creator()
    }
}
