/*
 * Decides for a list diff whether two filter items at given old and new positions are the same
 * item.
 */
package axis.android.sdk.wwe.shared.ui.shows.diff

import axis.android.sdk.wwe.shared.ui.shows.model.BaseFilterItem
import axis.android.sdk.wwe.shared.util.ItemDiffCallback

class BaseFilterItemDiffCallback(
    oldItems: List<BaseFilterItem?>,
    newItems: List<BaseFilterItem?>
) : ItemDiffCallback<BaseFilterItem?>(oldItems, newItems) {
    
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newItem = newItems[newItemPosition]
        val oldItem = oldItems[oldItemPosition]
        // A null entry on either side never matches. Otherwise identity rests on hashCode alone,
        // so two distinct items with equal hash codes count as the same.
        return newItem != null && oldItem != null && oldItem.hashCode() == newItem.hashCode()
    }
}
