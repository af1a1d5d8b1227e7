package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Search information.
 *
 * @property term The search term used to arrive on the entry page.
 * @property size The number of search results retrieved as part of the search.
 */
data class PayloadEntrySearch(
        /* The search term used to arrive on the entry page. * */
        var term: String? = "",
        /* The number of search results retrieved as part of the search. * */
        var size: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(term)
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
    class Creator : Parcelable.Creator<PayloadEntrySearch> {
        override fun createFromParcel(parcel: Parcel): PayloadEntrySearch {
            return PayloadEntrySearch(parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<PayloadEntrySearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadEntrySearch> = Creator()
    }
}
