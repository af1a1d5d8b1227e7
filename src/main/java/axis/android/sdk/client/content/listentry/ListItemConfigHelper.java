/*
 * Holds the setup for one list row: layout resource id, image types and widths, column count,
 * header flag, list request parameters and the callbacks that list views and
 * ListItemSummaryManager read. It is a plain mutable holder with no checks; each constructor fills
 * only some fields and leaves the rest at their defaults (0, null or false).
 * ListItemSummaryManager reads the header flag, the list params and the lazy loading listener from
 * it while paging. The list params object given here is changed by that manager on each load, so
 * one helper should not be shared between lists that page separately.
 */
package axis.android.sdk.client.content.listentry;

import androidx.core.util.Pair;

import axis.android.sdk.client.linear.LinearUiModel;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.service.model.ItemSummary;

/**
 * Helper class for setting : <br/>
 * 1. row type {@link PageEntryProperties}. <br/>
 * 2. first itemList initial configuration. <br/>
 */
public class ListItemConfigHelper {

    private PageEntryProperties rowProperties;

    private PageEntryProperties itemListProperties;

    /**
     * Layout resource id for an item; stays 0 when the helper is built with the no-arg constructor
     * or the (ImageType, int) one.
     */
    private int itemResourceId;

    private ImageType imageType;

    /**
     * Width supplied by the caller, not computed here; 0 unless a width constructor or the setter
     * provides it.
     */
    private int calculatedItemWidth;

    /**
     * Column count; 0 unless set through a columns constructor or the setter.
     */
    private int itemColumns;

    private ImageType headerImageType;

    private int calculatedHeaderItemWidth;

    /**
     * Turned on by the four-argument constructor. When true, ListItemSummaryManager.requestAt
     * marks the row element at position 0 as a header before binding it, so only the first row is
     * affected.
     */
    private boolean isHeaderItemAvailable;

    /**
     * When null, the manager builds new ListParams from the item list id, or pages by next link if
     * the list has no id either. When set, the manager writes page, page size and parameter into
     * this same object before each request, so its paging values change from load to load.
     */
    private ListParams listParams;

    private Action1<ItemSummary> itemClickListener;

    private boolean isFeaturedDouble = false;

    private boolean isFutureContent = false;

    private Action2<ItemSummary, Integer> thumbnailItemClickListener;

    /**
     * Null until setScrollTag is called; each call replaces the whole pair.
     */
    private Pair<Integer, Integer> scrollTag;

    private Action1<Integer> onFocusListener;

    private Action2<Boolean, Integer> onFocusCustomListener;

    private Action1<ItemSummary> itemClickAnalyticsListener;

    private Action1<Object> itemMenuListener;

    private Action1<ItemSummary> triggerFocusEventListener;

    /**
     * Optional; the manager null-checks it before every call, so leaving it unset only drops the
     * notifications.
     */
    private LazyLoadingListener lazyLoadingListener;

    private Action1<LinearUiModel> scheduleClickListener;

    /**
     * Listener will be triggered on lazy loading events
     */
    public interface LazyLoadingListener {

        /**
         * Called after a page's items are appended, row elements built and waiting holders bound.
         * The paging flag is already cleared by then, so requestAt calls made from here can start
         * a new load.
         */
        void onPageLoaded();

        /**
         * Called when a list request errors. It is also called from requestAt when a position past
         * the loaded rows is asked for and there is no pagination to load more with; in that case
         * no request was made at all.
         */
        void onLoadingFailed();
    }

    /**
     * Leaves every field at its default, including resource id 0 and header flag false.
     */
    public ListItemConfigHelper() {
    }

