/*
 * Displays the header card of a list row. It behaves like its parent item view holder but sizes
 * and loads its image using the config helper's header image type and calculated header width, and
 * it uses no asset title.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;

public class ListItemSummaryHeaderViewHolder extends ListItemSummaryViewHolder {

    public ListItemSummaryHeaderViewHolder(Fragment pageFragment, View itemView,
                                           ListItemConfigHelper listItemConfigHelper) {
        super(pageFragment, itemView, listItemConfigHelper);
    }

    @Override
    protected void setupCustomProperties() {
        setupAssetTitleNone();
    }

    @Override
    protected void updateImageContainerSize() {
        // The header width is used here instead of the regular item width, so the header card can
        // differ in size from the other cards.
        imageContainer.requestAspectSizing(listItemConfigHelper.getHeaderImageType(),
                listItemConfigHelper.getCalculatedHeaderItemWidth());
    }

    @Override
    protected void loadImage() {
        imageContainer.loadImage(listItemRowElement.getItemSummary().getImages(),
                listItemConfigHelper.getHeaderImageType(),
                listItemConfigHelper.getCalculatedHeaderItemWidth());
    }
}
