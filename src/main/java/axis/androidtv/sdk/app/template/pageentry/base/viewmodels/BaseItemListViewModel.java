/*
 * Row view model that holds its entry's ItemList, starting with the list embedded in the page
 * entry, and merges later pages into it as they load. Separate getters give the number of items
 * already loaded and the list's total size. The config helper is set from outside and receives the
 * entry's and the list's custom properties.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewmodels;

import java.util.ArrayList;
import java.util.List;

import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListUtils;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Pagination;

/**
 * Row that shows the item list of its entry, page by page.
 */
public abstract class BaseItemListViewModel extends BaseItemEntryViewModel {

    private ItemList itemList;
    private ListConfigHelper listConfigHelper;

    protected BaseItemListViewModel(Page page, PageEntry pageEntry) {
        super(page, pageEntry);
        // Starts from the list embedded in the entry; the getters below allow this list to be
        // null.
        this.itemList = pageEntry.getList();
    }

    public ItemList getItemList() {
        return itemList;
    }

    public void setItemList(ItemList itemList) {
        this.itemList = itemList;
    }

    /**
     * Takes a newly loaded page of the list: a later page is added after the items loaded so
     * far, the first page replaces them.
     */
    public void updateItemList(ItemList newItemList) {
        Pagination paging = newItemList.getPaging();
        // A page counts as later only when its number is above 1. A page with no paging, or page
        // 1, replaces the list.
        boolean laterPage = paging != null && paging.getPage() != null && paging.getPage() > 1;
        // Appending needs both item lists, and if either is missing the new page replaces
        // everything. For example, 20 loaded items plus a page 2 of 20 give 40 items, with page
        // 2's paging and size.
        if (laterPage && itemList != null && itemList.getItems() != null && newItemList.getItems() != null) {
            // The merged items go into a new ArrayList instead of being added to the old items
            // list.
            List<ItemSummary> items = new ArrayList<>(itemList.getItems());
            items.addAll(newItemList.getItems());
            // The existing ItemList object is updated in place, so anything that holds it sees the
            // merged items.
            itemList.setItems(items);
            itemList.setPaging(paging);
            itemList.setSize(newItemList.getSize());
        } else {
            itemList = newItemList;
        }
    }

    public List<ItemSummary> getItems() {
        return itemList != null ? itemList.getItems() : null;
    }

    public ItemSummary getItemSummary(int position) {
        // Requires loaded items and a position from 0 to getCurrentListSize()-1; otherwise the
        // call throws.
        return getItems().get(position);
    }

    /**
     * Number of items loaded so far.
     */
    public int getCurrentListSize() {
        return getItems() != null ? getItems().size() : 0;
    }

    /**
     * Number of items the whole list holds, loaded or not.
     */
    public int getActualListSize() {
        // Falls back to the loaded count when the list has no size: size 120 with 20 loaded gives
        // 120, and a null size with 20 loaded gives 20.
        return itemList != null && itemList.getSize() != null ? itemList.getSize() : getCurrentListSize();
    }

    public Pagination getPaging() {
        return itemList != null ? itemList.getPaging() : null;
    }

    public String getListId() {
        return itemList != null ? itemList.getId() : null;
    }

    public String getListPath() {
        return itemList != null ? itemList.getPath() : null;
    }

    public String getTitle() {
        return itemList != null ? itemList.getTitle() : null;
    }

    public String getRowCustomTagLine() {
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.CUSTOM_TAG_LINE);
    }

    public String getCustomLink() {
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.MORE_LINK_URL);
    }

    public ListConfigHelper getListConfigHelper() {
        return listConfigHelper;
    }

    public void setListConfigHelper(ListConfigHelper listConfigHelper) {
        this.listConfigHelper = listConfigHelper;
    }

    public ListItemConfigHelper getListItemConfigHelper() {
        // Requires setListConfigHelper to have been called, because a null helper makes this call
        // throw.
        return listConfigHelper.getListItemConfigHelper();
    }

    /**
     * Hands the entry's and the list's own properties to the item configuration.
     */
    protected void addPropertiesToItemConfig() {
        // Row properties are always set, and list properties only when a list is present.
        getListItemConfigHelper().setRowProperties(getPageEntryProperties());
        if (itemList != null) {
            getListItemConfigHelper().setItemListProperties(ListUtils.getCustomProperties(itemList.getCustomFields()));
        }
    }
}
