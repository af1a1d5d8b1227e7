package axis.android.sdk.wwe.shared.ui.paging.model;

/**
 * Model class for paged list.
 * Subject for subclassing.
 */

public abstract class BaseListItem {

    /**
     * Default for items without a navigation path; subclasses override it to return one.
     */
    public String getPath() {
        return null;
    }

    /**
     * @return equals code for comparison object based on their important fields
     */
    @Override
    public abstract boolean equals(Object obj);

    /**
     * @return hash code for comparison object based on their important fields
     */
    @Override
    public abstract int hashCode();

    /**
     * @return returns true if current instance represents item with same source reference
     */
    public boolean isSame(final BaseListItem newItem) {
        // Default is false, so an item is never treated as the same source as another unless a
        // subclass overrides this.
        return false;
    }
}
