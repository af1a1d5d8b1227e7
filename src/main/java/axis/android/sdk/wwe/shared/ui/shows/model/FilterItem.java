/*
 * Pairs a WWESubFilter with a mutable selected flag for a filter list. The filter is fixed at
 * construction, while the flag can be toggled at any time. Equality and hash code cover both
 * values, so toggling selection changes how an item compares and hashes.
 */
package axis.android.sdk.wwe.shared.ui.shows.model;

import axis.android.sdk.service.model.WWESubFilter;

import java.util.Objects;

public class FilterItem extends BaseFilterItem {

    private final WWESubFilter data;
    private boolean isSelected;

    public FilterItem(final WWESubFilter data) {
        this.data = data;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(final boolean isSelected) {
        this.isSelected = isSelected;
    }

    public WWESubFilter getData() {
        return data;
    }

    @Override
    public String toString() {
        return "FilterItem{" +
                "data=" + data +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a FilterItem; the filter
     * is compared through Objects.equals, which allows null.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final FilterItem that = (FilterItem) o;
        return isSelected == that.isSelected && Objects.equals(data, that.data);
    }

    /**
     * Kept consistent with equals, since both use the filter and the selected flag.
     */
    @Override
    public int hashCode() {
        return Objects.hash(data, isSelected);
    }
}
