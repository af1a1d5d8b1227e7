package axis.android.sdk.analytics.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Number of results found for each type.
 *
 * @property movies Number of results for movies
 * @property tv Number of results for tv shows
 * @property people Number of results for people
 */
@Parcelize
data class PayloadContextsItemPageSearchResultsByType(
    /* Number of results for movies * */
    var movies: Int? = null,
   /* Number of results for tv shows * */
    var tv: Int? = null,
   /* Number of results for people * */
    var people: Int? = null
) : Parcelable
