/*
 * Shows a watched-items row as a five-column vertical grid inside a page-level list. The row loads
 * its items from the view model, and reloads them when the profile reports a WATCHED change.
 * prePopulate subscribes to profile updates, starts a fetch if the list is not yet resolved, and
 * finds the page's outer list. A successful fetch stores the items, marks the list resolved and
 * calls populate, which sets the grid layout and rebinds the adapter when needed. Item positions
 * passed to onCall scroll the outer page list.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.WatchedListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.WatchedViewModel;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public class WatchedEntryViewHolder extends ListEntryViewHolder {
    private static final String TAG = WatchedEntryViewHolder.class.getSimpleName();
    private static final int WH_SPAN_COUNT = 5;
    private static final int VERTICAL_SCROLL_OFFSET = 50;
    private WatchedViewModel watchedViewModel;
    RecyclerView pageList;

    public WatchedEntryViewHolder(View itemView, WatchedViewModel viewModel, int resId) {
        super(itemView, viewModel, resId);

        this.watchedViewModel = viewModel;
        // This runs only for a valid row entry, and populate rebuilds the adapter whenever the
        // view model reports it updatable.
        if (validateRowEntry()){
            watchedViewModel.getListConfigHelper().setAdapterUpdatable(true);
        }
    }

    @Override
    protected void prePopulate() {
        // This subscription is kept in the same disposable container as the fetch subscriptions.
        disposable.add(watchedViewModel.getProfileUpdates().subscribe(action -> handleProfileUpdate(action)));
        // A resolved list is not fetched again on rebinding, but a WATCHED profile update still
        // refetches it through handleProfileUpdate.
        if (!watchedViewModel.isTheListResolved()) {
            getItemList();
        }
        // The outer list is looked up from the fragment's view. It stays null if the fragment or
        // its view is absent, and the scroll helpers then do nothing.
        if (pageList == null && pageFragment != null && pageFragment.getView() != null){
            pageList = pageFragment.getView().findViewById(R.id.rv_list);
        }
    }

    @Override
    public void populate() {
        setLayoutManager();

        // The adapter is rebuilt on the first bind or whenever updatable, so a refetched item list
        // reaches a new adapter.
        if (watchedViewModel.isAdapterUpdatable() || listEntryItemAdapter == null) {
            bindItemAdapter();
        }
    }

    @Override
    protected void setupCustomProperties() {
    }

    @Override
    protected void setupLayout() {
        setupListView();
    }

    /**
     * Focus in the first row pulls the page back to this row's top. Focus below the last full row
     * nudges the page down by 50 px. Both do nothing while the page is unscrolled or pageList is
     * null.
     */
    @Override
    protected void onCall(Integer position) {
        if (position < WH_SPAN_COUNT) {
            scrollPageTop();
        }

        // With 12 laid-out children, getLastRowPosition gives (12/5)*5-1 = 9, so positions 10 and
        // 11 in the partial last row nudge the page down.
        if (position > getLastRowPosition()) {
            scrollPageBottom();
        }
    }

    @Override
    protected void setLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), WH_SPAN_COUNT, LinearLayoutManager.VERTICAL, false);
        // Prefetch one full row of the grid
        layoutManager.setInitialPrefetchItemCount(WH_SPAN_COUNT);
        listEntryView.setLayoutManager(layoutManager);
    }

    @Override
    protected void bindItemAdapter() {
        watchedViewModel.getListItemConfigHelper().setOnFocusListener(onItemFocusListener);
        watchedViewModel.getListItemConfigHelper().setTriggerFocusEventListener(this::triggerItemFocusEvent);
        watchedViewModel.getListItemConfigHelper().setScrollTag(R.string.tag_default_scroll, 150);

        listEntryItemAdapter = new WatchedListItemAdapter(pageFragment,
                watchedViewModel.getItemList(),
                watchedViewModel.getListItemConfigHelper(),
                watchedViewModel.getContentActions());
        listEntryItemAdapter.setHasStableIds(true);

        listEntryView.setAdapter(listEntryItemAdapter);

        // When the grid itself takes focus, a check is posted to run after the current frame. If
        // the page list is scrolled down by then, the grid's child focus is reset. The cast
        // requires listEntryView to be a CustomRecycleView.
        listEntryView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (pageList != null) {
                    pageList.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageList.computeVerticalScrollOffset() > 0) {
                                ((CustomRecycleView) v).resetChildFocus();
                                // Removes any other pending run of this same runnable from the
                                // page list's queue.
                                pageList.removeCallbacks(this);
                            }
                        }
                    });
                }
            }
        });

    }

    private void getItemList() {
        if (validateRowEntry()) {
            // Errors are logged and then absorbed by the do-nothing subscriber. The list stays
            // unresolved, so the next prePopulate tries the fetch again.
            disposable.add(watchedViewModel.getUserRelatedItemList()
                    .doOnSuccess(this::onUpdateItemList)
                    .doOnError(throwable -> AxisLogger.instance().e(TAG, throwable.getMessage()))
                    .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
        }
    }

    private void onUpdateItemList(ItemList itemList) {
        watchedViewModel.updateItemList(itemList);
        watchedViewModel.setTheListResolved(true);
        populate();
    }

    private void handleProfileUpdate(ProfileModel.Action action) {
        // Only WATCHED actions the view model deems eligible trigger a refetch.
        if (ProfileModel.Action.WATCHED == action) {
            if (watchedViewModel.isEligibleForProfileUpdates(action)) {
                getItemList();
            }
        }
    }

    private void scrollPageTop() {
        if (pageList != null) {
            if (pageList.computeVerticalScrollOffset() > 0) {
                // Brings this row's own adapter position into view in the outer list.
                pageList.scrollToPosition(getAdapterPosition());
            }
        }
    }

    private void scrollPageBottom() {
        if (pageList != null) {
            if (pageList.computeVerticalScrollOffset() > 0) {
                // Moves the outer list down by 50 px per call.
                pageList.scrollBy(0, VERTICAL_SCROLL_OFFSET);
            }
        }
    }

    private int getLastRowPosition() {
        return (listEntryView.getChildCount() / WH_SPAN_COUNT) * WH_SPAN_COUNT - 1;
    }
}
