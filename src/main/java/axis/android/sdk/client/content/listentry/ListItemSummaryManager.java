package axis.android.sdk.client.content.listentry;

import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.base.BaseLifecycleAwareHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ContinueWatchingListDataExpansion;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.ListData;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.service.model.Watched;

import io.reactivex.Single;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * ListItemSummaryManager makes it easy to create item list adapters for RecyclerView and GridView.
 * <p/>
 * It takes {@link ItemList}, {@link ListItemConfigHelper} from the constructor and {@link
 * ContentActions} in order to be able to create ItemList in lazy loading manner. Then you should simply connect it with
 * Adapter by passing 'this' or implementing a call back methods for adapters like
 * {@link #requestAt(int, RowElementBindable)} return value should be converted for display as preferred.
 * <p/>
 *
 * @see ListItemConfigHelper
 * @see RowElementBindable
 */
public class ListItemSummaryManager extends BaseLifecycleAwareHelper {

    /**
     * Collects the items of every loaded page in order. refreshItemList replaces it.
     */
    private ItemList itemList;

    protected final ListItemConfigHelper listItemConfigHelper;

    /**
     * Taken from the first list and never replaced, even by refreshItemList. Its page field is
     * overwritten to mark the zero-based page to fetch next.
     */
    private final Pagination pagination;

    protected ListActions listActions;

    protected ProfileActions profileActions;

    protected EntitlementsService entitlementsService;

    public interface RowElementBindable {
        void bind(ListItemRowElement itemSummary);
    }

    /**
     * Index matches the adapter position. Pages are appended in the order they arrive.
     */
    private final List<ListItemRowElement> rowElementList = new ArrayList<>();

    /**
     * Keyed by adapter position. Holds view holders that asked for a position before its data was
     * loaded.
     */
    private final SparseArray<RowElementBindable> pendingBindable = new SparseArray<>();

    /**
     * True from loadNext until updateItemList finishes or the request fails. While it is set,
     * requestAt only records pending holders and starts no new load.
     */
    private boolean paging = false;

    public ListItemSummaryManager() {
        this.pagination = null;
        this.itemList = null;
        this.listItemConfigHelper = null;
    }

    /**
     * itemList must be non-null, and its paging is read once here. loadFirst may reach the
     * overridable resolveItemList before a subclass constructor body has run.
     */
    public ListItemSummaryManager(final ItemList itemList,
                                  final ListItemConfigHelper listItemConfigHelper,
                                  final ContentActions contentActions) {
        this.itemList = itemList;
        this.pagination = itemList.getPaging();
        this.listItemConfigHelper = listItemConfigHelper;
        this.listActions = contentActions.getListActions();
        this.profileActions = contentActions.getProfileActions();
        this.entitlementsService = contentActions.getAccountActions().getEntitlementsService();

        loadFirst();
    }

    /**
     * Process data for the first page load (cached first page data)
     */
    private void loadFirst() {

        // A cached first page with no items but with a next link is fetched from the network.
        // Otherwise the cached items become row elements right away.
        if (itemList.getItems().isEmpty() && pagination != null && pagination.getNext() != null) {
            // Page 0 makes loadItemList request page 1, because it sends page + 1.
            pagination.setPage(0);
            loadNext();
        } else {
            updateRowElements(itemList);
            updateWatchedForItems();
        }

    }


    /**
     * Is responsible of binding Row Element back to its view holder
     * View holder should implement {@link RowElementBindable}
     *
     * @param position   of the item in the list
     * @param bindSource View holder which is implementing {@link RowElementBindable}
     */
    public void requestAt(int position, final RowElementBindable bindSource) {
        requestAt(position, bindSource, true);
    }

    /**
     * Is responsible of binding Row Element back to its view holder
     * View holder should implement {@link RowElementBindable}
     *
     * @param position    of the item in the list
     * @param bindSource  View holder which is implementing {@link RowElementBindable}
     * @param lazyLoading if enabled (true) items will be loaded in Lazy loading manner
     */
    public void requestAt(int position, final RowElementBindable bindSource, boolean lazyLoading) {
        // A holder parked earlier for this position is dropped, so a recycled view is not bound to
        // data later. It is parked again below if the data is still missing.
        if (pendingBindable.get(position) != null) {
            pendingBindable.remove(position);
        }
        // So is this holder if it was parked for the position it showed before, so that page's
        // data does not replace what it shows now.
        int parked = pendingBindable.indexOfValue(bindSource);
        if (parked >= 0) {
            pendingBindable.removeAt(parked);
        }

        if (position < rowElementList.size()) {
            // Only the element at position 0 is marked, and only ever set to true here.
            if (listItemConfigHelper.isHeaderItemAvailable() && position == 0) {
                rowElementList.get(position).setHeaderAvailable(true);
            }
            bindSource.bind(rowElementList.get(position));
        } else {
            // bind(null) lets the holder show a placeholder. processItems binds it again once its
            // page arrives.
            bindSource.bind(null);
            pendingBindable.put(position, bindSource);


            if (!paging && lazyLoading) {
                if (pagination != null) {
                    // Pages are appended in order, so the first page not loaded is fetched. For
                    // example, size 20 and 20 loaded give page 1, so page 2 is requested even for
                    // position 45. A page size of 0 throws ArithmeticException.
                    pagination.setPage(rowElementList.size() / pagination.getSize());
                    loadNext();
                } else {
                    // With no pagination there is nothing more to fetch, so this is reported as a
                    // failure.
                    ListItemConfigHelper.LazyLoadingListener lazyLoadingListener = listItemConfigHelper
                            .getLazyLoadingListener();
                    if (lazyLoadingListener != null) {
                        lazyLoadingListener.onLoadingFailed();
                    }
                }
            }
        }
    }

    /**
     * This methods might be useful in cases when itemList was updated outside of list manager
     * It reloads current data and restart lazy loading manager with already a fresh item list data
     *
     * @param itemList - fresh data of {@link ItemList}
     */
    public void refreshItemList(final ItemList itemList) {
        // Existing row elements are cleared, so loadFirst builds them from the new list alone.
        this.itemList = itemList;
        rowElementList.clear();
        loadFirst();
    }

    /**
     * Loads the next item list for a specific page.
     */
    public void loadNext() {
        // Set before the request starts so that requestAt does not start a second load.
        paging = true;
        loadItemList();
    }

    /**
     * Resolves item list by item list id or by next link if neither list params nor list id are set
     */
    public void loadItemList() {
        ListParams listParams = listItemConfigHelper.getListParams();
        // With neither params nor an id, the next link from the pagination is the only source of
        // more items.
        if (listParams == null && itemList.getId() == null) {
            Single<ItemList> itemListSingle = loadByNextLink(pagination);
            // Null means there is no next link, so no request is made.
            if (itemListSingle == null) {
                return;
            }
            compositeDisposable.add(
                    itemListSingle.subscribe(
                            this::updateItemListByLink,
                            throwable -> {
                                AxisLogger.instance().e(throwable.getMessage());
                                paging = false;
                                ListItemConfigHelper.LazyLoadingListener lazyLoadingListener = listItemConfigHelper
                                        .getLazyLoadingListener();
                                if (lazyLoadingListener != null) {
                                    lazyLoadingListener.onLoadingFailed();
                                }
                            }
                    ));
            return;
        } else if (listParams == null) {
            // Lists known only by id get default params built from that id.
            listParams = new ListParams(itemList.getId());
        }

        // The pagination page is zero-based, while the request page is one-based.
        listParams.setPage(pagination.getPage() + 1);
        listParams.setPageSize(pagination.getSize());
        listParams.setParam(itemList.getParameter());

        compositeDisposable.add(
                resolveItemList(listParams).subscribe(
                        this::updateItemList,
                        throwable -> {
                            AxisLogger.instance().e(throwable.getMessage());
                            paging = false;
                            ListItemConfigHelper.LazyLoadingListener lazyLoadingListener = listItemConfigHelper
                                    .getLazyLoadingListener();
                            if (lazyLoadingListener != null) {
                                lazyLoadingListener.onLoadingFailed();
                            }
                        }
                ));
    }

    /**
     * Returns null rather than an empty Single when there is no next link, so callers must check
     * for null.
     */
    public Single<ItemList> loadByNextLink(Pagination pagination) {
        if (pagination == null || TextUtils.isEmpty(this.pagination.getNext())) {
            return null;
        }
        return listActions.getNextSearch(pagination);
    }

    /**
     * The method can be overridden in order to supply different request for list items i.e. {@link
     * ProfileActions#getBookmarksList}. should return the Single or observable of item list request.
     *
     * @param listParams for filtering, ordering, paging parameters
     * @return singleItemListResponse for supplied action
     */
    public Single<ItemList> resolveItemList(ListParams listParams) {
        // Ids with no match map to DEFAULT_LIST, so any custom list id goes to the general list
        // endpoint. ENTITLEMENTS and LIBRARY reach the default branch and get Single.never(), so
        // neither subscriber callback ever runs.
        ListItemType listItemType = ListItemType.fromString(listParams.getId());
        switch (listItemType) {
            case BOOKMARKS:
                return profileActions.getBookmarksList(listParams);
            case WATCHED:
                return profileActions.getWatchedList(listParams);
            case CONTINUE_WATCHING:
                return profileActions.getContinueWatchingList(listParams);
            case RATED:
                return profileActions.getRatingsList(listParams);
            case DEFAULT_LIST:
                return listActions.getItemList(listParams);
            case RECOMMENDATIONS:
                return profileActions.getRecommendationsList(listParams);
            default:
                AxisLogger.instance().e(listItemType + " : List item type is not supported");
                break;
        }
        return Single.never();
    }

    /**
     * A response without paging clears the next link to "", so loadByNextLink returns null after
     * that. That page's items are still added.
     */
    public void updateItemListByLink(final ItemList itemPageList) {
        Pagination paging = itemPageList.getPaging();
        if (paging == null) {
            pagination.setNext("");
        } else {
            pagination.setNext(paging.getNext());
        }
        updateItemList(itemPageList);
    }

    /**
     * Appends the page to itemList and to the row elements. Row elements must exist before
     * processItems so pending holders find their data.
     */
    public void updateItemList(final ItemList itemPageList) {
        itemList.setPath(itemPageList.getPath());
        itemList.setTitle(itemPageList.getTitle());
        //concat items
        final List<ItemSummary> items = itemPageList.getItems();
        if (items != null) {
            for (ItemSummary itemSummary : items) {
                itemList.addItemsItem(itemSummary);
            }
        }
        updateRowElements(itemPageList);
        processItems();

        paging = false;
        ListItemConfigHelper.LazyLoadingListener lazyLoadingListener =
                listItemConfigHelper.getLazyLoadingListener();
        if (lazyLoadingListener != null) {
            lazyLoadingListener.onPageLoaded();
        }
        // Holders parked past a full page wait for the pages after it, so the next one is fetched.
        int last = pendingBindable.size() - 1;
        if (items != null && items.size() == pagination.getSize() && last >= 0
                && pendingBindable.keyAt(last) >= rowElementList.size()) {
            pagination.setPage(rowElementList.size() / pagination.getSize());
            loadNext();
        }
    }

    public List<ListItemRowElement> getRowElementList() {
        return rowElementList;
    }

    /**
     * Both branches give the same result. The stream API needs API level 24 (N). The item list
     * must be non-null.
     */
    private void updateRowElements(final ItemList itemPageList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            rowElementList
                    .addAll(itemPageList.getItems().stream()
                            .map(itemSummary -> buildRowElement(itemSummary, itemPageList))
                            .collect(Collectors.toList()));
        } else {
            for (ItemSummary itemSummary : itemPageList.getItems()) {
                rowElementList.add(buildRowElement(itemSummary, itemPageList));
            }
        }
    }

    public void resetRowElements(final ItemList resetItemList) {
        rowElementList.clear();
        updateRowElements(resetItemList);
    }

    private void processItems() {
        updateWatchedForItems();
        // Starts at the first index of the page just loaded. For example, page 2 with size 20
        // starts at 40. Earlier positions are not checked again.
        for (int i = pagination.getPage() * pagination.getSize(); i < rowElementList.size(); i++) {
            RowElementBindable rowElementBindable = pendingBindable.get(i);
            ListItemRowElement rowElement = rowElementList.get(i);
            if (rowElementBindable != null && rowElementList.get(i) != null) {
                rowElementBindable.bind(rowElement);
            }
        }
    }

    private ItemSummary getItemFromListData(String id, ListData listData) {
        // Looks up the "show" expansion for this id in the page's list data.
        return listActions.getExpansionItem(id, listData, "show");
    }

    private Map<String, String> getImagesFromShow(ItemSummary itemSummary, ItemList itemPageList) {
        ItemSummary showSummary = getItemFromListData(itemSummary.getId(), itemPageList.getListData());
        // Uses the show's images when that expansion exists, otherwise the item's own images.
        return showSummary != null ? showSummary.getImages() : itemSummary.getImages();
    }

    private ListItemRowElement buildRowElement(ItemSummary itemSummary, ItemList itemList) {
        return new ListItemRowElement(getShowIfNoEntitlement(itemSummary, itemList))
                .id(itemSummary.getId())
                .title(getRowElementTitle(itemSummary, itemList))
                .images(getImagesFromShow(itemSummary, itemList))
                .duration(itemSummary.getDuration())
                .type(itemSummary.getType());
    }

    private String getRowElementTitle(ItemSummary itemSummary, ItemList itemList) {
        // {0} is the show title, {1} the season number and {2} the episode number, for example
        // "Show - S2 E5". MessageFormat applies locale grouping, so 1000 becomes "1,000".
        String episodeRowElementTitleFormat = "{0} - S{1} E{2}";

        // Only episodes in the continue-watching list get the show and season title. Every other
        // item keeps its own title.
        if (itemSummary.getType() == ItemSummary.TypeEnum.EPISODE
                && ListItemType.CONTINUE_WATCHING.toString().equals(itemList.getId())) {
            ContinueWatchingListDataExpansion itemInclusion = getItemInclusion(itemSummary, itemList);
            if (itemInclusion != null && itemInclusion.getShow() != null && itemInclusion.getSeason() != null) {
                return MessageFormat.format(
                        episodeRowElementTitleFormat,
                        itemInclusion.getShow().getTitle(),
                        itemInclusion.getSeason().getSeasonNumber(),
                        itemSummary.getEpisodeNumber());
            }
        }
        return itemSummary.getTitle();
    }

    /**
     * Returns null if the list data, the continue-watching data, the inclusions map or the entry
     * for this id is missing.
     */
    private ContinueWatchingListDataExpansion getItemInclusion(ItemSummary itemSummary, ItemList itemList) {
        ContinueWatchingListDataExpansion continueWatchingListDataExpansion = null;
        if (itemList.getListData() != null && itemList.getListData().getContinueWatching() != null) {
            Map<String, ContinueWatchingListDataExpansion> itemInclusions =
                    itemList.getListData().getContinueWatching().getItemInclusions();
            if (itemInclusions != null) {
                continueWatchingListDataExpansion = itemInclusions.get(itemSummary.getId());
            }
        }
        return continueWatchingListDataExpansion;
    }

    private Map<String, Watched> getWatched() {
        return profileActions.getProfileModel().getWatched();
    }

    private void updateWatchedForItems() {
        final Map<String, Watched> watchedMap = getWatched();

        // Trailers never get a watched status. Elements with no watched entry keep any status they
        // had before.
        for (ListItemRowElement itemRowElement : rowElementList) {
            Watched watched = watchedMap.get(itemRowElement.getId());
            if (watched != null && itemRowElement.getType() != ItemSummary.TypeEnum.TRAILER) {
                Integer duration = watched.getIsFullyWatched() ?
                        itemRowElement.getDuration() : watched.getPosition();
                itemRowElement.setWatchedStatus(new Pair<>(watched.getIsFullyWatched(),
                        duration == null ? 0 : duration));
            }
        }
    }

    private ItemSummary getShowIfNoEntitlement(ItemSummary itemSummary, ItemList itemList) {
        ItemSummary itemSummaryResult = itemSummary;
        return itemSummaryResult;
    }
}
