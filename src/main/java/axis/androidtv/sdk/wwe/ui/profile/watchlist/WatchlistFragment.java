/*
 * Read-only watchlist screen: builds the watchlist view model, keeps the first item list it emits,
 * and shows either the list or an empty hint, while paged data streams into the adapter.
 * initialItemList stays null until that list arrives, and also after a load failure, and
 * getInitialItemList exposes it to the base class as is. Page views and the manage action are
 * reported to analytics under the constants below.
 */
package axis.androidtv.sdk.wwe.ui.profile.watchlist;

import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.wwe.shared.ui.profile.userlist.viewmodel.UserListViewModel;
import axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel.WatchlistViewModel;
import axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel.WatchlistViewModelFactory;
import axis.androidtv.sdk.wwe.ui.profile.base.BaseUserListFragment;

import com.meltavex.wwe_asb_app.R;

import javax.inject.Inject;

public class WatchlistFragment extends BaseUserListFragment {
    public static final String ANALYTICS_PAGE_NAME = "My List";
    public static final String ANALYTICS_PAGE_PATH = "/account/profiles/bookmarks";

    /**
     * Injected before initViewModel reads it; see WatchlistFragment_MembersInjector.
     */
    @Inject
    WatchlistViewModelFactory watchlistListViewModelFactory;

    private WatchlistViewModel viewModel;

    /**
     * Remembered so the base class can retrieve the loaded list later through getInitialItemList.
     */
    private ItemList initialItemList;

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, watchlistListViewModelFactory).get(WatchlistViewModel.class);
    }

    @Override
    protected void initSubscriptions() {
        disposables.add(viewModel.getInitialItemListSubject()
                .subscribe(itemList -> {
                    // Stored before the layout changes, so the base class can read it as soon as
                    // either layout is visible.
                    initialItemList = itemList;
                    hideProgress();
                    if (itemList.getSize() > 0) {
                        showWatchlistLayout();
                    } else {
                        showEmptyHintLayout();
                    }
                }, throwable -> {
                    hideProgress();
                    // Unlike the edit screen, a failure also switches to the empty watchlist
                    // layout before the error is shown.
                    showEmptyWatchlistLayout();
                    showGeneralErrorMessage();
                }));

        disposables.add(viewModel.getPagedListObservable().subscribe(adapter::submitList));
    }

    @Override
    protected ContentActions initContentActions() {
        return viewModel.getContentActions();
    }

    @Override
    protected ListItemType getListItemType() {
        return ListItemType.WATCHED;
    }

    @Override
    protected ItemList getInitialItemList() {
        // May be null if the initial list has not arrived or failed to load.
        return initialItemList;
    }

    @Override
    protected UserListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onManageClicked() {
        // Only records the analytics event.
        viewModel.trackMyListManage(buildAnalyticsBaseParams());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watchlist;
    }

    @Override
    protected String getPageNameForAnalytics() {
        return ANALYTICS_PAGE_NAME;
    }

    @Override
    protected String getPagePathForAnalytics() {
        return ANALYTICS_PAGE_PATH;
    }

    @Override
    protected boolean isAnalyticsEnabled() {
        return true;
    }
}
