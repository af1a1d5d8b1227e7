package axis.android.sdk.analytics.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Search information.
 *
 * @property term The search term used to arrive on the entry page.
 * @property size The number of search results retrieved as part of the search.
 */
@Parcelize
data class PayloadEntrySearch(
    /* The search term used to arrive on the entry page. * */
    var term: String?="",
   /* The number of search results retrieved as part of the search. * */
    var size: Int? = null
) : Parcelable
