/*
 * Shared base for the category event mappers. It builds PayloadContext objects by converting Page,
 * PageRoute, PageEntry, ItemSummary and search data through AnalyticsDataMapper, then combining
 * the parts in AnalyticsModel.getPayloadContext. Its protected methods pass detail mapping
 * straight to AnalyticsDataMapper, and addToEventList and addEntryToCache reach the model's send
 * and cache operations. Two operations change model state as a side effect: the search overload of
 * getContext and addEntryToCache. The type parameter T is only held in a mutable field reached
 * through getType and setType.
 */
package axis.android.sdk.client.analytics.mappers;

import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.analytics.event.PlaybackEvent;
import axis.android.sdk.analytics.model.NextPlaybackItem;
import axis.android.sdk.analytics.model.PayloadContext;
import axis.android.sdk.analytics.model.PayloadContextsItemListImage;
import axis.android.sdk.analytics.model.PayloadEvent;
import axis.android.sdk.analytics.model.Playback;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.base.network.AxisServiceError;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Offer;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.SearchResults;

import java.util.HashMap;
import java.util.Map;

/**
 * Base class for the event mappers
 */
public class BaseEventMapper<T> {
    /**
     * Not set by the constructor, so it is null until setType is called.
     */
    private T type;
    private final AnalyticsModel analyticsModel;
    private final AnalyticsDataMapper analyticsDataMapper;

    public BaseEventMapper(AnalyticsModel analyticsModel, AnalyticsDataMapper analyticsDataMapper) {
        this.analyticsModel = analyticsModel;
        this.analyticsDataMapper = analyticsDataMapper;
    }

    /**
     * Get available payload contexts
     */
    public PayloadContext getContext() {
        // Returns whatever context the model already holds, without adding any page, entry or item
        // data.
        return analyticsModel.getPayloadContext();
    }

