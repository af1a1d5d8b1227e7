/*
 * Builds show filter options from a cached page: init reads the page's item, copies its IsSeasonal
 * custom field into the shared view model, and then turns the item's seasons into one filter whose
 * single entry carries the show id. That entry's sub-filters are season labels valued by season id
 * when the show is seasonal, or release years otherwise, with an optional most-recent entry in
 * front. getFilters stays null until init finds seasons, and provideInitialEpisodes reads the page
 * that init stores, so init must run before either.
 */
package axis.android.sdk.wwe.shared.ui.paging.viewmodel;

import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.WWEFilter;
import axis.android.sdk.service.model.WWEFilterEntry;
import axis.android.sdk.service.model.WWESubFilter;
import axis.android.sdk.wwe.shared.R;
import axis.android.sdk.wwe.shared.ui.paging.model.FilterParam;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Filter manager for show items.
 * Support filters by seasons ('Season 1', 'Season 2' .. etc.) or by release years,
 * with an optional 'most_recent' filter for the release years.
 */

public class FiltersByEpisodes implements BasePagedAssetsViewModel.Filtering {

    /**
     * Key looked up in the item's custom fields map to set the view model's seasonal flag.
     */
    private static final String CUSTOM_FIELD_IS_SEASONAL = "IsSeasonal";

    private BasePagedAssetsViewModel showDetailViewModel;
    private Page page;
    private List<WWEFilter> filters;
    private boolean shouldShowMostRecent;

    public FiltersByEpisodes(final BasePagedAssetsViewModel showDetailViewModel, final boolean shouldShowMostRecent) {
        this.showDetailViewModel = showDetailViewModel;
        this.shouldShowMostRecent = shouldShowMostRecent;
    }

    @Override
    public void init(final Page cachedPage) {
        page = cachedPage;
        ItemDetail item = cachedPage.getItem();
        if (item != null) {
            Object customFields = item.getCustomFields();
            // Custom fields that are not a Map leave the view model's seasonal flag unchanged.
            if (customFields instanceof Map) {
                Map<String, Object> customFieldsMap = (Map) customFields;
                if (customFieldsMap.containsKey(CUSTOM_FIELD_IS_SEASONAL)) {
                    // The stored value is cast to Boolean, so this key is expected to hold a
                    // Boolean.
                    showDetailViewModel.isSeasonal = (Boolean) customFieldsMap.get(CUSTOM_FIELD_IS_SEASONAL);
                }
            }

            // This runs after the seasonal flag has been set, because the options built below
            // depend on it.
            ItemList seasons = item.getSeasons();
            if (seasons != null) {
                List<ItemSummary> seasonItems = seasons.getItems();
                if (seasonItems != null) {
                    // If the item, its seasons or their items are missing, filters keeps its
                    // previous value, which starts as null.
                    filters = getFilterOptionsList(seasonItems, item.getId());
                }
            }
        }
    }

    /**
     * The result always holds exactly one filter with exactly one entry, whose value is the show
     * id; all options are sub-filters of that entry.
     */
    private List<WWEFilter> getFilterOptionsList(final List<ItemSummary> seasonItems, final String showId) {
        WWEFilter filter = new WWEFilter();

        WWEFilterEntry filterEntry = new WWEFilterEntry();
        filterEntry.setValue(showId);
        filter.addFilterEntriesItem(filterEntry);
        List<WWEFilter> filterList = new ArrayList<>();
        filterList.add(filter);

        ResourceProvider resourceProvider = showDetailViewModel.contentActions.getResourceProvider();

        // The contains checks below consult this list so that a sub-filter equal to one already
        // present is not added again.
        final List<WWESubFilter> subFilterList = filterEntry.getSubFilter();
        if (showDetailViewModel.isSeasonal) {
            final String seasonTitle = resourceProvider.getString(R.string.txt_season_prefix);
            for (ItemSummary item : seasonItems) {
                final WWESubFilter subFilter = new WWESubFilter();
                // The label is the resource prefix, a space and the season number, so season 3
                // reads as the prefix followed by 3; the value is the season's id.
                subFilter.setLabel(MessageFormat.format("{0} {1}", seasonTitle, item.getSeasonNumber()));
                subFilter.setValue(item.getId());
                if (!subFilterList.contains(subFilter)) {
                    filterEntry.addSubFilterItem(subFilter);
                }
            }
        } else {
            for (ItemSummary item : seasonItems) {
                final WWESubFilter subFilter = new WWESubFilter();
                // The release year is formatted with the default locale and used as both label and
                // value, so 2019 gives the label and value "2019".
                String label = String.format(Locale.getDefault(), "%d", item.getReleaseYear());
                subFilter.setLabel(label);
                subFilter.setValue(label);
                if (!subFilterList.contains(subFilter)) {
                    filterEntry.addSubFilterItem(subFilter);
                }
            }

            // Repeated years are skipped, so most-recent is added only when two or more distinct
            // years remain. Years 2018, 2019 and 2019 give the order most recent, 2018, 2019,
            // while a single year gets no most-recent entry. Its value matches
            // FilterParam.DEFAULT's year.
            if (shouldShowMostRecent && !showDetailViewModel.isSeasonal) {
                // Add most recent filter on top of the list
                if (subFilterList != null && subFilterList.size() > 1) {
                    final String mostRecentLabel = resourceProvider.getString(R.string.watch_txt_filter_label_most_recent);
                    final WWESubFilter mostRecentItem = new WWESubFilter();
                    mostRecentItem.setLabel(mostRecentLabel);
                    mostRecentItem.setValue(FilterParam.FILTER_MOST_RECENT);
                    subFilterList.add(0, mostRecentItem);
                }
            }
        }

        return filterList;
    }

    @Override
    public List<WWEFilter> getFilters() {
        return filters;
    }

    @Override
    public ItemList provideInitialEpisodes() {
        // Reads the page stored by init.
        ItemDetail item = page.getItem();
        return item != null ? item.getEpisodes() : null;
    }
}
