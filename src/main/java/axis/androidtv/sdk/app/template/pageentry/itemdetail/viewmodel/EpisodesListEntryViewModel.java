/*
 * Builds the season selector for an episodes list entry, with one SeasonPagerItem per season of
 * the item. Every pager item shares the entry's template, episodes list id, page path and entry
 * position, and differs only in its title and season id. Each title combines the caller's prefix
 * with the season number.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.SeasonPagerItem;

import java.util.ArrayList;
import java.util.List;

public class EpisodesListEntryViewModel extends ItemDetailViewModel {

    public EpisodesListEntryViewModel(Page page, PageEntry pageEntry,
                                      ContentActions contentActions) {
        super(page, pageEntry, contentActions);
    }

    public List<SeasonPagerItem> createSeasonPager(String seasonSelectorTitlePrefix) {
        List<SeasonPagerItem> seasonPagerItems = new ArrayList<>();
        // Returns an empty list rather than null when there is no seasons data.
        if (getSeasons() == null) {
            return seasonPagerItems;
        }
        for (ItemSummary season : getSeasons().getItems()) {
            // The template string is converted for every season, and a null episodes list gives a
            // null id.
            SeasonPagerItem item =
                    new SeasonPagerItem(
                            PageEntryTemplate.fromString(getTemplate()),
                            getEpisodes() != null ? getEpisodes().getId() : null,
                            getPage().getPath(),
                            getEntryPosition());
            seasonPagerItems.add(item.title(createSeasonTitle(season, seasonSelectorTitlePrefix))
                    .itemId(season.getId()));
        }
        return seasonPagerItems;
    }

    private String createSeasonTitle(ItemSummary season, String seasonSelectorTitlePrefix) {
        return StringUtils.formatWithInt(season.getSeasonNumber(), seasonSelectorTitlePrefix, true);
    }

    private int getEntryPosition() {
        // Gives this entry's index among the page's entries. It is 0 when the page or its entries
        // are null, and indexOf gives -1 when the entry is not in the list.
        return getPage() != null && getPage().getEntries() != null
                ? getPage().getEntries().indexOf(getPageEntry())
                : 0;
    }

}
