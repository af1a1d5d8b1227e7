/*
 * Flattens a search term, an optional result count and an optional nested breakdown by type into a
 * Parcel and restores them in that order.
 */
package axis.android.sdk.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class PayloadContextsItemPageSearch(
        var term: String? = "",
        var results: Int? = null,
        var resultsByType: PayloadContextsItemPageSearchResultsByType? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(term)
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        val results = this.results
        // Example: results = 12 writes 1 then 12; null writes only 0, so the reader reads a second
        // int only after a non-zero flag.
        if (results != null) {
            parcel.writeInt(1)
            parcel.writeInt(results)
        } else {
            parcel.writeInt(0)
        }
        val resultsByType = this.resultsByType
        if (resultsByType != null) {
            parcel.writeInt(1)
            // The nested object writes its fields inline right after its flag, so its CREATOR must
            // read back exactly what it wrote or any data after this object in the Parcel is
            // misread.
            resultsByType.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<PayloadContextsItemPageSearch> {
        override fun createFromParcel(parcel: Parcel): PayloadContextsItemPageSearch {
            return PayloadContextsItemPageSearch(parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) PayloadContextsItemPageSearchResultsByType.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<PayloadContextsItemPageSearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadContextsItemPageSearch> = Creator()
    }
}
