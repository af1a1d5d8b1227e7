/*
 * Tells a list diff that two superstar filters are the same item when both are non-null and their
 * names are equal.
 */
package axis.android.sdk.wwe.shared.ui.superstars.diff;

import axis.android.sdk.wwe.shared.ui.superstars.model.SuperStarFilter;
import axis.android.sdk.wwe.shared.util.ItemDiffCallback;

import java.util.List;

public class SuperStarFilterDiffCallback extends ItemDiffCallback<SuperStarFilter> {
    public SuperStarFilterDiffCallback(List<SuperStarFilter> oldItems, List<SuperStarFilter> newItems) {
        super(oldItems, newItems);
    }

    /**
     * Only the name decides identity; a null item on either side means different items.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        SuperStarFilter newItem = newItems.get(newItemPosition);
        SuperStarFilter oldItem = oldItems.get(oldItemPosition);
        return newItem != null && oldItem != null
                && (oldItem.getName().equals(newItem.getName()));
    }
}
