/*
 * Edit screen for continue-watching that lets the user remove items from the list, driven by the
 * same ContinueWatchingViewModel as the viewing screen. The base class hands in the starting list
 * through setInitialItemList, and this fragment forwards it to the view model instead of keeping
 * it. removeItems first deletes the items through the view model and then takes them off the Watch
 * Next channel. It shows the progress bar while this runs and reports the result to the base class
 * callbacks. Subscriptions go into disposables, shared with the base class.
 */
package axis.androidtv.sdk.wwe.ui.profile.continuewatching;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.ui.profile.continuewatching.viewmodel.ContinueWatchingViewModel;
import axis.android.sdk.wwe.shared.ui.profile.continuewatching.viewmodel.ContinueWatchingViewModelFactory;
import axis.android.sdk.wwe.shared.ui.profile.userlist.viewmodel.UserListViewModel;
import axis.android.sdk.wwe.shared.util.ItemSummaryUtil;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.wwe.ui.player.watchnext.WatchNextWrapper;
import axis.androidtv.sdk.wwe.ui.profile.base.BaseEditUserListFragment;

import com.meltavex.wwe_asb_app.R;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

public class EditContinueWatchingFragment extends BaseEditUserListFragment {
    @Inject
    ContinueWatchingViewModelFactory continueWatchingViewModelFactory;
    @Inject
    WatchNextWrapper watchNextWrapper;

    private ContinueWatchingViewModel viewModel;

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, continueWatchingViewModelFactory).get(ContinueWatchingViewModel.class);
    }

    @Override
    protected void initSubscriptions() {
        // Unlike the viewing screen, this one keeps no copy of the list, and on error it only
        // hides progress and shows the message, without switching layouts.
        disposables.add(viewModel.getInitialItemListSubject().subscribe(itemList -> {
                    hideProgress();
                    if (itemList.getSize() > 0) {
                        showWatchlistLayout();
                    } else {
                        showEmptyHintLayout();
                    }
                }, throwable -> {
                    hideProgress();
                    showGeneralErrorMessage();
                })
        );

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
    protected String getSubtitle() {
        return getString(R.string.continue_watching_manage_title);
    }

    @Override
    protected void setInitialItemList(ItemList itemList) {
        // The list is stored in the view model and not in this fragment.
        viewModel.setInitialItemList(itemList);
    }

    @Override
    protected void removeItems(List<ItemSummary> itemSummaries) {
        // Only the IDs of the selected summaries are sent for removal. Because of andThen, the
        // Watch Next removal runs only after the server removal completes. If the server removal
        // fails, the channel is left alone and onItemsRemovedFailed receives the error. fromAction
        // delays the channel call until that step is reached. doOnSubscribe shows the progress bar
        // as soon as the chain starts, before any request is made.
        disposables.add(viewModel.removeContinueWatchingItems(ItemSummaryUtil.toIdsList(itemSummaries))
                .compose(RxUtils.Completables.setSchedulers())
                .andThen(Completable.fromAction(() -> watchNextWrapper.removeFromWatchNextChannel(itemSummaries)))
                .doOnSubscribe(disposable -> ViewUtil.setViewVisibility(progressBar, View.VISIBLE))
                .subscribe(this::onItemsRemovedSuccessfully, this::onItemsRemovedFailed));
    }

    @Override
    protected UserListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        // Layout for the edit screen, separate from the continue-watching layout used by the
        // viewing fragment.
        return R.layout.fragment_edit_content_watching;
    }
}
