/*
 * Extends superstar diffing for lists that carry a header row at one fixed index, shared by the
 * old and new lists.
 */
package axis.android.sdk.wwe.shared.ui.superstars.diff;

import axis.android.sdk.wwe.shared.ui.superstars.model.SuperStar;

import java.util.List;

public class SuperStarHeaderDiffCallback extends SuperStarDiffCallback {
    /**
     * Same index in both the old and new lists.
     */
    private final int headerPosition;

    public SuperStarHeaderDiffCallback(int headerPosition, List<SuperStar> oldItems, List<SuperStar> newItems) {
        super(oldItems, newItems);
        this.headerPosition = headerPosition;
    }

    /**
     * Header slots always match each other and never match a superstar row; other pairs fall
     * through to the id and logo check. For example, with headerPosition 0: (0,0) is true, (0,3)
     * is false, and (2,3) is decided by the superclass.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldItemPosition == headerPosition && newItemPosition == headerPosition) {
            return true;
        } else if (oldItemPosition == headerPosition || newItemPosition == headerPosition) {
            return false;
        } else {
            return super.areItemsTheSame(oldItemPosition, newItemPosition);
        }
    }
}
