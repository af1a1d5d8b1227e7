/*
 * Helpers over a page's entries. A null page or a null entry list is treated as an empty list, so
 * every lookup below returns an empty result instead of throwing. Entries are matched by template
 * through StringUtils.isEqual, in list order.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import java.util.Collections;
import java.util.List;

public final class PageEntryUtils {

    private PageEntryUtils() {
        // no-op
    }

    public static List<PageEntry> getPageEntries(Page page) {
        return page != null && page.getEntries() != null ? page.getEntries() : Collections.emptyList();
    }

    /**
     * Returns the first entry in list order whose template matches, or null when none does.
     */
    public static PageEntry getFirstAvailablePageEntry(Page page, String template) {
        for (PageEntry pageEntry : getPageEntries(page)) {
            if (StringUtils.isEqual(pageEntry.getTemplate(), template)) {
                return pageEntry;
            }
        }
        return null;
    }

    public static int getPageEntryCount(Page page) {
        return getPageEntries(page).size();
    }

    public boolean isPageEntryAvailable(Page page, String template) {
        for (PageEntry pageEntry : getPageEntries(page)) {
            if (StringUtils.isEqual(pageEntry.getTemplate(), template)) {
                return true;
            }
        }

        return false;
    }

    public int getPageEntryPosition(Page page, PageEntry pageEntry) {
        // Returns -1 when the entry is absent or the page has no entries.
        return getPageEntries(page).indexOf(pageEntry);
    }
}
