/*
 * Wraps one page entry (a row of items) for the TV UI. It exposes the row's layout settings from
 * the list config helpers, and the user's profile state (ratings, bookmarks, resume points) and
 * page navigation through the action objects taken from ContentActions. It also turns user input
 * into analytics calls. Only the four-argument constructor installs a ListConfigHelper and copies
 * the entry's properties into the item config here. A click goes through triggerItemClickEvent:
 * rail tracking (see-all or item, plus milestone) runs first, then an ITEM_CLICKED event is sent.
 * That event's item list comes from an optional ListItemSummaryManager when one is set and has
 * rows.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.content.listentry.ListItemSummaryManager;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.UserRating;
import axis.android.sdk.wwe.shared.util.ItemSummaryUtil;
import axis.android.sdk.wwe.shared.util.RailAnalyticsHelper;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.RowType;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseItemListViewModel;
import axis.androidtv.sdk.app.utils.OpenPageUtils;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerViewModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Standard ListEntry view model.
 */
public class ListEntryViewModel extends BaseItemListViewModel {

    /**
     * These action objects are read from contentActions once, in the constructor, and reused by
     * every call below.
     */
    private final PageActions pageActions;
    private final ListActions listActions;
    private final AccountActions accountActions;
    private final ProfileActions profileActions;
    private final AnalyticsActions analyticsActions;
    private final ContentActions contentActions;
    /**
     * Only playWatched assigns this here, storing the container the caller passes in; it stays
     * null until then.
     */
    protected CompositeDisposable disposable;
    /**
     * Optional and null until setListItemSummaryManager is called; when null or empty, analytics
     * fall back to the entry's own item list.
     */
    private ListItemSummaryManager listItemSummaryManager;

    /**
     * Does nothing; all setup happens in the constructors.
     */
    @Override
    public void init() {

    }

    @Override
    public boolean isRowEntryValid() {
        // A row is valid only with a list whose size is non-null and non-zero, so a list with a
        // null size counts as empty.
        return getItemList() != null && getItemList().getSize() != null && getItemList().getSize() != 0;
    }

    public ListEntryViewModel(Page page, PageEntry pageEntry, ContentActions contentActions) {
        super(page, pageEntry);
        this.contentActions = contentActions;

        this.pageActions = contentActions.getPageActions();
        this.listActions = contentActions.getListActions();
        this.accountActions = contentActions.getAccountActions();
        this.profileActions = contentActions.getProfileActions();
        this.analyticsActions = contentActions.getAnalyticsActions();

    }

