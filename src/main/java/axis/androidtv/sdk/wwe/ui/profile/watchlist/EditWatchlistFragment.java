/*
 * Edit mode of the watchlist: wires the watchlist view model into the base edit-list fragment,
 * shows the list or an empty hint once the initial list arrives, and streams paged data into the
 * adapter. Selected items are removed as bookmarks by id, with analytics recorded for the removal
 * intent, its confirmation, its failure and a cancel with items selected. viewModel stays null
 * until initViewModel runs, so every hook that reads it depends on that call coming first.
 */
package axis.androidtv.sdk.wwe.ui.profile.watchlist;

import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.ui.profile.userlist.viewmodel.UserListViewModel;
import axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel.WatchlistViewModel;
import axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel.WatchlistViewModelFactory;
import axis.android.sdk.wwe.shared.util.ItemSummaryUtil;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.wwe.ui.profile.base.BaseEditUserListAdapter;
import axis.androidtv.sdk.wwe.ui.profile.base.BaseEditUserListFragment;

import com.meltavex.wwe_asb_app.R;

import java.util.List;

import javax.inject.Inject;

public class EditWatchlistFragment extends BaseEditUserListFragment {

    /**
     * Set by the members injector; it must be in place before initViewModel, which passes it to
     * the provider.
     */
    @Inject
    WatchlistViewModelFactory watchlistListViewModelFactory;

    private WatchlistViewModel viewModel;

    @Override
    protected void initViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same instance across
        // configuration changes, so the subscriptions reattach to existing state.
        viewModel = ViewModelProviders.of(this, watchlistListViewModelFactory).get(WatchlistViewModel.class);
    }

    @Override
    protected void initSubscriptions() {
        disposables.add(viewModel.getInitialItemListSubject()
                .subscribe(itemList -> {
                    hideProgress();
                    // A size of 0 selects the empty hint, otherwise the list layout.
                    if (itemList.getSize() > 0) {
                        showWatchlistLayout();
                    } else {
                        showEmptyHintLayout();
                    }
                }, throwable -> {
                    // On failure the progress indicator is still hidden so it does not spin
                    // forever, then a generic error is shown.
                    hideProgress();
                    showGeneralErrorMessage();
                }));

        // Each paged list emission replaces the adapter's contents.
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
    protected String getSubtitle() {
        return getString(R.string.watchlist_manage_title);
    }

    @Override
    protected void setInitialItemList(ItemList itemList) {
        viewModel.setInitialItemList(itemList);
    }

    @Override
    protected void removeItems(List<ItemSummary> toDelete) {
        // The intent is tracked before the request starts, so it is recorded even when removal
        // later fails.
        viewModel.trackMyListRemoveIntent(buildAnalyticsBaseParams());
        // The progress bar appears when the subscription starts; success and failure each go to a
        // handler that records analytics before calling the base class.
        disposables.add(viewModel.removeBookmarks(ItemSummaryUtil.toIdsList(toDelete))
                .compose(RxUtils.Completables.setSchedulers())
                .doOnSubscribe(disposable -> ViewUtil.setViewVisibility(progressBar, View.VISIBLE))
                .subscribe(this::onBookmarksRemoved, this::onBookmarksRemoveFailed));
    }

    @Override
    protected UserListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only the back key's ACTION_DOWN triggers the cancel logic, so one press is handled once;
     * returning false leaves the event unconsumed for normal back handling.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            onCancelClicked();
        }
        return false;
    }

    @Override
    protected void onCancelClicked() {
        // The cast assumes the base adapter is a BaseEditUserListAdapter; a cancel with nothing
        // selected records nothing.
        if (((BaseEditUserListAdapter) adapter).getNumberOfSelectedItems() > 0) {
            viewModel.trackMyListRemoveIntentCancel(buildAnalyticsBaseParams());
        }
    }

    private void onBookmarksRemoved() {
        // The confirmation event is sent before the base class updates the list.
        viewModel.trackMyListRemoveConfirmation(buildAnalyticsBaseParams());
        onItemsRemovedSuccessfully();
    }

    private void onBookmarksRemoveFailed(Throwable throwable) {
        // The user-facing error string is sent to analytics as the error description.
        viewModel.trackMyListRemoveButtonError(buildAnalyticsBaseParams(),
                getString(R.string.manage_list_message_videos_removed_error));
        onItemsRemovedFailed(throwable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_watchlist;
    }

    @Override
    protected String getPageNameForAnalytics() {
        // Same page name and path as WatchlistFragment's constants, so both screens report as one
        // page.
        return "My List";
    }

    @Override
    protected String getPagePathForAnalytics() {
        return "/account/profiles/bookmarks";
    }

    @Override
    protected boolean isAnalyticsEnabled() {
        return true;
    }
}
