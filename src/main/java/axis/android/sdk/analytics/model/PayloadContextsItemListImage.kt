/*
 * Packs an image reference (id, type, url) into a Parcel as three strings and rebuilds it through
 * the nested Creator.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadContextsItemListImage(
        var id: String? = "",
        var type: String? = "",
        var url: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field is written as a null string and read back as null, so nulls survive the round
     * trip even though the defaults are empty strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<PayloadContextsItemListImage> {
        override fun createFromParcel(parcel: Parcel): PayloadContextsItemListImage {
            return PayloadContextsItemListImage(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PayloadContextsItemListImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadContextsItemListImage> = Creator()
    }
}
