/*
 * Adapts a list entry view model for a full-screen hero carousel with a thumbnail row. Content
 * actions, item config, image type, list size and analytics events are all forwarded to the
 * wrapped model. The thumbnail row's configuration is the only state kept here. It is built from
 * the entry's content actions when setupThumbnailConfigHelper is called, and
 * getThumbnailConfigHelper returns null before that call.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewmodel;

import android.content.Context;
import android.widget.RelativeLayout;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.image.AppImageType;

/**
 * H5 hero: a full-screen wallpaper carousel with a row of thumbnails under it.
 */
public class H5ViewModel {

    private final ListEntryViewModel listEntryViewModel;
    /**
     * Null until setupThumbnailConfigHelper runs, and replaced on each later call.
     */
    private ListItemConfigHelper thumbnailConfigHelper;

    public H5ViewModel(ListEntryViewModel listEntryViewModel) {
        this.listEntryViewModel = listEntryViewModel;
    }

    public ListEntryViewModel getListEntryViewModel() {
        return listEntryViewModel;
    }

    public ContentActions getContentActions() {
        return listEntryViewModel.getContentActions();
    }

    public ListItemConfigHelper getListItemConfigHelper() {
        return listEntryViewModel.getListItemConfigHelper();
    }

    public ImageType getImageType() {
        return listEntryViewModel.getListItemImageType();
    }

    public int getItemSize() {
        return listEntryViewModel.getCurrentListSize();
    }

    /**
     * Configuration of the thumbnail row: tile images, sized as the standard T1 rail sizes them.
     */
    public void setupThumbnailConfigHelper(Context context) {
        thumbnailConfigHelper = new ListEntryVmFactory(getContentActions()).getStandardItemConfig(context,
                AppImageType.fromString("tile"), R.layout.list_item, R.integer.column_count_t1);
    }

    public ListItemConfigHelper getThumbnailConfigHelper() {
        return thumbnailConfigHelper;
    }

    /**
     * The wallpaper pager fills the screen.
     */
    public RelativeLayout.LayoutParams getLayoutParam(Context context) {
        // Width and height are read from the screen on each call, so they follow the context's
        // display rather than the parent's size.
        return new RelativeLayout.LayoutParams(UiUtils.getScreenWidth(context),
                UiUtils.getScreenHeight(context));
    }

    public void triggerEntryEvent() {
        // Records that the row as a whole was used, unlike the focus and click events below, which
        // carry the item concerned.
        listEntryViewModel.triggerEntryInteractedEvent();
    }

    public void triggerFocusEvent(ItemSummary itemSummary) {
        listEntryViewModel.triggerItemFocusEvent(itemSummary);
    }

    public void triggerItemClickEvent(ItemSummary itemSummary) {
        listEntryViewModel.triggerItemClickEvent(itemSummary);
    }
}