    public PayloadContext getContext(Page page) {
        return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(page));
    }

    public PayloadContext getContext(PageRoute pageRoute) {
        return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(pageRoute));
    }

    public PayloadContext getContext(Page page, PageEntry pageEntry) {
        return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(page),
                analyticsDataMapper.mapToEntryContext(page, pageEntry));
    }

    public PayloadContext getContext(Page page, PageEntry pageEntry, ImageType imageType) {
        return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(page),
                analyticsDataMapper.mapToEntryContext(page, pageEntry, imageType));
    }

    /**
     * Before returning, this caches the mapped search results in AnalyticsModel; the returned
     * context is built from the page alone.
     */
    public PayloadContext getContext(Page page, SearchResults searchResults) {
        analyticsModel.addSearchResultsToCache(analyticsDataMapper.mapToPageSearch(searchResults));
        return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(page));
    }

    public PayloadContext getContext(Page page, PageEntry pageEntry, ItemSummary itemSummary) {
        return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(page),
                analyticsDataMapper.mapToEntryContext(page, pageEntry),
                analyticsDataMapper.mapToItemContext(itemSummary));
    }

    /**
     * When the model reports an entry as available, only page and item contexts are passed.
     * Otherwise the page's first entry stands in for the entry context, so page.getEntries() must
     * then hold at least one element.
     */
    public PayloadContext getContext(Page page, ItemSummary itemSummary) {
        if (analyticsModel.isEntryAvailable()) {
            return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(page),
                    analyticsDataMapper.mapToItemContext(itemSummary));
        } else {
            return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(page),
                    analyticsDataMapper.mapToEntryContext(page, page.getEntries().get(0)),
                    analyticsDataMapper.mapToItemContext(itemSummary));
        }
    }

    public PayloadContext getContext(PageRoute pageRoute, ItemSummary itemSummary) {
        return analyticsModel.getPayloadContext(analyticsDataMapper.mapToPageContext(pageRoute),
                analyticsDataMapper.mapToItemContext(itemSummary));
    }

    /**
     * Keys are the string forms of the MOVIES, TV and PEOPLE actions. Movies and TV use each
     * result's reported getSize(), while people uses the list's size(), so all three results must
     * be non-null. Example: 3 movies, 0 TV, 2 people give counts 3, 0 and 2.
     */
    protected Map<String, Object> mapDetailPageResultByType(SearchResults searchResults) {
        Map<String, Object> searchResult = new HashMap<>();
        searchResult.put(BrowseEvent.Action.MOVIES.toString(), searchResults.getMovies().getSize());
        searchResult.put(BrowseEvent.Action.TV.toString(), searchResults.getTv().getSize());
        searchResult.put(BrowseEvent.Action.PEOPLE.toString(), searchResults.getPeople().size());
        return searchResult;
    }

    /**
     * This and the following protected helpers hand their arguments unchanged to
     * AnalyticsDataMapper, so subclasses never need their own reference to it.
     */
    protected PayloadContextsItemListImage mapToImageObject(ItemSummary itemSummary, ImageType imageType) {
        return analyticsDataMapper.mapToImageObject(itemSummary, imageType);
    }

    protected Object mapOfferDetail(Offer offer) {

        return analyticsDataMapper.mapOfferDetail(offer);
    }

    protected Map<String, Object> getPlayBackDetail(PlaybackEvent.Type type, Playback playback) {

        return analyticsDataMapper.getPlayBackDetail(type, playback);
    }

    protected Object getErrorDetail(axis.android.sdk.analytics.model.Error error) {

        return analyticsDataMapper.getErrorDetail(error);
    }

    protected Playback mapPlaybackDetail(String path, int duration) {

        return analyticsDataMapper.mapPlaybackDetail(path, duration);
    }

    /**
     * The mapErrorDetail overloads differ in their source and code: a parsed service error or a
     * raw throwable, each with or without a numeric code.
     */
    protected axis.android.sdk.analytics.model.Error mapErrorDetail(PayloadEvent.TypeEnum severityErrorType,
                                                                    AxisServiceError axisServiceError) {

        return analyticsDataMapper.mapErrorDetail(severityErrorType, axisServiceError);
    }

    protected axis.android.sdk.analytics.model.Error mapErrorDetail(PayloadEvent.TypeEnum severityErrorType,
                                                                    AxisServiceError axisServiceError,
                                                                    int playbackErrorType) {

        return analyticsDataMapper.mapErrorDetail(severityErrorType, axisServiceError, playbackErrorType);
    }

    protected axis.android.sdk.analytics.model.Error mapErrorDetail(PayloadEvent.TypeEnum severityErrorType,
                                                                    Throwable throwable,
                                                                    int errorCode) {

        return analyticsDataMapper.mapErrorDetail(severityErrorType, throwable, errorCode);
    }

    protected axis.android.sdk.analytics.model.Error mapErrorDetail(PayloadEvent.TypeEnum severityErrorType,
                                                                    Throwable exception) {

        return analyticsDataMapper.mapErrorDetail(severityErrorType, exception);
    }

    protected NextPlaybackItem mapNextPlaybackItem(ItemSummary itemSummary) {

        return analyticsDataMapper.mapNextPlaybackItem(itemSummary);
    }

    protected Object mapUserDetail(String action, String value) {

        return analyticsDataMapper.mapUserDetail(action, value);
    }

    /**
     * Returns the last value passed to setType, or null if setType was never called.
     */
    public T getType() {
        return type;
    }

    public void setType(T type) {
        this.type = type;
    }

    /**
     * Forwards to AnalyticsModel.sendEventPayload with no null check of its own.
     */
    protected void addToEventList(PayloadEvent payloadEvent) {
        analyticsModel.sendEventPayload(payloadEvent);
    }

    /**
     * Caches the entry context mapped from the page and entry in AnalyticsModel, as
     * AnalyticsEventMapper does on item clicks.
     */
    protected void addEntryToCache(Page page, PageEntry pageEntry) {
        analyticsModel.addToCache(analyticsDataMapper.mapToEntryContext(page, pageEntry));
    }
}
