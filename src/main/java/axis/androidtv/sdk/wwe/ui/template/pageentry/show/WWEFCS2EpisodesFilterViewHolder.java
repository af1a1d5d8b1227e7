/*
 * Adds a strip of shows above the season strip of the parent row. Every entry of every filter
 * becomes one show. Choosing a show replaces the season list and applies a FilterParam built from
 * the show value and the first season value. Pressing right in the show strip moves focus to the
 * seasons.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.WWEFilter;
import axis.android.sdk.service.model.WWEFilterEntry;
import axis.android.sdk.service.model.WWESubFilter;
import axis.android.sdk.wwe.shared.ui.paging.model.FilterParam;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.wwe.ui.template.pageentry.show.model.FilterEntryModel;
import axis.androidtv.sdk.wwe.ui.template.pageentry.show.model.SubFilterModel;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltavex.wwe_asb_app.R;

import java.util.ArrayList;
import java.util.List;

public class WWEFCS2EpisodesFilterViewHolder extends WWED3EpisodesFilterViewHolder {

    /**
     * Compared with the filter name without regard to case.
     */
    private static final String FILTER_RETIRED_PPV = "Retired PPVs";

    @BindView(R.id.d3_primary_filter)
    HorizontalGridView primaryFiltersGridView;

    private ShowAdapter showAdapter;
    private FilterEntryModel selectedShowFilter;
    private OnChildViewHolderSelectedListener showSelectedListener;

    public WWEFCS2EpisodesFilterViewHolder(final View v, final D3EpisodesFilterItemViewModel vm,
                                           final int rowResourceId, final ListEntryViewModel listvm) {
        super(v, vm, rowResourceId, listvm);
    }

    @Override
    public void bindPageEntry(final Fragment fragment) {
        final WWEFCS2EpisodesFilterViewHolder holder = this;
        // Created before super.bindPageEntry, which calls the overridden subscribeToTitle, so the
        // adapter already exists when a title is delivered.
        showAdapter = new ShowAdapter(model -> holder.onShowSelected(model));
        showAdapter.setOnKeyCallback(() -> secondaryFiltersGridView.requestFocus());
        super.bindPageEntry(fragment);
        primaryFiltersGridView.setAdapter(showAdapter);

        final Context ctx = primaryFiltersGridView.getContext();
        final HorizontalSparseDividerItemDecoration decor =
                new HorizontalSparseDividerItemDecoration(ctx,
                        R.drawable.divider_vertical_line,
                        getDimensionPx(ctx, R.dimen.d3_originals_filter_margin_end));
        decor.setBottomPadding(getDimensionPx(ctx, R.dimen.d3_originals_filter_divider_padding_bottom));
        decor.setTopPadding(getDimensionPx(ctx, R.dimen.d3_originals_filter_divider_padding_top));
        primaryFiltersGridView.addItemDecoration(decor);

        if (showSelectedListener != null) {
            // Removes the listener from an earlier bind so that selections are not handled twice.
            primaryFiltersGridView.removeOnChildViewHolderSelectedListener(showSelectedListener);
        }
        showSelectedListener = new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(final RecyclerView parent, final RecyclerView.ViewHolder child,
                                                  final int position, final int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // Show selections pass through the same handler, so they update the menu indicator
                // as well.
                parent.post(() -> handleItemSelected(child,position,fragment));
            }
        };
        primaryFiltersGridView.addOnChildViewHolderSelectedListener(showSelectedListener);
    }

    private int getDimensionPx(final Context context, final int dimenResourceId) {
        return context.getResources().getDimensionPixelSize(dimenResourceId);
    }

    /**
     * Compares by reference, so selecting the same entry object again does nothing. If a show has
     * no seasons, currentFilter becomes null and the season sent in the FilterParam is null.
     */
    private void onShowSelected(final FilterEntryModel model) {
        if (selectedShowFilter != model) {
            selectedShowFilter = model;
            final List<WWESubFilter> wweSubFilters = model.getWweSubFilters();
            updateYears(wweSubFilters);

            currentFilter = wweSubFilters.isEmpty()?null:wweSubFilters.get(0);
            final String season = currentFilter!=null?currentFilter.getValue():null;
            episodesItemViewModel.applyFilter(new FilterParam(model.getValue(), season));
            showEpisodesLoadingView(true);
        }
    }

    @Override
    protected void subscribeToTitle() {
        // Stops receiving titles once the row's view detaches.
        disposable.add(episodesItemViewModel.getPageTitle()
                .takeUntil(RxView.detaches(itemView))
                .subscribe(
                        s -> {
                            final List<WWEFilter> filters = episodesItemViewModel.getFilters();
                            final List<FilterEntryModel> showFilters = new ArrayList<>();
                            WWEFilter filter;
                            boolean isRetiredPPVFilter;
                            // Flattens all entries of all filters into one list. Only the first
                            // entry of a filter at index 1 or higher named "Retired PPVs" is
                            // flagged, because the flag is reset after each model. Filters A with
                            // 2 entries and Retired PPVs with 3 entries give 5 models, and only
                            // the third is flagged.
                            for (int i = 0; i < filters.size(); i++) {
                                filter = filters.get(i);
                                final List<WWEFilterEntry> filterEntries = filter.getFilterEntries();
                                isRetiredPPVFilter = i >= 1 && filter.getName().equalsIgnoreCase(FILTER_RETIRED_PPV);
                                for (final WWEFilterEntry filterEntry : filterEntries) {
                                    final FilterEntryModel model = new FilterEntryModel(filterEntry.getLabel(),
                                            filterEntry.getValue(),
                                            SubFilterModel.fromWWESubFilters(filterEntry.getSubFilter()),
                                            isRetiredPPVFilter);
                                    isRetiredPPVFilter = false;
                                    showFilters.add(model);
                                }
                            }

                            showAdapter.update(showFilters);

                            // Cleared so the reference check in onShowSelected lets the first show
                            // be applied again.
                            selectedShowFilter = null;
                            // Nothing is applied when the filter list is empty, so later titles
                            // are still handled.
                            if (!showFilters.isEmpty()) {
                                onShowSelected(showFilters.get(0));
                            }
                        },
                        e -> AxisLogger.instance().e("Fail load filters", e)));
    }

    /**
     * Clears the season adapter before loading the new seasons, then scrolls the strip back to its
     * start.
     */
    private void updateYears(final List<WWESubFilter> model) {
        filterAdapter.clear();
        filterAdapter.update(model);
        secondaryFiltersGridView.smoothScrollToPosition(0);
    }

    /**
     * Also shows the show strip, which the parent class does not touch.
     */
    @Override
    protected void setupListView() {
        super.setupListView();
        primaryFiltersGridView.setVisibility(View.VISIBLE);
        primaryFiltersGridView.setHasFixedSize(true);
    }
}
