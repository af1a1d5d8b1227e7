/*
 * List item that wraps one page entry and delegates equality and hashing to it, so two items are
 * equal exactly when their entries are equal under Objects.equals; it keeps the base class's null
 * path and false isSame.
 */
package axis.android.sdk.wwe.shared.ui.paging.model;

import axis.android.sdk.service.model.PageEntry;

import java.util.Objects;

public class HeaderLazyEntryItem extends BaseListItem {

    private final PageEntry pageEntry;

    public HeaderLazyEntryItem(final PageEntry pageEntry) {
        this.pageEntry = pageEntry;
    }

    public PageEntry getPageEntry() {
        return pageEntry;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final HeaderLazyEntryItem that = (HeaderLazyEntryItem) o;
        // Null-safe, so two items that both wrap a null entry are equal.
        return Objects.equals(pageEntry, that.pageEntry);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pageEntry);
    }

    @Override
    public String toString() {
        return "HeaderLazyEntryItem{" +
                "pageEntry=" + pageEntry +
                '}';
    }
}
