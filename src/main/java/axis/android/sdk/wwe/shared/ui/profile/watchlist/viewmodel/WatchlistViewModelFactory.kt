/*
 * Builds the watchlist view model for the lifecycle library. It hands over the content actions and
 * analytics manager it was given, and rejects a request for any other view model class with an
 * IllegalArgumentException.
 */
package axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel

import androidx.lifecycle.ViewModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager
import axis.android.sdk.wwe.shared.ui.profile.userlist.viewmodel.UserListViewModelFactory

class WatchlistViewModelFactory constructor(
    contentActions: ContentActions,
    private val analyticsManager: WWEAnalyticsManager
) : UserListViewModelFactory(contentActions) {
    
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes when the caller asks for a supertype of WatchlistViewModel,
        // and that caller gets a WatchlistViewModel back.
        if (modelClass.isAssignableFrom(WatchlistViewModel::class.java)) {
            return WatchlistViewModel(contentActions, analyticsManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
