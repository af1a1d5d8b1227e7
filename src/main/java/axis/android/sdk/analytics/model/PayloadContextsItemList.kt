/*
 * Lets a list's id, title and size travel in an Android Parcel. writeToParcel writes id, then
 * title, then an int presence flag followed by the size when one exists. The nested Creator,
 * exposed as the static CREATOR field, reads the same fields back in that order.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The list an entry shows.
 */
data class PayloadContextsItemList(
        var id: String? = "",
        var title: String? = "",
        var size: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // Copying the mutable property to a local lets the null check smart-cast it. For example,
        // size 12 writes 1 then 12, while a null size writes only 0.
        val size = this.size
        if (size != null) {
            parcel.writeInt(1)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them; a 0 presence flag gives null.
     */
    class Creator : Parcelable.Creator<PayloadContextsItemList> {
        override fun createFromParcel(parcel: Parcel): PayloadContextsItemList {
            return PayloadContextsItemList(parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<PayloadContextsItemList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadContextsItemList> = Creator()
    }
}
