/*
 * Tells a list diff whether the carousel models at two positions are the same entry, judging only
 * by their hash codes; the old and new lists are held by the ItemDiffCallback base.
 */
package axis.android.sdk.wwe.shared.ui.shows.diff;

import axis.android.sdk.wwe.shared.ui.metadata.carousel.CarouselMetadataUIModel;
import axis.android.sdk.wwe.shared.util.ItemDiffCallback;

import java.util.List;

public class ShowsListDiffCallback extends ItemDiffCallback<CarouselMetadataUIModel> {
    public ShowsListDiffCallback(List<CarouselMetadataUIModel> oldItems, List<CarouselMetadataUIModel> newItems) {
        super(oldItems, newItems);
    }

    /**
     * A null on either side counts as a different item; otherwise identity is decided purely by
     * equal hashCode values, so any field that feeds the model's hash affects whether rows are
     * matched.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        CarouselMetadataUIModel newItem = newItems.get(newItemPosition);
        CarouselMetadataUIModel oldItem = oldItems.get(oldItemPosition);
        return newItem != null && oldItem != null
                && (oldItem.hashCode() == newItem.hashCode());
    }
}
