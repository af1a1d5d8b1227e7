/*
 * Tells a list diff that two championship entries are the same item when both are non-null and
 * their titles are equal; the old and new lists come from the ItemDiffCallback base.
 */
package axis.android.sdk.wwe.shared.ui.superstars.diff;

import axis.android.sdk.wwe.shared.ui.superstars.model.Championship;
import axis.android.sdk.wwe.shared.util.ItemDiffCallback;

import java.util.List;

public class ChampionshipDiffCallback extends ItemDiffCallback<Championship> {
    public ChampionshipDiffCallback(List<Championship> oldItems, List<Championship> newItems) {
        super(oldItems, newItems);
    }

    /**
     * A null item on either side means different items; otherwise only the title decides identity.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Championship newItem = newItems.get(newItemPosition);
        Championship oldItem = oldItems.get(oldItemPosition);
        return newItem != null && oldItem != null
                && (oldItem.getTitle().equals(newItem.getTitle()));
    }
}
