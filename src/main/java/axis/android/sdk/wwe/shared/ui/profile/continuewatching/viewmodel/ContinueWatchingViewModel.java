/*
 * Specializes the user-list view model for continue watching. It plugs in a factory whose sources
 * fetch the watched list, and it exposes removal of watched items through the profile actions.
 */
package axis.android.sdk.wwe.shared.ui.profile.continuewatching.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.ui.paging.datasource.BasePagedListSource;
import axis.android.sdk.wwe.shared.ui.profile.continuewatching.datasource.ContinueWatchingInitialDataSourceFactory;
import axis.android.sdk.wwe.shared.ui.profile.userlist.datasource.UserListDataSourceFactory;
import axis.android.sdk.wwe.shared.ui.profile.userlist.viewmodel.UserListViewModel;

import io.reactivex.Completable;

import java.util.List;

public class ContinueWatchingViewModel extends UserListViewModel {

    public ContinueWatchingViewModel(ContentActions contentActions) {
        super(contentActions);
    }

    /**
     * Called from the UserListViewModel constructor, before this subclass's constructor body runs.
     * It relies only on fields the base classes have already set up.
     */
    @Override
    protected UserListDataSourceFactory getUserListDataSourceFactoryInstance(BasePagedListSource.Mapper mapper) {
        return new ContinueWatchingInitialDataSourceFactory(contentActions,
                compositeDisposable,
                headers,
                mapper);
    }

    /**
     * Intentionally empty: loading is driven by subscribing to the paged list observable, not by
     * init.
     */
    @Override
    public void init() {
        //do nothing
    }

    /**
     * Passes the content ids to the profile actions' removeWatched and returns its Completable
     * unchanged.
     */
    public Completable removeContinueWatchingItems(List<String> contentIds){
        return contentActions.getProfileActions().removeWatched(contentIds);
    }
}
