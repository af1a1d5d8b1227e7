/*
 * Loads and pages through content lists. The list calls combine ListParams with the account's
 * rating, subscription and segmentation tags and the current language code. They apply the shared
 * scheduler and unwrapping transformers and report errors with the page route. Follow-up pages use
 * a second service that takes a relative path from Pagination.getNext. Search pages are converted
 * from search groups into ordinary ItemList and ItemSummary objects, so callers handle one type.
 * Loaded lists and page entry properties are passed on to the shared ListModel.
 */
package axis.android.sdk.client.content.listentry;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.BaseApiParams;
import axis.android.sdk.client.content.BaseContentActions;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.tokens.AxisTokenManager;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.api.AxisContentApi;
import axis.android.sdk.service.model.ContinueWatchingListData;
import axis.android.sdk.service.model.ContinueWatchingListDataExpansion;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.ListData;
import axis.android.sdk.service.model.MetadataLines;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.service.model.SuperstarList;
import axis.android.sdk.service.model.WWESearchGroup;
import axis.android.sdk.service.model.WWESearchItem;
import axis.android.sdk.service.model.WWESearchItemSummary;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class ListActions extends BaseContentActions {
    private final AccountModel accountModel;
    private final ListModel listModel;
    private final PageModel pageModel;
    /**
     * Created here from the same ApiHandler and used only for getNext and getNextSearch. The other
     * calls use the base class's contentApi.
     */
    private final AxisContentApi axisContentApi;

    /**
     * Stored under "MetadataRuleNumber" in the custom fields of every summary built by
     * mapItemSummary.
     */
    public static final double RULE_WITH_TITLE_ONLY = 9;

    private final static String PREFIX_ABSOLUTE_PATH = "/";

    private final AxisTokenManager axisTokenManager = Managers.getAxisTokenManager();

    public ListActions(
            ApiHandler apiHandler,
            SessionManager sessionManager,
            AccountModel accountModel,
            ListModel listModel,
            PageModel pageModel,
            AnalyticsActions analyticsActions) {
        super(apiHandler, sessionManager, analyticsActions);
        this.accountModel = accountModel;
        this.listModel = listModel;
        this.pageModel = pageModel;
        this.axisContentApi = apiHandler.createService(AxisContentApi.class);
    }

    public Single<ItemList> getItemList(ListParams listParams) {
        return contentApi.getList(
                listParams.getId(),
                listParams.getPage(),
                listParams.getPageSize(),
                accountModel.getMaxRating(),
                listParams.getOrder() != null ? listParams.getOrder().toString() : null,
                listParams.getOrderBy() != null ? listParams.getOrderBy().toString() : null,
                listParams.getParam(),
                listParams.getItemType() != null ? listParams.getItemType().toString() : null,
                listParams.getDevice(),
                accountModel.getSubscription(),
                accountModel.getSegmentationTags(),
                listParams.getFeaturedFlags(),
                axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnError(throwable -> onError(throwable, createAnalyticsUiModel()))
                .singleOrError();
    }

    /**
     * Sends comma-separated list ids but keeps only the first list returned. An empty result makes
     * get(0) throw, and the subscriber receives that exception as an error. Because doOnError sits
     * before map, that failure is not passed to onError.
     */
    public Single<ItemList> getItemLists(CollectionFormats.CSVParams id,
                                         ListParams listParams) {
        return contentApi.getLists(
                id,
                listParams.getPageSize(),
                accountModel.getMaxRating(),
                listParams.getOrder() != null ? listParams.getOrder().toString() : null,
                listParams.getOrderBy() != null ? listParams.getOrderBy().toString() : null,
                listParams.getItemType() != null ? listParams.getItemType().toString() : null,
                listParams.getDevice(),
                accountModel.getSubscription(),
                accountModel.getSegmentationTags(),
                listParams.getFeaturedFlags(),
                axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnError(throwable -> onError(throwable, createAnalyticsUiModel()))
                .map(itemLists -> itemLists.get(0))
                .singleOrError();
    }

    /**
     * Sends no orderBy or item type, only the sort order, unlike getItemList.
     */
    public Single<ItemList> getItemChildrenList(ListParams listParams) {
        return contentApi.getItemChildrenList(
                listParams.getId(),
                listParams.getPage(),
                listParams.getPageSize(),
                accountModel.getMaxRating(),
                listParams.getOrder() != null ? listParams.getOrder().toString() : null,
                listParams.getDevice(),
                accountModel.getSubscription(),
                accountModel.getSegmentationTags(),
                listParams.getFeaturedFlags(),
                axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnError(throwable -> onError(throwable, createAnalyticsUiModel()))
                .singleOrError();
    }

    /**
     * Sends the season number and page size but no page. The two nulls are passed through
     * unchanged.
     */
    public Single<ItemList> getFilteredEpisodeList(CollectionFormats.CSVParams id,
                                                   Integer seasonNumber,
                                                   ListParams listParams) {
        return contentApi.getFilteredEpisodeList(
                id,
                seasonNumber,
                listParams.getPageSize(),
                null,
                null,
                accountModel.getMaxRating(),
                listParams.getDevice(),
                accountModel.getSubscription(),
                accountModel.getSegmentationTags(),
                listParams.getFeaturedFlags(),
                axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnError(throwable -> onError(throwable, createAnalyticsUiModel()))
                .singleOrError();
    }

    public Single<ItemList> getItemRelatedList(ListParams listParams) {
        return contentApi.getItemRelatedList(
                listParams.getId(),
                listParams.getPage(),
                listParams.getPageSize(),
                accountModel.getMaxRating(),
                listParams.getDevice(),
                accountModel.getSubscription(),
                accountModel.getSegmentationTags(),
                listParams.getFeaturedFlags(),
                axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnError(throwable -> onError(throwable, createAnalyticsUiModel()))
                .singleOrError();
    }

    /**
     * Removes exactly one leading slash, so "/lists/7?page=2" becomes "lists/7?page=2" and "//x"
     * becomes "/x". A null next link throws here, when the method is called, instead of reaching
     * the stream.
     */
    public Single<ItemList> getNext(final Pagination pagination) {
        String sanitizedString = pagination.getNext().startsWith(PREFIX_ABSOLUTE_PATH) ?
                pagination.getNext().substring(1) :
                pagination.getNext();

        return axisContentApi
                .getNextPage(sanitizedString)
                .compose(RxUtils.Singles.setSchedulers())
                .compose(AppTransformers.Singles.unWrapResponseWithErrorOnStream())
                .doOnError(throwable -> onError(throwable, createAnalyticsUiModel()));
    }

    /**
     * Pages search results with the same one-slash trim as getNext. The first result group is
     * converted into an ItemList, and no groups gives an empty list. doOnError comes after map
     * here, so mapping failures are reported too.
     */
    public Single<ItemList> getNextSearch(final Pagination pagination) {
        String sanitizedString = pagination.getNext().startsWith(PREFIX_ABSOLUTE_PATH) ?
                pagination.getNext().substring(1) :
                pagination.getNext();

        return axisContentApi
                .getNextPageSearch(sanitizedString)
                .compose(RxUtils.Singles.setSchedulers())
                .compose(AppTransformers.Singles.unWrapResponseWithErrorOnStream())
                .map(wweSearchResults -> {
                    List<WWESearchGroup> groups = wweSearchResults.getGroups();
                    return mapGroupToItemList(groups != null && !groups.isEmpty() ? groups.get(0) : null);
                })
                .doOnError(throwable -> onError(throwable, createAnalyticsUiModel()));
    }

    /**
     * A null group gives an empty ItemList with no paging set. Otherwise the group's next and
     * previous links, total pages, current page and page size are copied into a new Pagination,
     * and group.getPaging() must not be null. Each result keeps its axis item when present.
     * Otherwise the result is built from its search item by mapItemSummary.
     */
    public static ItemList mapGroupToItemList(WWESearchGroup group) {
        ItemList itemList = new ItemList();

        if (group == null) {
            return itemList;
        }

        Pagination pagination = new Pagination();
        pagination.setNext(group.getNextResults());
        pagination.setPrevious(group.getPreviousResults());
        pagination.setTotal(group.getPaging().getTotalPages());
        pagination.setPage(group.getPaging().getCurrentPage());
        pagination.setSize(group.getPaging().getResultsPerPage());

        itemList.setSize(group.getSize());
        itemList.setPaging(pagination);

        for (WWESearchItemSummary wweSearchItemSummary : group.getItems()) {
            if (wweSearchItemSummary.getAxisItem() != null) {
                itemList.addItemsItem(wweSearchItemSummary.getAxisItem());
            } else {
                itemList.addItemsItem(mapItemSummary(wweSearchItemSummary.getWweItem()));
            }
        }

        return itemList;
    }

    /**
     * Builds a LINK summary from a search result. The thumbnail goes under the "tile" image key,
     * the url becomes the path and the nid becomes the id. The custom fields are replaced by a new
     * map holding only the rule number. One carousel metadata line is added, holding only the
     * title.
     */
    public static ItemSummary mapItemSummary(WWESearchItem wweSearchItem) {
        ItemSummary itemSummary = new ItemSummary();

        itemSummary.setTitle(wweSearchItem.getTitle());
        itemSummary.getImages().put("tile", wweSearchItem.getThumbUrl());
        itemSummary.setPath(wweSearchItem.getUrl());
        itemSummary.setId(wweSearchItem.getNid());
        itemSummary.setType(ItemSummary.TypeEnum.LINK);
        itemSummary.setSubtype(wweSearchItem.getContentTypeF());

        Map<String, Object> customFields = new HashMap<>();
        customFields.put("MetadataRuleNumber", RULE_WITH_TITLE_ONLY);

        itemSummary.setCustomFields(customFields);

        MetadataLines metadataLines = new MetadataLines();
        metadataLines.setRailType(MetadataLines.RailTypeEnum.CAROUSEL);
        List<String> lines = new ArrayList<>();
        lines.add(wweSearchItem.getTitle());
        metadataLines.setLines(lines);

        itemSummary.getMetadataLines().add(metadataLines);

        return itemSummary;
    }

    public ListModel getListModel() {
        return this.listModel;
    }

    private Map<String, ContinueWatchingListDataExpansion> getItemInclusions(ContinueWatchingListData continueWatchingExpansionList) {
        return continueWatchingExpansionList.getItemInclusions();
    }

    /**
     * Looks the item up in the continue-watching inclusions and returns its show, episode or
     * season according to itemType. The result is null when listData or its continue-watching data
     * is missing, when the id has no entry, or when the type matches none of the three lowercase
     * strings, for example "Show". A null itemType throws, but only once an entry was found.
     */
    public ItemSummary getExpansionItem(String itemId, ListData listData, String itemType) {
        if (listData != null && listData.getContinueWatching() != null) {
            Map<String, ContinueWatchingListDataExpansion> itemInclusions = getItemInclusions(listData.getContinueWatching());
            ContinueWatchingListDataExpansion expansionItem = itemInclusions.get(itemId);

            if (expansionItem != null) {
                switch (itemType) {
                    case "show":
                        return expansionItem.getShow();
                    case "episode":
                        return expansionItem.getEpisode();
                    case "season":
                        return expansionItem.getSeason();
                }
            }
        }
        return null;
    }

    /**
     * Ignores null so callers can pass a missing result straight in.
     */
    public void addItemList(ItemList itemList) {
        if (itemList == null) {
            return;
        }

        this.getListModel().addItemList(itemList);
    }

    public void addPageEntryProperties(String entryId, PageEntryProperties pageEntryProperties) {
        this.getListModel().addEntryProperties(entryId, pageEntryProperties);
    }

    public long getWatchedPositionById(String mediaId) {
        return accountModel.getWatchedPositionById(mediaId);
    }

    /**
     * Sends the language code and segmentation tags, with null for the middle argument. There is
     * no error reporting here.
     */
    public Observable<SuperstarList> getSuperStars() {
        return contentApi.getSuperstars(
                axisTokenManager.getLanguageCode(),
                null, accountModel.getSegmentationTags())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream());
    }

    /**
     * Called inside each doOnError lambda, so the route is the one current when the error arrives.
     */
    private AnalyticsUiModel createAnalyticsUiModel() {
        return new AnalyticsUiModel()
                .pageRoute(pageModel.getPageRoute())
                ;
    }

    /**
     * The ListParams with a null id exists only to supply the default device and featured flags
     * from BaseApiParams. There is no error reporting.
     */
    public Observable<List<ItemSchedule>> getOnNowList(String id,
                                                       Integer pageSize) {
        BaseApiParams params = new ListParams(null);

        return contentApi.getOnNow(
                id,
                pageSize,
                params.getDevice(),
                accountModel.getSubscription(),
                accountModel.getSegmentationTags(),
                params.getFeaturedFlags(),
                axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream());
    }
}
