/*
 * Shows the user's continue-watching list by plugging a ContinueWatchingViewModel into the shared
 * user-list fragment base. The viewModel field stays null until initViewModel runs, so every
 * override that reads it depends on that call coming first. The initial-list subscription stores
 * the list, hides progress and picks the list or empty-hint layout. Paged data goes straight to
 * the adapter.
 */
package axis.androidtv.sdk.wwe.ui.profile.continuewatching;

import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.wwe.shared.ui.profile.continuewatching.viewmodel.ContinueWatchingViewModel;
import axis.android.sdk.wwe.shared.ui.profile.continuewatching.viewmodel.ContinueWatchingViewModelFactory;
import axis.android.sdk.wwe.shared.ui.profile.userlist.viewmodel.UserListViewModel;
import axis.androidtv.sdk.wwe.ui.profile.base.BaseUserListFragment;

import com.meltavex.wwe_asb_app.R;

import javax.inject.Inject;

public class ContinueWatchingFragment extends BaseUserListFragment {
    @Inject
    ContinueWatchingViewModelFactory continueWatchingViewModelFactory;

    private ContinueWatchingViewModel viewModel;
    /**
     * Stays null until the first initial list arrives, so getInitialItemList returns null before
     * that and keeps its old value after an error.
     */
    private ItemList initialItemList;

    @Override
    protected void initViewModel() {
        // Passing this fragment to ViewModelProviders scopes the view model to the fragment, so
        // later calls return the same instance instead of building a new one.
        viewModel = ViewModelProviders.of(this, continueWatchingViewModelFactory).get(ContinueWatchingViewModel.class);
    }

    @Override
    protected void initSubscriptions() {
        disposables.add(viewModel.getInitialItemListSubject().subscribe(itemList -> {
                    initialItemList = itemList;
                    hideProgress();
                    // A list of size 0 counts as empty and shows the hint layout instead of the
                    // list.
                    if (itemList.getSize() > 0) {
                        showWatchlistLayout();
                    } else {
                        showEmptyHintLayout();
                    }
                }, throwable -> {
                    // On error the empty layout and the general error message are both shown, and
                    // initialItemList is left unchanged.
                    hideProgress();
                    showEmptyWatchlistLayout();
                    showGeneralErrorMessage();
                })
        );

        // Each emitted paged list replaces the adapter's contents through submitList.
        disposables.add(viewModel.getPagedListObservable().subscribe(adapter::submitList));
    }

    @Override
    protected ContentActions initContentActions() {
        return viewModel.getContentActions();
    }

    @Override
    protected ListItemType getListItemType() {
        return ListItemType.CONTINUE_WATCHING;
    }

    @Override
    protected ItemList getInitialItemList() {
        return initialItemList;
    }

    @Override
    protected UserListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_continue_watching;
    }
}
