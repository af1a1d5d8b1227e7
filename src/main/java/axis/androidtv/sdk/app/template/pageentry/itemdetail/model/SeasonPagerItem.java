/*
 * Carries one season page's data from the row to its episode list fragment. The entry template,
 * default episodes list id, page path and entry position are fixed at construction. Title and item
 * id are set afterwards through the chained title and itemId calls and stay null until then.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.model;

import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

/**
 * One season page of an episodes row: the season's id and title, and what its episode list
 * fragment needs from the row.
 */
public class SeasonPagerItem {

    private final PageEntryTemplate entryTemplate;
    private final String defaultEpisodesListId;
    private final String pagePath;
    private final int entryPosition;
    private String title;
    private String itemId;

    public SeasonPagerItem(PageEntryTemplate entryTemplate, String defaultEpisodesListId,
                           String pagePath, int entryPosition) {
        this.entryTemplate = entryTemplate;
        this.defaultEpisodesListId = defaultEpisodesListId;
        this.pagePath = pagePath;
        this.entryPosition = entryPosition;
    }

    /**
     * Returns this, so it can be chained with itemId right after the constructor.
     */
    public SeasonPagerItem title(String title) {
        this.title = title;
        return this;
    }

    public SeasonPagerItem itemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public PageEntryTemplate getEntryTemplate() {
        return entryTemplate;
    }

    public String getDefaultEpisodesListId() {
        return defaultEpisodesListId;
    }

    public String getPagePath() {
        return pagePath;
    }

    public int getEntryPosition() {
        return entryPosition;
    }

    public String getTitle() {
        return title;
    }

    public String getItemId() {
        return itemId;
    }
}
