package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Number of results found for each type.
 *
 * @property movies Number of results for movies
 * @property tv Number of results for tv shows
 * @property people Number of results for people
 */
data class PayloadContextsItemPageSearchResultsByType(
        /* Number of results for movies * */
        var movies: Int? = null,
        /* Number of results for tv shows * */
        var tv: Int? = null,
        /* Number of results for people * */
        var people: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val movies = this.movies
        if (movies != null) {
            parcel.writeInt(1)
            parcel.writeInt(movies)
        } else {
            parcel.writeInt(0)
        }
        val tv = this.tv
        if (tv != null) {
            parcel.writeInt(1)
            parcel.writeInt(tv)
        } else {
            parcel.writeInt(0)
        }
        val people = this.people
        if (people != null) {
            parcel.writeInt(1)
            parcel.writeInt(people)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them; a 0 presence flag gives null.
     */
    class Creator : Parcelable.Creator<PayloadContextsItemPageSearchResultsByType> {
        override fun createFromParcel(parcel: Parcel): PayloadContextsItemPageSearchResultsByType {
            return PayloadContextsItemPageSearchResultsByType(if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<PayloadContextsItemPageSearchResultsByType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadContextsItemPageSearchResultsByType> = Creator()
    }
}
