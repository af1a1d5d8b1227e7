/*
 * Tells a list diff whether two superstar rows are the same item by comparing the summary id and
 * the logo image URL. Both must agree for a match, and the lists come from the ItemDiffCallback
 * base.
 */
package axis.android.sdk.wwe.shared.ui.superstars.diff;

import android.text.TextUtils;

import axis.android.sdk.wwe.shared.ui.superstars.model.SuperStar;
import axis.android.sdk.wwe.shared.util.ItemDiffCallback;

import java.util.List;

public class SuperStarDiffCallback extends ItemDiffCallback<SuperStar> {

    public SuperStarDiffCallback(List<SuperStar> oldItems, List<SuperStar> newItems) {
        super(oldItems, newItems);
    }

    /**
     * A match requires equal summary ids and two non-empty, equal logo URLs. For example, with the
     * same id, URLs "a" and "a" give true, but an empty URL on either side gives false even though
     * the id matches.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        SuperStar newItem = newItems.get(newItemPosition);
        SuperStar oldItem = oldItems.get(oldItemPosition);
        if (newItem == null || oldItem == null) {
            return false;
        }

        String oldItemImageUrl = oldItem.getLogoImageUrl();
        String newItemImageUrl = newItem.getLogoImageUrl();

        return oldItem.getSuperstarSummary().getId().equals(newItem.getSuperstarSummary().getId())
                && !TextUtils.isEmpty(oldItemImageUrl) && !TextUtils.isEmpty(newItemImageUrl)
                && oldItemImageUrl.equals(newItemImageUrl);
    }
}