    public ListItemConfigHelper(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    /**
     * Columns stay 0 and there is no header in this form.
     */
    public ListItemConfigHelper(int itemResourceId, int itemWidth, ImageType imageType) {
        this.imageType = imageType;
        this.calculatedItemWidth = itemWidth;
        this.itemResourceId = itemResourceId;
    }

    /**
     * Width stays 0 here; a caller that needs it must call setCalculatedItemWidth.
     */
    public ListItemConfigHelper(int itemResourceId, ImageType imageType, int itemColumns) {
        this.itemResourceId = itemResourceId;
        this.imageType = imageType;
        this.itemColumns = itemColumns;
    }

    /**
     * Resource id stays 0, so a layout must be supplied through the setter if one is needed.
     */
    public ListItemConfigHelper(ImageType imageType, int itemWidth) {
        this.imageType = imageType;
        this.calculatedItemWidth = itemWidth;
    }

    public ListItemConfigHelper(int itemResourceId, ImageType imageType, int itemColumns,
                                ImageType headerImageType) {
        // Runs the columns constructor first, then adds the header settings. The header width is
        // still 0 until setCalculatedHeaderItemWidth is called.
        this(itemResourceId, imageType, itemColumns);
        this.headerImageType = headerImageType;
        this.isHeaderItemAvailable = true;
    }

    public PageEntryProperties getRowProperties() {
        return rowProperties;
    }

    /**
     * The argument named rowType is stored as the row properties.
     */
    public void setRowProperties(PageEntryProperties rowType) {
        this.rowProperties = rowType;
    }

    public PageEntryProperties getItemListProperties() {
        return itemListProperties;
    }

    public void setItemListProperties(PageEntryProperties itemListProperties) {
        this.itemListProperties = itemListProperties;
    }

    public int getItemResourceId() {
        return itemResourceId;
    }

    public void setItemResourceId(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public int getCalculatedItemWidth() {
        return calculatedItemWidth;
    }

    public void setCalculatedItemWidth(int calculatedItemWidth) {
        this.calculatedItemWidth = calculatedItemWidth;
    }

    public int getItemColumns() {
        return itemColumns;
    }

    public void setItemColumns(int itemColumns) {
        this.itemColumns = itemColumns;
    }

    public ImageType getHeaderImageType() {
        return headerImageType;
    }

    public void setHeaderImageType(ImageType headerImageType) {
        this.headerImageType = headerImageType;
    }

    public int getCalculatedHeaderItemWidth() {
        return calculatedHeaderItemWidth;
    }

    /**
     * Set calculated width for header item
     *
     * @param calculatedHeaderItemWidth - width for header item
     */
    public void setCalculatedHeaderItemWidth(int calculatedHeaderItemWidth) {
        this.calculatedHeaderItemWidth = calculatedHeaderItemWidth;
    }

    public boolean isHeaderItemAvailable() {
        return isHeaderItemAvailable;
    }

    public void setHeaderItemAvailable(boolean headerItemAvailable) {
        // Can turn the header off again after the four-argument constructor has turned it on.
        isHeaderItemAvailable = headerItemAvailable;
    }

    public ListParams getListParams() {
        return listParams;
    }

    public void setListParams(ListParams listParams) {
        // The object is kept as given, not copied, and the manager later overwrites its page, page
        // size and parameter fields.
        this.listParams = listParams;
    }

    public Action1<ItemSummary> getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(Action1<ItemSummary> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public boolean isFeaturedDouble() {
        return isFeaturedDouble;
    }

    public void setFeaturedDouble(boolean featuredDouble) {
        isFeaturedDouble = featuredDouble;
    }

    public boolean isFutureContent() {
        return isFutureContent;
    }

    public void setFutureContent(boolean isFutureContent) {
        this.isFutureContent = isFutureContent;
    }

    /**
     * @return thumbnailItemClickListener {@link Action2<ItemSummary, Integer>}
     */
    public Action2<ItemSummary, Integer> getThumbnailItemClickListener() {
        return thumbnailItemClickListener;
    }

    /**
     * Sets the click listener for thumbnail items.
     *
     * @param thumbnailItemClickListener action click listener {@link Action2<ItemSummary, Integer>}
     */
    public void setThumbnailItemClickListener(Action2<ItemSummary, Integer> thumbnailItemClickListener) {
        this.thumbnailItemClickListener = thumbnailItemClickListener;
    }

    /**
     * For scroll tag for Recycler view
     *
     * @return scrollTag
     */
    public Pair<Integer, Integer> getScrollTag() {
        return scrollTag;
    }

    /**
     * For scroll tag for Recycler view
     *
     * @param type  key for tag
     * @param value value for tag
     */
    public void setScrollTag(Integer type, int value) {
        // Builds a new pair on each call; the key may be null, while the value is boxed from a
        // primitive int.
        this.scrollTag = new Pair<>(type, value);
    }

    public Action1<Integer> getOnFocusListener() {
        return onFocusListener;
    }

    public void setOnFocusListener(Action1<Integer> onFocusListener) {
        this.onFocusListener = onFocusListener;
    }

    public Action2<Boolean, Integer> getOnFocusCustomListener() {
        return onFocusCustomListener;
    }

    public void setOnFocusCustomListener(Action2<Boolean, Integer> onFocusCustomListener) {
        this.onFocusCustomListener = onFocusCustomListener;
    }

    /**
     * @return itemClickAnalyticsListener {@link Action1<ItemSummary>}
     */
    public Action1<ItemSummary> getItemClickAnalyticsListener() {
        return itemClickAnalyticsListener;
    }

    /**
     * Sets the item click listener for analytics events.
     *
     * @param itemClickAnalyticsListener action click listener {@link Action1<ItemSummary>}
     */
    public void setItemClickAnalyticsListener(
            Action1<ItemSummary> itemClickAnalyticsListener) {
        this.itemClickAnalyticsListener = itemClickAnalyticsListener;
    }

    public Action1<Object> getItemMenuListener() {
        return itemMenuListener;
    }

    public void setItemMenuListener(Action1<Object> itemMenuListener) {
        this.itemMenuListener = itemMenuListener;
    }


    /**
     * Sets a listener which will trigger the logic when we get focus on the list item.
     */
    public void setTriggerFocusEventListener(
            Action1<ItemSummary> triggerFocusEventListener) {
        this.triggerFocusEventListener = triggerFocusEventListener;
    }

    public Action1<ItemSummary> getTriggerFocusEventListener() {
        return triggerFocusEventListener;
    }

    public LazyLoadingListener getLazyLoadingListener() {
        return lazyLoadingListener;
    }

    /**
     * Listener for lazy loading events of the list.
     *
     * @param lazyLoadingListener lazy loading listener
     */
    public void setLazyLoadingListener(LazyLoadingListener lazyLoadingListener) {
        this.lazyLoadingListener = lazyLoadingListener;
    }

    /**
     * @return scheduleClickListener {@link Action1<LinearUiModel>}
     */
    public Action1<LinearUiModel> getScheduleClickListener() {
        return scheduleClickListener;
    }

    /**
     * Sets the schedule click listener.
     *
     * @param scheduleClickListener action click listener {@link Action1<LinearUiModel>}
     */
    public void setScheduleClickListener(Action1<LinearUiModel> scheduleClickListener) {
        this.scheduleClickListener = scheduleClickListener;
    }
}
