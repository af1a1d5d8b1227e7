/*
 * Describes one entry of an analytics payload and moves it through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so the two must change together. Each nullable number and nested object is
 * preceded by an int flag, 1 for present and 0 for absent. Strings go through writeString and
 * readString, which carry null themselves. Nested objects delegate to their own writeToParcel and
 * CREATOR.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadContextsItemEntry(
        var pagePath: String? = "",
        var type: String? = "",
        var title: String? = "",
        var template: String? = "",
        var key: String? = "",
        var position: Int? = null,
        var userList: PayloadContextsItemEntryUserList? = null,
        var list: PayloadContextsItemList? = null,
        var item: PayloadContextsItemItem? = null,
        var image: PayloadContextsItemListImage? = null,
        var destinationUrl: String? = null,
        var text: String? = "",
        var size: Int? = null,
        var custom: String? = "",
        var search: PayloadEntrySearch? = null
) : Parcelable {

    /**
     * No special object kinds such as file descriptors are written, so the content mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pagePath)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(template)
        parcel.writeString(key)
        // The flag comes before the value. For example, a position of 3 writes 1 and then 3, while
        // null writes only 0, and the reader checks the flag before reading another int.
        if (position != null) {
            parcel.writeInt(1)
            parcel.writeInt(position!!)
        } else {
            parcel.writeInt(0)
        }
        if (userList != null) {
            parcel.writeInt(1)
            // The nested object writes its own fields inline right after the flag, with flags 0
            // instead of the caller's flags.
            userList?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (list != null) {
            parcel.writeInt(1)
            list?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (item != null) {
            parcel.writeInt(1)
            item?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (image != null) {
            parcel.writeInt(1)
            image?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(destinationUrl)
        parcel.writeString(text)
        if (size != null) {
            parcel.writeInt(1)
            parcel.writeInt(size!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(custom)
        // Search is written last, so its flag and fields must stay the final reads in
        // createFromParcel.
        if (search != null) {
            parcel.writeInt(1)
            search?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadContextsItemEntry> = object : Parcelable.Creator<PayloadContextsItemEntry> {
            override fun createFromParcel(parcel: Parcel): PayloadContextsItemEntry {
                // The first five strings are read by position, so their order must match the first
                // five constructor parameters and the first five writes.
                return PayloadContextsItemEntry(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        position = if (parcel.readInt() != 0) parcel.readInt() else null,
                        userList = if (parcel.readInt() != 0) PayloadContextsItemEntryUserList.CREATOR.createFromParcel(parcel) else null,
                        list = if (parcel.readInt() != 0) PayloadContextsItemList.CREATOR.createFromParcel(parcel) else null,
                        item = if (parcel.readInt() != 0) PayloadContextsItemItem.CREATOR.createFromParcel(parcel) else null,
                        image = if (parcel.readInt() != 0) PayloadContextsItemListImage.CREATOR.createFromParcel(parcel) else null,
                        destinationUrl = parcel.readString(),
                        text = parcel.readString(),
                        size = if (parcel.readInt() != 0) parcel.readInt() else null,
                        custom = parcel.readString(),
                        search = if (parcel.readInt() != 0) PayloadEntrySearch.CREATOR.createFromParcel(parcel) else null)
            }

            // Allocates an array of i nulls for the Parcelable framework to fill.
            override fun newArray(i: Int): Array<PayloadContextsItemEntry?> {
                return arrayOfNulls(i)
            }
        }
    }
}
