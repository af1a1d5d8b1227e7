/*
 * Holds the two lists DiffUtil compares and reports their sizes. A subclass supplies item
 * identity, and content equality uses the old item's equals.
 */
package axis.android.sdk.wwe.shared.util;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * DiffUtil callback over two lists. Subclasses say which items are the same; contents compare by
 * equals.
 */
public abstract class ItemDiffCallback<T> extends DiffUtil.Callback {

    protected final List<T> oldItems;
    protected final List<T> newItems;

    public ItemDiffCallback(List<T> oldItems, List<T> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = oldItems.get(oldItemPosition);
        // A null old item is always reported as changed, even against a null new item, so its row
        // is rebound.
        return oldItem != null && oldItem.equals(newItems.get(newItemPosition));
    }
}
