/*
 * View model for the profile watchlist screen that supplies the watchlist data-source factory to
 * the shared user-list paging logic. It also forwards bookmark removal to the profile actions and
 * passes remove and manage events to the analytics manager.
 */
package axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.analytics.AnalyticsBaseParams;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.paging.datasource.BasePagedListSource;
import axis.android.sdk.wwe.shared.ui.profile.userlist.datasource.UserListDataSourceFactory;
import axis.android.sdk.wwe.shared.ui.profile.userlist.viewmodel.UserListViewModel;
import axis.android.sdk.wwe.shared.ui.profile.watchlist.datasource.WatchlistInitialDataSourceFactory;

import io.reactivex.Completable;

import java.util.List;

public class WatchlistViewModel extends UserListViewModel {

    public WWEAnalyticsManager analyticsManager;

    public WatchlistViewModel(ContentActions contentActions, WWEAnalyticsManager analyticsManager) {
        super(contentActions);
        this.analyticsManager = analyticsManager;
    }

    /**
     * Called by the user-list base class to get its factory; the view model's own disposables and
     * headers are passed in, so requests made by the data sources are tied to this view model's
     * container.
     */
    @Override
    protected UserListDataSourceFactory getUserListDataSourceFactoryInstance(BasePagedListSource.Mapper mapper) {
        return new WatchlistInitialDataSourceFactory(
                contentActions,
                compositeDisposable,
                headers,
                mapper
        );
    }

    /**
     * Returns the Completable straight from the profile actions, so the caller subscribes to it
     * and handles the result; the paged list is not refreshed here.
     */
    public Completable removeBookmarks(List<String> itemIdList) {
        return contentActions.getProfileActions().removeBookmarks(itemIdList);
    }

    /**
     * Left empty on purpose: the loading work starts through the data-source factory rather than
     * here.
     */
    @Override
    public void init() {
    }

    public void trackMyListRemoveIntentCancel(AnalyticsBaseParams baseParams) {
        analyticsManager.trackMyListRemoveIntentCancel(baseParams);
    }

    public void trackMyListRemoveIntent(AnalyticsBaseParams baseParams) {
        analyticsManager.trackMyListRemoveIntent(baseParams);
    }

    public void trackMyListRemoveConfirmation(AnalyticsBaseParams baseParams) {
        analyticsManager.trackMyListRemoveConfirmation(baseParams);
    }

    public void trackMyListRemoveButtonError(AnalyticsBaseParams baseParams, String errorMessage) {
        // Removal errors go to the shared add/remove error event, with null as the second argument
        // and false as the last flag.
        analyticsManager.trackMyListAddRemoveButtonError(baseParams, null, errorMessage, false);
    }

    public void trackMyListManage(AnalyticsBaseParams baseParams) {
        analyticsManager.trackMyListManage(baseParams);
    }
}
