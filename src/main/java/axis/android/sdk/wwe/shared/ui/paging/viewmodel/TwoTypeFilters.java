/*
 * Reads everything from the view model's current page entry instead of the cached page: the
 * filters come from the entry, and the initial items come from the entry's list, or else its
 * show's episodes, or else its season's episodes. init does nothing, so each call reflects
 * whatever pageEntry holds at that moment.
 */
package axis.android.sdk.wwe.shared.ui.paging.viewmodel;

import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.WWEFilter;

import java.util.List;

/**
 * Filter manager for PageEntries that provide their own filters.
 * Initial items come from the entry list, or else from the episodes of the entry's show or season.
 */

public class TwoTypeFilters implements BasePagedAssetsViewModel.Filtering {
    private BasePagedAssetsViewModel showDetailViewModel;

    public TwoTypeFilters(final BasePagedAssetsViewModel showDetailViewModel) {
        this.showDetailViewModel = showDetailViewModel;
    }

    @Override
    public void init(final Page cachedPage) {
        // Do nothing.
    }

    @Override
    public List<WWEFilter> getFilters() {
        // Returns null when no entry is set, which the view model treats as no filters.
        if (showDetailViewModel.pageEntry == null) {
            return null;
        } else {
            return showDetailViewModel.pageEntry.getFilters();
        }
    }

    @Override
    public ItemList provideInitialEpisodes() {
        // Reads pageEntry without a null check, so a non-null entry is required here.
        if (showDetailViewModel.pageEntry.getList() != null) {
            return showDetailViewModel.pageEntry.getList();
        }

        // The lookup order is the entry list first, then the show's episodes, then the season's
        // episodes; the result is null when none exist.
        ItemList episodeList = getNonSeasonalEpisodes(showDetailViewModel.pageEntry);
        return episodeList == null ?
                // Fall back to the season episodes.
                getSeasonalEpisodes(showDetailViewModel.pageEntry) : episodeList;
    }

    private ItemList getNonSeasonalEpisodes(final PageEntry pageEntry) {
        // The cast requires the entry's item to be an ItemDetail or null.
        ItemDetail show = ((ItemDetail) pageEntry.getItem());
        if (show == null) {
            return null;
        }

        // Goes from the item to its show and then to the episodes; a null at any step yields null.
        show = show.getShow();
        if (show == null) {
            return null;
        }
        return show.getEpisodes();
    }

    private ItemList getSeasonalEpisodes(final PageEntry pageEntry) {
        ItemDetail item = ((ItemDetail) pageEntry.getItem());
        if (item == null) {
            return null;
        }

        item = item.getSeason();
        if (item == null) {
            return null;
        }

        return item.getEpisodes();
    }
}
