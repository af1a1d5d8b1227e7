/*
 * View model for the episodes rail, extending the item-detail model. It exposes list configuration
 * from ListConfigHelper, the rail's title and more-link URL from the page entry, and navigation
 * calls delegated to the PageActions taken from ContentActions. The view holder asks it whether
 * the row has any episodes and configures its grid and adapter from it. It also routes item clicks
 * through the route lookup, route-stack pop and page-change methods here.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.episodesrail;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.ItemDetailViewModel;

import java.util.List;

public class EpisodesItemViewModel extends ItemDetailViewModel {
    private final ContentActions contentActions;
    private final PageActions pageActions;
    private ListConfigHelper listConfigHelper;

    public EpisodesItemViewModel(Page page, PageEntry pageEntry,
            ListConfigHelper listConfigHelper, ContentActions contentActions) {
        super(page, pageEntry, contentActions);
        this.contentActions = contentActions;
        this.listConfigHelper = listConfigHelper;
        // PageActions is captured once at construction, so every navigation method below goes
        // through that same instance.
        this.pageActions = contentActions.getPageActions();
    }

    @Override
    public boolean isRowEntryValid() {

        ItemList listItems = getEpisodes();
        if (listItems == null) {
            return false;
        }
        List<ItemSummary> items = listItems.getItems();
        return items != null && !items.isEmpty();
    }

    public String getMoreLinkUrl() {
        PageEntryProperties pageEntryProperties = getPageEntryProperties();
        // Returns null when the entry has no properties; otherwise returns whatever the
        // MORE_LINK_URL property holds, which may itself be absent.
        return pageEntryProperties == null ? null
                : pageEntryProperties.getStringPropertyValue(PropertyKey.MORE_LINK_URL);
    }

    public ListItemConfigHelper getListItemConfigHelper() {
        return listConfigHelper.getListItemConfigHelper();
    }

    @Override
    public ContentActions getContentActions() {
        return this.contentActions;
    }

    public int getGridItems() {
        return listConfigHelper.getGridItems();
    }

    @Override
    public String getTitle() {
        return getPageEntry().getTitle();
    }

    @Override
    public Integer getReleaseYear() {
        return getItemDetail().getReleaseYear();
    }

    public PageRoute lookupPageRouteWithPath(String path) {
        return pageActions.lookupPageRouteWithPath(path);
    }

    public void changePageWithExternal(String path) {
        pageActions.changePage(path, false);
    }

    public void popPageRouteStack() {
        PageModel model = pageActions.getPageModel();
        // Does nothing when there is no page model to pop from.
        if (model != null) {
            model.popPageRouteStack();
        }
    }

}
