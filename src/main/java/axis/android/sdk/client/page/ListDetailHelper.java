/*
 * Holds a list-detail page's entries and item list, copied out of the page when the helper is
 * built; the setters replace these copies without touching the page.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import java.util.List;

public class ListDetailHelper {
    private Page listDetailPage;
    private ItemList pageItemList;
    private List<PageEntry> pageEntries;

    /**
     * A null page throws IllegalStateException. The entries and list are read only once, here, so
     * the helper does not follow later replacements of them on the page.
     */
    public ListDetailHelper(Page listDetailPage) {
        if (listDetailPage != null) {
            this.listDetailPage = listDetailPage;
        } else {
            throw new IllegalStateException("Page object can not be null");
        }
        this.pageEntries = listDetailPage.getEntries();
        this.pageItemList = this.listDetailPage.getList();
    }

    public ItemList getPageItemList() {
        return pageItemList;
    }

    public void setPageItemList(ItemList pageItemList) {
        this.pageItemList = pageItemList;
    }

    public List<PageEntry> getPageEntries() {
        return pageEntries;
    }

    public void setPageEntries(List<PageEntry> listPageEntries) {
        this.pageEntries = listPageEntries;
    }
}