    /**
     * The config helper must be set before setupListConfiguration, because that step copies the
     * page-entry properties into the item config it holds.
     */
    public ListEntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigFactory, ContentActions contentActions) {
        this(page, pageEntry, contentActions);
        setListConfigHelper(listConfigFactory);
        setupListConfiguration();
    }

    public void setListItemSummaryManager(ListItemSummaryManager listItemSummaryManager) {
        this.listItemSummaryManager = listItemSummaryManager;
    }

    /**
     * True only for a pre-paginated row that has no items yet: a current size of 0 means preload,
     * a size of 10 does not.
     */
    public boolean isPreLoadList() {
        return isPrePaginated() && getCurrentListSize() <= 0;
    }

    public void setHeaderItemAvailable(boolean headerItemAvailable) {
        getListItemConfigHelper().setHeaderItemAvailable(headerItemAvailable);
    }

    public boolean isHeaderItemAvailable() {
        return getListItemConfigHelper().isHeaderItemAvailable();
    }

    public boolean isFeaturedDouble() {
        return getListItemConfigHelper().isFeaturedDouble();
    }

    /**
     * @return Number Of List items in a row for TV Grid list
     */
    public int getGridItems() {
        return getListConfigHelper().getGridItems();
    }

    /**
     * @return whether list allow to update when received new itemlist
     */
    public boolean isAdapterUpdatable() {
        return getListConfigHelper().isAdapterUpdatable();
    }

    /**
     * @return Is horizontal or vertical rail.
     */
    public boolean isHorizontal() {
        return getListConfigHelper().isHorizontal();
    }

    /**
     * @return Is prePaginated row.
     */
    public boolean isPrePaginated() {
        return getListConfigHelper().isPrePaginated();
    }

    /**
     * @return List item image type
     */
    public ImageType getListItemImageType() {
        return getListItemConfigHelper().getImageType();
    }

    /**
     * Set list item imageType
     */
    public void setListItemImageType(ImageType imageType) {
        getListItemConfigHelper().setImageType(imageType);
    }

    /**
     * @return List item width
     */
    public int getListItemWidth() {
        return getListItemConfigHelper().getCalculatedItemWidth();
    }

    /**
     * @return AutoCycle interval
     */
    public int getAutoScrollTime() {
        // AUTO_CYCLE is a double in seconds and is truncated to int before conversion, so 2.7
        // becomes 2 and then 2000 ms.
        return (int) TimeUnit.SECONDS
                .toMillis((int) getPageEntryProperties().getDoublePropertyValue(PropertyKey.AUTO_CYCLE));
    }

    /**
     * @return current authorization state
     */
    public boolean isAuthorized() {
        return accountActions.isAuthorized();
    }

    /**
     * @return Watched position in milliseconds
     */
    public long getWatchedPositionById(String itemId) {
        // The resume point is stored in seconds; for example 90 becomes 90000 ms.
        return TimeUnit.SECONDS.toMillis(getResumePointService().getResumePoint(itemId));
    }

    public PageRoute lookupPageRouteWithPath(String path) {
        return pageActions.lookupPageRouteWithPath(path);
    }

    public PageRoute lookupPageRouteWithKey(String name) {
        return pageActions.lookupPageRouteWithKey(name);
    }

    public Single<Page> getPage(PageParams param) {
        return pageActions.getPage(param);
    }

    /**
     * @param itemId item id
     * @return item rating
     */
    public int getItemRating(String itemId) {
        // Returns 0 when there is no profile model, for example before a profile has loaded.
        return getProfileModel() == null ? 0 : getProfileModel().getRating(itemId);
    }

    /**
     * @param itemId item id
     * @return item bookmarked or not
     */
    public boolean getItemBookmark(String itemId) {
        // Returns false when there is no profile model.
        return getProfileModel() != null && getProfileModel().isBookmarked(itemId);
    }

    /**
     * add item to bookmark list
     */
    public Single<Bookmark> addBookmark(String itemId) {
        return profileActions.addBookmark(itemId);
    }

    /**
     * remove item from bookmark list
     */
    public Completable removeBookmark(String itemId) {
        return profileActions.removeBookmark(itemId);
    }

    /**
     * rate item
     */
    public Single<UserRating> rateItem(String itemId, Integer rate) {
        return profileActions.rateItem(itemId, rate);
    }

    public boolean isItemEntitled(ItemSummary itemSummary) {
        return accountActions.getEntitlementsService().isItemEntitledToStream(itemSummary);
    }

    public boolean shouldPlayItem(ItemSummary itemSummary) {
        // Play directly only if the item is not a link, show or season, the row is a watched or
        // continue-watching list, and the user is entitled. Entitlement is checked last, so the
        // service is only asked when the other checks pass; an episode in continue watching
        // without entitlement gives false.
        return (itemSummary.getType() != ItemSummary.TypeEnum.LINK) && (itemSummary.getType() != ItemSummary.TypeEnum.SHOW)
                && (itemSummary.getType() != ItemSummary.TypeEnum.SEASON)
                && (getListType() == ListItemType.WATCHED || getListType() == ListItemType.CONTINUE_WATCHING)
                && isItemEntitled(itemSummary);
    }

    public String getWebSiteUrl() {
        // The application context must be an AxisApplication, or the cast throws
        // ClassCastException.
        AxisApplication application = (AxisApplication) contentActions.getResourceProvider().getApplicationContext();
        // Two fixed host strings go to buildBaseUrl; the resulting base URL is then turned into
        // the sign-in URL.
        String baseUrl = application.buildBaseUrl("https://cdn.streaming.example/api", "streaming-platform.example/api/");
        return EnvironmentUtils.getSignInUrl(baseUrl);
    }

    public void changePageWithExternal(String path) {
        pageActions.changePage(path, false);
    }

    public void changePageWithExternal(PageRoute pageRoute) {
        // When the page action has no page model, nothing is pushed; otherwise the route goes on
        // the stack with its own path.
        PageModel pageModel = pageActions.getPageModel();
        if (pageModel != null) {
            pageModel.pushPageRouteStack(pageRoute, false, pageRoute.getPath());
        }
    }

    /**
     * @param start start
     * @param pageSize page size
     * @return List params
     */
    public ListParams getDefaultListParams(int start, int pageSize) {
        // start is stored as a page number, not an item offset; WatchedViewModel passes the page
        // after the current one.
        ListParams param = new ListParams(getListId());
        param.setPage(start);
        param.setPageSize(pageSize);
        return param;
    }

    public PageActions getPageActions() {
        return pageActions;
    }

    public ContentActions getContentActions() {
        return contentActions;
    }

    /**
     * @return Custom more link
     */
    public String getCustomLink() {
        // Returns null when the entry has no properties, as well as when the property is unset.
        if (getPageEntryProperties() != null) {
            return getPageEntryProperties().getStringPropertyValue(PropertyKey.MORE_LINK_URL);
        }
        return null;
    }

    public ImageType getHeaderImageType() {
        return getListItemConfigHelper().getHeaderImageType();
    }

    public ListActions getListActions() {
        return listActions;
    }

    public void playWatched(CompositeDisposable compositeDisposable, ItemSummary selectedItem, Context context) {
        this.disposable = compositeDisposable;
        // The player opens for a result, keyed by the item id and the path of the page holding
        // this row.
        OpenPageUtils.openPlayerPageForResult(context, selectedItem.getId(), getPage().getPath());
    }

    /**
     * trigger ENTRY INTERACTED event.
     */
    public void triggerEntryInteractedEvent() {
        analyticsActions.createBrowseEvent(BrowseEvent.Type.ENTRY_INTERACTED,
                createAnalyticsUiModel());
    }

    /**
     * trigger ENTRY INTERACTED event.
     */
    public void triggerEntryInteractedEvent(ImageType imageType) {
        // Same event as the overload above, but the analytics model carries the given image type.
        analyticsActions.createBrowseEvent(BrowseEvent.Type.ENTRY_INTERACTED,
                createAnalyticsUiModel().imageType(imageType));
    }

    /**
     * trigger ITEM_CLICKED event.
     */
    public void triggerItemClickEvent(ItemSummary item) {
        // A position of -1 reaches the trackers as 0, because the overload below adds one.
        triggerItemClickEvent(item, -1);
    }

    /**
     * trigger ITEM_CLICKED event.
     */
    public void triggerItemClickEvent(ItemSummary itemSummary
            , int itemPos) {
        // A null item sends no analytics at all.
        if (itemSummary == null) {
            return;
        }

        // A see-all card is tracked as a rail-all click. Other items are tracked with a 1-based
        // position, so itemPos 4 is sent as 5. Milestone items are tracked a second time as
        // milestones.
        if (ItemSummaryUtil.isSeeAllItem(itemSummary)) {
            trackSeeAll();
        } else {
            trackSelectItem(itemSummary, itemPos + 1);
        }

        if (ItemSummaryUtil.isMilestoneItem(itemSummary)) {
            trackSelectMilestone(itemSummary);
        }

        // ITEM_CLICKED is sent for every non-null item, after the rail tracking above.
        analyticsActions.createItemEvent(ItemEvent.Type.ITEM_CLICKED,
                createAnalyticsUiModel()
                        .itemList(getItemListForAnalytics(itemSummary))
                        .itemSummary(itemSummary)
                        .imageType(getItemImageType(itemSummary)));
    }

    /**
     * trigger ITEM_FOCUSED event.
     */
    public void triggerItemFocusEvent(ItemSummary itemSummary) {
        if (itemSummary != null) {
            analyticsActions.createItemEvent(ItemEvent.Type.ITEM_FOCUSED,
                    createAnalyticsUiModel()
                            .itemList(getItemListForAnalytics(itemSummary))
                            .itemSummary(itemSummary)
                            .imageType(getItemImageType(itemSummary)));
        }
    }

    /**
     * trigger ITEM_WATCHED event.
     */
    public void triggerItemWatchedEvent(ItemSummary itemSummary) {
        if (itemSummary != null) {
            // Unlike click and focus, this uses the entry's whole item list and the row image
            // type, even for header items.
            analyticsActions.createItemEvent(ItemEvent.Type.ITEM_WATCHED,
                    createAnalyticsUiModel()
                            .itemList(getItemList())
                            .itemSummary(itemSummary)
                            .imageType(getListItemImageType()));
        }
    }

    /**
     * trigger ITEM_BOOKMARKED event.
     */
    public void triggerItemBookmarkEvent(ItemSummary itemSummary,
                                         boolean isAdded) {
        if (itemSummary != null) {
            // detail is true for an add and false for a remove.
            analyticsActions.createItemEvent(ItemEvent.Type.ITEM_BOOKMARKED,
                    createAnalyticsUiModel()
                            .itemSummary(itemSummary)
                            .detail(isAdded));
        }
    }

    /**
     * trigger ITEM_RATED event.
     */
    public void triggerItemRatedEvent(ItemSummary itemSummary, int rating) {
        if (itemSummary != null) {
            analyticsActions.createItemEvent(ItemEvent.Type.ITEM_RATED,
                    createAnalyticsUiModel()
                            .itemSummary(itemSummary)
                            .detail(rating));
        }
    }

    protected ListItemType getListType() {
        // The list id decides the list type, which shouldPlayItem and WatchedViewModel's update
        // filter both depend on.
        return ListItemType.fromString(getListId());
    }

    private ResumePointService getResumePointService() {
        return accountActions.getResumePointService();
    }

    /**
     * @param itemSummary Item summary
     * @return Item image type
     */
    private ImageType getItemImageType(ItemSummary itemSummary) {
        // header items use the header image type
        return StringUtils.isEqual(RowType.STANDARD_WITH_HEADER.toString(), itemSummary.getId()) ||
                StringUtils.isEqual(RowType.DOUBLE_WITH_HEADER.toString(), itemSummary.getId())
                ? getListItemConfigHelper().getHeaderImageType() : getListItemImageType();
    }

    private ItemList getItemListForAnalytics(ItemSummary item) {
        // The manager's list is used only when it has row elements; otherwise the entry's own item
        // list is used.
        return listItemSummaryManager != null && !listItemSummaryManager.getRowElementList().isEmpty()
                ? getItemListFromManager(item)
                : getItemList();
    }

    private void setupListConfiguration() {
        addPropertiesToItemConfig();
    }

    private ProfileModel getProfileModel() {
        return profileActions.getProfileModel();
    }


    /**
     * @return ItemList when all items expanded from pagination
     */
    private ItemList getItemListFromManager(ItemSummary item) {
        // Returns null when no manager is set or it has no rows, the same test
        // getItemListForAnalytics makes first.
        if (listItemSummaryManager == null || listItemSummaryManager.getRowElementList().isEmpty()) {
            return null;
        }

        List<ItemSummary> itemSummaries = new ArrayList<>();
        int count = 0;
        // Each row element adds exactly one summary, so the result has as many items as there are
        // rows; count moves in step with index.
        for (int index = 0; index < listItemSummaryManager.getRowElementList().size(); index++) {
            ListItemRowElement row = listItemSummaryManager.getRowElementList().get(index);
            // At the row with index 23, the clicked item is used instead of that row's summary,
            // but only when its id matches the see-all card's id.
            if (count == 23 && StringUtils.isEqual(item.getId(), String.valueOf(R.string.view_all))) {
                itemSummaries.add(item);
            } else {
                itemSummaries.add(row.getItemSummary());
            }
            count++;
        }

        ItemList itemList = new ItemList();
        itemList.setItems(itemSummaries);
        return itemList;
    }

    public boolean isPlayerDetailPage() {

        // A row with no page is never on a player detail page.
        if (getPage() == null) {
            return false;
        }
        String path = getPage().getPath();

        // An empty path returns false without looking up a route.
        return !TextUtils.isEmpty(path) && PageFactory
                .isPlayerDetailPage(contentActions.getPageActions().lookupPageRouteWithPath(path));

    }

    public boolean shouldLazyLoad() {
        // The WWECTXT1 template always lazy-loads. Other entries lazy-load only if the LAZY_LOAD
        // property is set, and entries with no properties do not; && binds before ||.
        boolean isWWEPopularityRail = PageEntryTemplate.WWECTXT1.getTemplateValue().equals(getTemplate());
        PageEntryProperties pageEntryProperties = getPageEntryProperties();

        return isWWEPopularityRail || pageEntryProperties != null && pageEntryProperties.getBooleanPropertyValue(PropertyKey.LAZY_LOAD);
    }

    //region Analytics
    public void trackSeeAll() {
        // The reported position is the item count plus one, placing see-all after the last item:
        // 12 items report 13.
        RailAnalyticsHelper.trackRailAllItemClickTV(getPage(), getPageEntry(), getPageEntry().getList().getItems().size() + 1);
    }

    public void trackSelectItem(ItemSummary itemSummary) {
        trackSelectItem(itemSummary, -1);
    }

    public void trackSelectItem(ItemSummary itemSummary, int railItemPosition) {
        ImageType imageType = getListItemImageType();

        // Only the WWEFCS2 and D3 templates use the filtered hero rail tracker, which takes the
        // position; the plain rail tracker ignores it.
        boolean isFilteredHeroRail = PageEntryTemplate.WWEFCS2.getTemplateValue().equals(getPageEntry().getTemplate()) || PageEntryTemplate.D3.getTemplateValue().equals(getPageEntry().getTemplate());

        if (isFilteredHeroRail) {
            // A missing image type is passed as null rather than as a string.
            RailAnalyticsHelper.trackFilteredHeroRailItemClickTV(getPage(), getPageEntry(), itemSummary,
                    railItemPosition, imageType != null ? imageType.toString() : null);
        } else {
            RailAnalyticsHelper.trackRailItemClickTV(getPage(), getPageEntry(), itemSummary, imageType != null ? imageType.toString() : null);
        }
    }

    public void trackSelectMilestone(ItemSummary itemSummary) {
        ImageType imageType = getListItemImageType();

        RailAnalyticsHelper.trackCarouselSelectMilestone(getPage(), getPageEntry(),
                itemSummary, imageType != null ? imageType.toString() : null);
    }

    public void trackSelectMilestoneInPlayer(ItemSummary itemSummary) {
        // This is the milestone tracker with one extra argument,
        // WWEPlayerViewModel::isCompanionRailsElement, passed through to RailAnalyticsHelper.
        RailAnalyticsHelper.trackCarouselSelectMilestone(getPage(), getPageEntry(),
                itemSummary, getListItemImageType().toString(), WWEPlayerViewModel::isCompanionRailsElement);
    }
    //endregion Analytics
}
