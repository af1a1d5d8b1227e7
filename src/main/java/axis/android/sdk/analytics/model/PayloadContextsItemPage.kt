/*
 * Flattens page details into a Parcel in one fixed layout, four strings, a string list, a flagged
 * template, two strings and a flagged int, which the Creator reads back in the same order.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadContextsItemPage(
        var title: String? = "",
        var path: String? = "",
        var id: String? = "",
        var pageKey: String? = "",
        var keywords: List<String> = emptyList(),
        var template: PayloadContextsItemPageTemplate? = null,
        var url: String? = "",
        var referrer: String? = "",
        var entries: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(path)
        parcel.writeString(id)
        parcel.writeString(pageKey)
        // Since keywords is non-null, its length is always written, so createStringArrayList
        // returns a list here.
        parcel.writeStringList(keywords)
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        val template = this.template
        if (template != null) {
            parcel.writeInt(1)
            // The template writes its own fields inline in this Parcel, so
            // PayloadContextsItemPageTemplate.CREATOR must read exactly what it writes before url
            // is read.
            template.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(url)
        parcel.writeString(referrer)
        val entries = this.entries
        if (entries != null) {
            parcel.writeInt(1)
            parcel.writeInt(entries)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<PayloadContextsItemPage> {
        override fun createFromParcel(parcel: Parcel): PayloadContextsItemPage {
            // Example: entries = 5 gives the ints 1 then 5; null gives only 0, and the final read
            // returns null without consuming another int. Any non-zero flag counts as present.
            return PayloadContextsItemPage(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.createStringArrayList()!!,
                    if (parcel.readInt() != 0) PayloadContextsItemPageTemplate.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(), parcel.readString(), if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<PayloadContextsItemPage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadContextsItemPage> = Creator()
    }
}
