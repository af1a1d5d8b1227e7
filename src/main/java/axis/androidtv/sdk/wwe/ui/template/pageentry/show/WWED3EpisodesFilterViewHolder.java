/*
 * Builds a TV row with a strip of season filters above a horizontal list of episodes that are
 * loaded through D3EpisodesFilterItemViewModel. The constructor inflates the row and binds its
 * views. bindPageEntry then creates both adapters, fills the seasons from the page-title stream
 * and starts loading. Choosing a season applies it to the view model and shows a loading view,
 * which is hidden again when items are inserted into the episode adapter. currentFilter is the
 * state shared by season selection, the title callback and the focus helpers. The D-pad callbacks
 * move right from the last episode to the next season and up to the current season chip.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.WWEFilter;
import axis.android.sdk.service.model.WWEFilterEntry;
import axis.android.sdk.service.model.WWESubFilter;
import axis.android.sdk.wwe.shared.ui.metadata.show.ShowMetadataUIModel;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.wwe.ui.show.EpisodeSelectedListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavex.wwe_asb_app.R;

import java.util.List;

public class WWED3EpisodesFilterViewHolder extends BaseListEntryViewHolder {

    /**
     * Returned when the season adapter has no items; isSeasonIndexValid rejects it along with the
     * -1 that indexOf gives for a missing filter.
     */
    private static final int INDEX_NO_SEASON = -1;

    @BindView(R.id.d3_secondary_filter)
    HorizontalGridView secondaryFiltersGridView;
    @BindView(R.id.d3_episodes_list)
    HorizontalGridView listEntryView2;
    @BindView(R.id.d3_episodes_more)
    View moreView;
    @BindView(R.id.d3_main_content)
    View mainContentView;
    @BindView(R.id.txt_list_error_hint)
    TextView txtErrorHint;
    @BindView(R.id.wwe_d3_filter_view_holder_episodes_list_empty_view)
    View episodesLoadingView;

    protected final D3EpisodesFilterItemViewModel episodesItemViewModel;
    protected SeasonsAdapter filterAdapter;
    /**
     * The season last chosen, looked up with indexOf, so WWESubFilter equality decides which chip
     * is treated as current.
     */
    protected WWESubFilter currentFilter;
    private EpisodesAdapter episodesAdapter;
    private final ListEntryViewModel listEntryViewModel;
    /**
     * Kept so that a repeated bindPageEntry can detach the previous listener from both grids
     * before adding a new one, which prevents duplicate callbacks.
     */
    private OnChildViewHolderSelectedListener childSelectedListener;

    public WWED3EpisodesFilterViewHolder(final View view, final D3EpisodesFilterItemViewModel episodesItemViewModel,
                                         final int rowResourceId, final ListEntryViewModel listViewModel) {
        super(view, rowResourceId);
        this.episodesItemViewModel = episodesItemViewModel;
        this.listEntryViewModel = listViewModel;
        // Runs in the constructor, so the bound views and listEntryView exist before any bind
        // call.
        registerViewItems();
    }

    @Override
    public void bindPageEntry(final Fragment fragment) {
        super.bindPageEntry(fragment);
        // Must come first: it creates episodesAdapter, which handleItemSelected and the data
        // observer use.
        bindItemAdapter();
        final WWED3EpisodesFilterViewHolder holder = this;
        filterAdapter = new SeasonsAdapter(model -> holder.onYearSelected(model));
        secondaryFiltersGridView.setAdapter(filterAdapter);
        // Needs filterAdapter to exist, because the title callback calls filterAdapter.update.
        subscribeToTitle();
        episodesItemViewModel.load();

        final OnChildViewHolderSelectedListener listener = new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(final RecyclerView parent, final RecyclerView.ViewHolder child,
                                                  final int position, final int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
               // Posting moves the handling to a later main-thread message, after the grid has
               // finished its selection change.
               parent.post(() -> {
                   handleItemSelected(child, position, fragment);
               });
            }
        };

        if (childSelectedListener != null) {
            listEntryView2.removeOnChildViewHolderSelectedListener(childSelectedListener);
            secondaryFiltersGridView.removeOnChildViewHolderSelectedListener(childSelectedListener);
        }
        childSelectedListener = listener;
        // One listener serves both grids; only episode holders trigger the episode callback, but
        // the menu indicator updates for selections in either grid.
        listEntryView2.addOnChildViewHolderSelectedListener(listener);
        secondaryFiltersGridView.addOnChildViewHolderSelectedListener(listener);

        // A false result shows the error hint and hides the loading view. A true result only hides
        // the hint, and the loading view stays until items are inserted.
        disposable.add(episodesItemViewModel.getLoadListObservable().subscribe(
                loadSuccessful -> {
                    showErrorHint(!loadSuccessful);
                    if (!loadSuccessful) {
                        showEpisodesLoadingView(false);
                    }
                },
                throwable -> AxisLogger.instance().e(throwable.getMessage())
        ));

        // While loading, this view can hold focus. Up on key-down sends focus back to the current
        // season chip, and returning false leaves the event to normal handling.
        episodesLoadingView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                focusCurrentFilter();
            }
            return false;
        });
    }

    /**
     * Stores the season before applying it, so the focus helpers and the right-key callback find
     * its index.
     */
    private void onYearSelected(final WWESubFilter model) {
        currentFilter = model;
        episodesItemViewModel.applyFilter(model);
        showEpisodesLoadingView(true);
    }

    /**
     * Uses only the sub-filters of the first entry of the first filter as the season list, and
     * get(0) assumes that each of these lists is non-empty. The first season becomes currentFilter
     * but is not applied to the view model here.
     */
    protected void subscribeToTitle() {
        disposable.add(episodesItemViewModel.getPageTitle()
                .subscribe(
                        s -> {
                            final List<WWEFilter> filters = episodesItemViewModel.getFilters();
                            final WWEFilter wweOriginalsFilter = filters.get(0);
                            final List<WWEFilterEntry> filterEntries = wweOriginalsFilter.getFilterEntries();
                            final List<WWESubFilter> subFilter = filterEntries.get(0).getSubFilter();
                            filterAdapter.update(subFilter);
                            currentFilter = subFilter.get(0);
                        },
                        e -> AxisLogger.instance().e("Fail load filters", e)));
    }

    /**
     * A position of -1 means nothing is selected and is ignored. For an episode holder, the
     * adapter's selected position is updated and the fragment is told the episode id and name. The
     * menu indicator relay receives position < 1: position 0 sends true and position 3 sends
     * false.
     */
    protected void handleItemSelected(final RecyclerView.ViewHolder child, final int position, final Fragment fragment) {
        if (position == -1) {
            return;
        }
        if (child instanceof D3EpisodeShowDetailViewHolder) {
            episodesAdapter.setSelectedPosition(position);
            final D3EpisodeShowDetailViewHolder model = (D3EpisodeShowDetailViewHolder) child;
            final ShowHeaderModel uiModel = model.uiModel;
            if (uiModel != null) {
                // Read outside the post; getItemName is then called inside it without a null
                // check.
                final ShowMetadataUIModel showMetadataUIModel = uiModel.getShowMetadataUIModel();
                itemView.post(() -> {
                    if (fragment instanceof EpisodeSelectedListener) {
                        ((EpisodeSelectedListener) fragment).onEpisodeSelected(uiModel.getId(), showMetadataUIModel.getItemName());
                    }
                });
            }
        }
        if (pageFragment instanceof BaseFragment) {
            ((BaseFragment) pageFragment).getMenuIndicatorEventRelay().accept(position < 1);
        }
    }

    /**
     * INVISIBLE keeps the view's space in the layout, so the row does not shift.
     */
    public void moreLineVisibility(final boolean visible) {
        moreView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void setupRowLayout() {
        // do nothing
    }

    @Override
    protected void setupListView() {
        listEntryView2.setHasFixedSize(true);
        listEntryView2.setItemAnimator(null);
        // Aligns items to the grid's left edge; with a start padding of 24px the window offset
        // below becomes 48px.
        listEntryView2.setWindowAlignment(HorizontalGridView.WINDOW_ALIGN_LOW_EDGE);
        listEntryView2.setWindowAlignmentOffsetPercent(0);
        listEntryView2.setItemAlignmentOffsetPercent(0);
        // Offset the window alignment by twice the grid's start padding.
        listEntryView2.setWindowAlignmentOffset(2*listEntryView2.getPaddingStart());
        listEntryView2.addOnScrollListener(new AlphaHorizontalScrollListener());
        secondaryFiltersGridView.setHasFixedSize(true);

        // Assumes the row itself sits in a RecyclerView. It zeroes the row's bottom margin.
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.bottomMargin = 0;
        itemView.setLayoutParams(lp);
    }

    @Override
    public void unbind() {

    }

    @Override
    protected boolean validateRowEntry() {
        return true;
    }

    /**
     * Skipped when validateRowEntry fails; here that method always returns true.
     */
    private void registerViewItems() {
        if (!validateRowEntry()) {
            return;
        }
        addView(rowResourceId);
        // ButterKnife chooses the binding by the target's runtime class, so for a subclass its own
        // binding runs and fills its extra fields as well.
        ButterKnife.bind(WWED3EpisodesFilterViewHolder.this, itemView);
        // Points the base class's list field at the episodes grid; bindItemAdapter reads
        // listEntryView.
        listEntryView = listEntryView2;

        setupLayout();
    }

    /**
     * Returns -1 when there are no seasons, and also when currentFilter is null or not among the
     * items, because indexOf gives -1 in those cases.
     */
    private int getIndexOfCurrentSeason() {
        final List<WWESubFilter> items = filterAdapter.getItems();
        if (items == null || items.isEmpty()) {
            return INDEX_NO_SEASON;
        }
        return items.indexOf(currentFilter);
    }

    protected void focusCurrentFilter() {
        final int indexOfCurrentSeason = getIndexOfCurrentSeason();
        if (!isSeasonIndexValid(indexOfCurrentSeason)) {
            return;
        }
        // If the chip is laid out, it takes focus at once. Otherwise the grid scrolls to it and
        // retries after the layout pass, and gives up if the holder still does not exist.
        final RecyclerView.ViewHolder viewHolder = secondaryFiltersGridView.findViewHolderForAdapterPosition(indexOfCurrentSeason);
        if (viewHolder != null) {
            viewHolder.itemView.requestFocus();
        } else {
            secondaryFiltersGridView.scrollToPosition(indexOfCurrentSeason);
            secondaryFiltersGridView.post(() -> {
                final RecyclerView.ViewHolder invokeHolder = secondaryFiltersGridView.findViewHolderForAdapterPosition(indexOfCurrentSeason);
                if (invokeHolder == null) {
                    return;
                }
                invokeHolder.itemView.requestFocus();
            });
        }
    }

    /**
     * Returns early when the grid already has an adapter, so the episode adapter, its callbacks
     * and its subscriptions are created only once per grid.
     */
    private void bindItemAdapter() {
        if (listEntryView == null) {
            return;
        }

        if (listEntryView.getAdapter() != null) {
            return;
        }

        final WWED3EpisodesFilterViewHolder holder = this;
        episodesAdapter = new EpisodesAdapter((item, index) -> holder.onItemClick(item, index));
        // Pressing right on the last episode selects the next season through the season adapter.
        // With 4 seasons and the current index 1, season 2 is selected; at index 3 nothing
        // happens. Focus is then placed on the loading view, whose key listener handles up.
        episodesAdapter.setOnKeyCallback(new EpisodesAdapter.OnKeyCallback() {
            @Override
            public void onKeyRightOnLastItem() {
                final int indexOfCurrentSeason = getIndexOfCurrentSeason();
                if (!isSeasonIndexValid(indexOfCurrentSeason)) {
                    return;
                }
                final List<WWESubFilter> items = filterAdapter.getItems();
                final boolean lastItem = indexOfCurrentSeason == (items.size() - 1);
                if (lastItem) {
                    return;
                }
                final int nextSeasonIndex = indexOfCurrentSeason + 1;
                final WWESubFilter newSeason = items.get(nextSeasonIndex);
                filterAdapter.onItemClick(nextSeasonIndex, newSeason);

                secondaryFiltersGridView.smoothScrollToPosition(nextSeasonIndex);
                episodesLoadingView.requestFocus();
            }

            @Override
            public void onKeyUp() {
                focusCurrentFilter();
            }
        });
        listEntryView.setAdapter(episodesAdapter);

        // Each emitted paged list replaces the adapter content. A stream error shows the error
        // hint and hides the loading view.
        disposable.add(
                episodesItemViewModel
                        .getPagedListObservable()
                        .subscribe(
                                list -> episodesAdapter.submitList(list),
                                throwable -> {
                                    AxisLogger.instance().e(throwable.getMessage());
                                    this.showErrorHint(true);
                                    this.showEpisodesLoadingView(false);
                                })
        );

        // This is how a successful load ends: any insertion hides the loading view and moves focus
        // to the episode list.
        episodesAdapter.registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(final int positionStart, final int itemCount) {
                        super.onItemRangeInserted(positionStart, itemCount);
                        showEpisodesLoadingView(false);
                        listEntryView2.requestFocus();
                    }
                }
        );
    }

    /**
     * The list becomes INVISIBLE, so it keeps its space, while the loading view becomes GONE once
     * loading ends.
     */
    protected void showEpisodesLoadingView(final boolean showEpisodesLoading) {
        listEntryView2.setVisibility(showEpisodesLoading ? View.INVISIBLE : View.VISIBLE);
        episodesLoadingView.setVisibility(showEpisodesLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Navigates with the path from the metadata's item summary, not with the model's own path. A
     * null summary or an empty path is logged and the click is dropped. Other item types are
     * ignored.
     */
    private void onItemClick(final BaseListItem item, final int position) {
        if (item instanceof ShowHeaderModel) {
            final ShowHeaderModel model = (ShowHeaderModel) item;
            final ItemSummary itemSummary = model.getShowMetadataUIModel().getItemSummary();
            if (itemSummary == null || TextUtils.isEmpty(itemSummary.getPath())) {
                AxisLogger.instance().e("path cannot be empty");
                return;
            }
            listEntryViewModel.changePageWithExternal(itemSummary.getPath());
            listEntryViewModel.triggerItemClickEvent(itemSummary, position);
        }
    }

    private void showErrorHint(boolean needToShow) {
        ViewUtil.setViewVisibility(txtErrorHint, needToShow ? View.VISIBLE : View.GONE);
        // A toast appears only when the hint is shown and the host is a PageFragment.
        if (needToShow && pageFragment instanceof PageFragment) {
            ((PageFragment) pageFragment).showErrorToast();
        }
    }

    private boolean isSeasonIndexValid(final int indexOfCurrentSeason) {
        return indexOfCurrentSeason >= 0;
    }
}
