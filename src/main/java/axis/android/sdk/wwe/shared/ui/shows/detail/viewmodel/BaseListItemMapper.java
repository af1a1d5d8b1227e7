/*
 * Turns an ItemSummary from a paged list into a carousel UI model. The metadata handler builds the
 * model first. Then map replaces the model's image with the item's "tile" image and attaches a
 * milestone start point. It falls back to the item's own path when the handler left the path
 * empty.
 */
package axis.android.sdk.wwe.shared.ui.shows.detail.viewmodel;

import android.text.TextUtils;

import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.ui.metadata.carousel.CarouselMetadataHandler;
import axis.android.sdk.wwe.shared.ui.metadata.carousel.CarouselMetadataUIModel;
import axis.android.sdk.wwe.shared.ui.paging.datasource.BasePagedListSource;
import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;
import axis.android.sdk.wwe.shared.util.MilestoneUtil;

public class BaseListItemMapper implements BasePagedListSource.Mapper {

    /**
     * Subclasses may override this to build the model another way; map then applies the same tile,
     * milestone and path steps to whatever it returns.
     */
    protected CarouselMetadataUIModel parseUiModel(ItemSummary item) {
        CarouselMetadataHandler carouselMetadataHandler = new CarouselMetadataHandler(item);
        return carouselMetadataHandler.process();
    }

    @Override
    public BaseListItem map(ItemSummary item) {
        // A null item maps to null instead of a model.
        if (item == null) return null;

        CarouselMetadataUIModel carousel = parseUiModel(item);
        // Image type and URL are set as a pair so both refer to the "tile" entry, overwriting
        // whatever the handler chose.
        carousel.setImageType("tile");
        carousel.setImageUrl(item.getImages().get("tile"));
        carousel.setMilestoneStartPoint(MilestoneUtil.getMilestoneStartPoint(item));

        // The handler's path wins; the item's own path is used only when the handler's is null or
        // empty, since TextUtils.isEmpty treats both as empty.
        if (TextUtils.isEmpty(carousel.getPath())) {
            carousel.setPath(item.getPath());
        }
        return carousel;
    }
}
