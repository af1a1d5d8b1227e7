/*
 * Each setter stores one value and returns this, so a caller chains only what applies, for example
 * new AnalyticsUiModel().page(page).pageEntry(entry).itemSummary(item). Every getter returns the
 * field as stored. Nothing is validated or copied, so the getters hand back the same references
 * the setters received. Setting a field twice keeps the later value.
 */
package axis.android.sdk.client.analytics;

import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Offer;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.SearchResults;

/**
 * What a screen knows about an analytics event; set the parts that apply, the mappers read them.
 */
public class AnalyticsUiModel {

    /**
     * Every field starts at the Java default, null for objects and 0 for numbers, and changes only
     * through its own chained setter.
     */
    private PageRoute pageRoute;
    private Page page;
    private PageEntry pageEntry;
    private ItemList itemList;
    private ItemSummary itemSummary;
    private ImageType imageType;
    private SearchResults searchResults;
    private String action;
    private String value;
    /**
     * Declared as Object, so any value fits. A reader has to cast it to whatever type the caller
     * stored.
     */
    private Object detail;
    private Offer offer;
    private Throwable throwable;
    private String path;
    /**
     * duration and currentDuration are stored as given. No unit, sign or ordering between the two
     * is checked here.
     */
    private long duration;
    private long currentDuration;
    private int currentChainplayCountdown;
    private ItemSummary nextPlaybackItem;
    /**
     * No range check, so any int passes through unchanged. An unset percent reads as 0, the same
     * as one explicitly set to 0.
     */
    private int percent;
    /**
     * Defaults to 0 when never set, which a reader cannot distinguish from an explicit 0.
     */
    private int errorCode;

    /**
     * Returning this is what makes chaining possible; every setter below follows the same pattern.
     */
    public AnalyticsUiModel pageRoute(PageRoute pageRoute) {
        this.pageRoute = pageRoute;
        return this;
    }

    public PageRoute getPageRoute() {
        return pageRoute;
    }

    public AnalyticsUiModel page(Page page) {
        this.page = page;
        return this;
    }

    public Page getPage() {
        return page;
    }

    public AnalyticsUiModel pageEntry(PageEntry pageEntry) {
        this.pageEntry = pageEntry;
        return this;
    }

    public PageEntry getPageEntry() {
        return pageEntry;
    }

    public AnalyticsUiModel itemList(ItemList itemList) {
        this.itemList = itemList;
        return this;
    }

    public ItemList getItemList() {
        return itemList;
    }

    public AnalyticsUiModel itemSummary(ItemSummary itemSummary) {
        this.itemSummary = itemSummary;
        return this;
    }

    public ItemSummary getItemSummary() {
        return itemSummary;
    }

    public AnalyticsUiModel imageType(ImageType imageType) {
        this.imageType = imageType;
        return this;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public AnalyticsUiModel searchResults(SearchResults searchResults) {
        this.searchResults = searchResults;
        return this;
    }

    public SearchResults getSearchResults() {
        return searchResults;
    }

    public AnalyticsUiModel action(String action) {
        this.action = action;
        return this;
    }

    public String getAction() {
        return action;
    }

    public AnalyticsUiModel value(String value) {
        this.value = value;
        return this;
    }

    public String getValue() {
        return value;
    }

    public AnalyticsUiModel detail(Object detail) {
        this.detail = detail;
        return this;
    }

    public Object getDetail() {
        return detail;
    }

    public AnalyticsUiModel offer(Offer offer) {
        this.offer = offer;
        return this;
    }

    public Offer getOffer() {
        return offer;
    }

    /**
     * Keeps the Throwable object itself rather than its message, so its type, cause and stack
     * trace stay available to the reader.
     */
    public AnalyticsUiModel throwable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public AnalyticsUiModel path(String path) {
        this.path = path;
        return this;
    }

    public String getPath() {
        return path;
    }

    public AnalyticsUiModel duration(long duration) {
        this.duration = duration;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public AnalyticsUiModel currentDuration(long currentDuration) {
        this.currentDuration = currentDuration;
        return this;
    }

    public long getCurrentDuration() {
        return currentDuration;
    }

    public AnalyticsUiModel currentChainplayCountdown(int currentChainplayCountdown) {
        this.currentChainplayCountdown = currentChainplayCountdown;
        return this;
    }

    public int getCurrentChainplayCountdown() {
        return currentChainplayCountdown;
    }

    /**
     * Takes an ItemSummary, the same type as itemSummary. The two values are kept apart only by
     * which setter the caller uses.
     */
    public AnalyticsUiModel nextPlaybackItem(ItemSummary nextPlaybackItem) {
        this.nextPlaybackItem = nextPlaybackItem;
        return this;
    }

    public ItemSummary getNextPlaybackItem() {
        return nextPlaybackItem;
    }

    public AnalyticsUiModel percent(int percent) {
        this.percent = percent;
        return this;
    }

    public int getPercent() {
        return percent;
    }

    public AnalyticsUiModel errorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
