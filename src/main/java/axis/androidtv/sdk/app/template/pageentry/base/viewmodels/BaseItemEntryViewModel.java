package axis.androidtv.sdk.app.template.pageentry.base.viewmodels;

import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.content.listentry.ListUtils;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

/**
 * View model of one row (page entry) of a page. A subclass says whether the row has anything to
 * show and prepares its data in init().
 */
public abstract class BaseItemEntryViewModel {

    private final Page page;
    private final PageEntry pageEntry;

    protected BaseItemEntryViewModel(Page page, PageEntry pageEntry) {
        this.page = page;
        this.pageEntry = pageEntry;
    }

    public abstract void init();

    public abstract boolean isRowEntryValid();

    public Page getPage() {
        return page;
    }

    public PageEntry getPageEntry() {
        return pageEntry;
    }

    public ItemSummary getItem() {
        return pageEntry.getItem();
    }

    public String getTemplate() {
        return pageEntry.getTemplate();
    }

    public String getRowTitle() {
        return pageEntry.getTitle();
    }

    /**
     * The entry's custom fields as properties; never null.
     */
    public PageEntryProperties getPageEntryProperties() {
        return ListUtils.getCustomProperties(pageEntry.getCustomFields());
    }

    protected AnalyticsUiModel createAnalyticsUiModel() {
        return new AnalyticsUiModel().page(page).pageEntry(pageEntry);
    }
}
