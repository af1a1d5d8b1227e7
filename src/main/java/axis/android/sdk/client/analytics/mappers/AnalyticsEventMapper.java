/*
 * Turns UI-level analytics events into PayloadEvent objects and hands each one to AnalyticsModel
 * for sending. Each add*Event method reads the fields it needs from an AnalyticsUiModel, then
 * chooses a category mapper and one of its overloads by event type and by which fields are
 * present. It passes the result through addToEventList and returns an event object that wraps the
 * type and the payload's context. The six category mappers are taken once from EventActions in the
 * constructor and kept for the life of this instance. For a type that no case handles, the payload
 * stays null, null is still passed to sendEventPayload, and the method returns null.
 */
package axis.android.sdk.client.analytics.mappers;

import axis.android.sdk.analytics.event.AppEvent;
import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.analytics.event.ErrorEvent;
import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.analytics.event.PlaybackEvent;
import axis.android.sdk.analytics.event.UserEvent;
import axis.android.sdk.analytics.model.PayloadEvent;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.analytics.mappers.event.AppEventMapper;
import axis.android.sdk.client.analytics.mappers.event.BrowseEventMapper;
import axis.android.sdk.client.analytics.mappers.event.ErrorEventMapper;
import axis.android.sdk.client.analytics.mappers.event.ItemsEventMapper;
import axis.android.sdk.client.analytics.mappers.event.PlaybackEventMapper;
import axis.android.sdk.client.analytics.mappers.event.UserEventMapper;
import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.objects.Tuple3;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Offer;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.SearchResults;

import javax.inject.Singleton;

/**
 * Maps analytics events to payload events and sends them
 */
@Singleton
public class AnalyticsEventMapper {
    /**
     * Each EventActions getter builds a new mapper, so these six fields are this instance's own
     * mappers, fetched once and never replaced.
     */
    private final AppEventMapper appEventMapper;
    private final BrowseEventMapper browseEventMapper;
    private final ItemsEventMapper itemsEventMapper;
    private final PlaybackEventMapper playbackEventMapper;
    private final UserEventMapper userEventMapper;
    private final ErrorEventMapper errorEventMapper;
    /**
     * Receives every payload through addToEventList and also holds the entry cache that
     * addEntryToCache fills on item clicks.
     */
    private final AnalyticsModel analyticsModel;
    private final AnalyticsDataMapper analyticsDataMapper;

    /**
     * The category mappers are built from the model and data mapper held by EventActions, not from
     * the two arguments given here; those two are used only by addToEventList and addEntryToCache.
     */
    public AnalyticsEventMapper(AnalyticsModel analyticsModel, AnalyticsDataMapper analyticsDataMapper,
                                EventActions eventActions) {
        this.analyticsModel = analyticsModel;
        this.analyticsDataMapper = analyticsDataMapper;
        appEventMapper = eventActions.getAppEventMapper();
        browseEventMapper = eventActions.getBrowseEventMapper();
        itemsEventMapper = eventActions.getItemsEventMapper();
        playbackEventMapper = eventActions.getPlaybackEventMapper();
        userEventMapper = eventActions.getUserEventMapper();
        errorEventMapper = eventActions.getErrorEventMapper();
    }


    /**
     * data collected based on event type
     * return event type used to validate actions
     */
    public AppEvent addEvent(AppEvent.Type type) {
        // The payload is sent before the AppEvent is built, and the returned AppEvent carries only
        // the type, with no payload context, unlike the other add methods.
        addToEventList(appEventMapper.mapToPayloadEvent(type));
        return new AppEvent(type);
    }

    public BrowseEvent addBrowseEvent(BrowseEvent.Type type, AnalyticsUiModel analyticsUiModel) {

        // Stays null if the switch matches no case; the null is then sent as is and the method
        // returns null.
        PayloadEvent payloadEvent = null;

        Page page = analyticsUiModel.getPage();
        PageRoute pageRoute = analyticsUiModel.getPageRoute();
        PageEntry pageEntry = analyticsUiModel.getPageEntry();
        SearchResults searchResults = analyticsUiModel.getSearchResults();
        ImageType imageType = analyticsUiModel.getImageType();

        switch (type) {
            case PAGE_VIEWED_STATIC:
                // A static page is described only by its route, while a dynamic page needs the
                // loaded Page object.
                payloadEvent = browseEventMapper.mapToPayloadEvent(type, pageRoute);
                break;
            case PAGE_VIEWED_DYNAMIC:
                payloadEvent = browseEventMapper.mapToPayloadEvent(type, page);
                break;
            case ENTRY_INTERACTED:
            case ENTRY_VIEWED:
                // The image type is optional; when present, the overload that also takes an
                // ImageType is used for both entry event types.
                if (null != imageType) {
                    payloadEvent = browseEventMapper.mapToPayloadEvent(type, page, pageEntry, imageType);
                } else {
                    payloadEvent = browseEventMapper.mapToPayloadEvent(type, page, pageEntry);
                }
                break;
            case SEARCHED:
                payloadEvent = browseEventMapper.mapToPayloadEvent(type, page, searchResults);
                break;
        }

        addToEventList(payloadEvent);

        // The returned event carries the payload's context so that callers can check which context
        // was attached to the sent event.
        return payloadEvent != null ? new BrowseEvent(type, payloadEvent.getContext()) : null;
    }

    public ItemEvent addItemEvent(ItemEvent.Type type, AnalyticsUiModel analyticsUiModel) {
        PayloadEvent payloadEvent = null;

        Page page = analyticsUiModel.getPage();
        PageRoute pageRoute = analyticsUiModel.getPageRoute();
        PageEntry pageEntry = analyticsUiModel.getPageEntry();
        ItemList itemList = analyticsUiModel.getItemList();
        ItemSummary itemSummary = analyticsUiModel.getItemSummary();
        ImageType imageType = analyticsUiModel.getImageType();
        String action = analyticsUiModel.getAction();
        Offer offer = analyticsUiModel.getOffer();
        Object detail = analyticsUiModel.getDetail();

        // Computed once so it can be passed to the mapper and also decide, below, whether the
        // entry gets cached.
        boolean clicked = type == ItemEvent.Type.ITEM_CLICKED;

        switch (type) {
            case ITEM_DETAIL_VIEWED:
                // Uses the same four-argument overload as ITEM_BOOKMARKED, with null in place of a
                // detail object.
                payloadEvent = itemsEventMapper.mapToPayloadEvent(type, page, itemSummary, null);
                break;
            case ITEM_FOCUSED:
            case ITEM_WATCHED:
            case ITEM_CLICKED:
            case ITEM_VIEWED:
                // There is a three-way choice. A page with either an item list or an
                // ITEMENTRY-type entry gets the full entry overload, a page alone gets the page
                // overload, and a route alone gets the route overload. If none of these apply, the
                // payload stays null. When page is set and itemList is null, pageEntry.getType()
                // is evaluated, so pageEntry must be non-null then. Example: page set, itemList
                // null, entry type ITEMENTRY takes the first branch.
                if (page != null && (itemList != null || pageEntry.getType() == PageEntry.TypeEnum.ITEMENTRY)) {
                    payloadEvent = itemsEventMapper.mapToPayloadEvent(type, page, pageEntry, itemList,
                            itemSummary, imageType, clicked);

                    if(clicked) {
                        // Only clicks that reach this first branch cache the entry context in
                        // AnalyticsModel; clicks handled by the page-only or route-only branches
                        // cache nothing.
                        addEntryToCache(page, pageEntry);
                    }
                } else if (page != null) {
                    payloadEvent = itemsEventMapper.mapToPayloadEvent(type, page, itemSummary, imageType);
                } else if (pageRoute != null) {
                    payloadEvent = itemsEventMapper.mapToPayloadEvent(type, pageRoute, itemList, itemSummary, imageType);
                }
                break;
            case ITEM_BOOKMARKED:
                payloadEvent = itemsEventMapper.mapToPayloadEvent(type, page, itemSummary, detail);
                break;
            case ITEM_RATED:
                // The page overload is used only when a page is present and no route is set. If
                // both are set, or the page is null, the route overload is called, even with a
                // null route.
                if (page != null && pageRoute == null) {
                    payloadEvent = itemsEventMapper.mapToPayloadEvent(type, page, itemSummary, detail);
                } else {
                    payloadEvent = itemsEventMapper.mapToPayloadEvent(type, pageRoute, itemSummary, detail);
                }
                break;
            case ITEM_OFFERED:
            case ITEM_RENTED:
            case ITEM_OWNED:
            case ITEM_ACTIONED:
                // All four commerce-style types share one overload that carries the action string
                // and the offer; any of these may be null if the UI model lacks them.
                payloadEvent = itemsEventMapper.mapToPayloadEvent(type, page, itemSummary, action, offer);
                break;
        }

        addToEventList(payloadEvent);

        return payloadEvent != null ? new ItemEvent(type, payloadEvent.getContext()) : null;
    }

    /**
     * waitTime is used only by VIDEO_REQUESTED and VIDEO_PLAYING; the other cases ignore it.
     */
    public PlaybackEvent addPlaybackEvent(PlaybackEvent.Type type, AnalyticsUiModel analyticsUiModel, long waitTime) {
        PayloadEvent payloadEvent = null;

        PageRoute pageRoute = analyticsUiModel.getPageRoute();
        ItemSummary itemSummary = analyticsUiModel.getItemSummary();
        String path = analyticsUiModel.getPath();
        long duration = analyticsUiModel.getDuration();
        long currentDuration = analyticsUiModel.getCurrentDuration();
        int currentChainplayCountdown = analyticsUiModel.getCurrentChainplayCountdown();
        ItemSummary nextPlaybackItem = analyticsUiModel.getNextPlaybackItem();
        int percent = analyticsUiModel.getPercent();
        Throwable throwable = analyticsUiModel.getThrowable();
        int playbackErrorCode = analyticsUiModel.getErrorCode();

        // Packs total duration, current position and percent for the progress-style cases; it is
        // built for every type even when the chosen overload does not take it.
        Tuple3<Long, Long, Integer> tuple = Tuple3.create(duration, currentDuration, percent);

        switch (type) {
            case VIDEO_INITIALIZED:
                payloadEvent = playbackEventMapper.mapToPayloadEvent(type, pageRoute, itemSummary);

                break;
            case VIDEO_REQUESTED:
                payloadEvent = playbackEventMapper.mapToPayloadEvent(type, pageRoute, itemSummary, path, waitTime);
                break;
            case VIDEO_PLAYING:
                payloadEvent = playbackEventMapper.mapToPayloadEvent(type, pageRoute, itemSummary, path, waitTime, tuple);
                break;
            case VIDEO_PROGRESSED:
            case VIDEO_COMPLETED:
            case VIDEO_PAUSED:
            case VIDEO_RESUMED:
            case VIDEO_SEEKED:
            case VIDEO_BUFFERING:
                payloadEvent = playbackEventMapper.mapToPayloadEvent(type, pageRoute, itemSummary, path, tuple);
                break;
            case VIDEO_RESTARTED:
                payloadEvent = playbackEventMapper.mapToPayloadEvent(type, pageRoute, itemSummary);
                break;
            case VIDEO_ERROR:
                // If NetworkUtils can extract a service error from the throwable, the
                // service-error overload is used; otherwise the raw throwable is passed. The cast
                // to int keeps only the low 32 bits of duration, so 3,000,000,000 becomes
                // -1,294,967,296.
                if (null != NetworkUtils.getAxisServiceError(throwable)) {
                    payloadEvent = playbackEventMapper.mapToPayloadEvent(type, pageRoute, itemSummary, path, (int) duration,
                            NetworkUtils.getAxisServiceError(throwable), playbackErrorCode);
                } else {
                    payloadEvent = playbackEventMapper.mapToPayloadEvent(type, pageRoute, itemSummary, path, (int) duration,
                            throwable, playbackErrorCode);
                }
                break;
            case VIDEO_CHAINPLAYED:
                // Chain-play events carry the countdown value and the next item to play instead of
                // timing data.
                payloadEvent = this.playbackEventMapper.mapToPayloadEvent(type, pageRoute, itemSummary, currentChainplayCountdown, nextPlaybackItem);
                break;
        }

        addToEventList(payloadEvent);

        return payloadEvent != null ? new PlaybackEvent(type, payloadEvent.getContext()) : null;
    }

    public ErrorEvent addErrorEvent(AnalyticsUiModel analyticsUiModel) {
        // There is no null initializer because both branches assign the payload. The return
        // statement calls payloadEvent.getContext() unconditionally, so the error mapper must
        // return a non-null payload here.
        PayloadEvent payloadEvent;
        PageRoute pageRoute = analyticsUiModel.getPageRoute();
        Throwable throwable = analyticsUiModel.getThrowable();

        // The same throwable is passed to NetworkUtils.getErrorType twice, once for the mapper and
        // again for the returned ErrorEvent; the returned type therefore matches the payload's
        // only if that call is consistent.
        if (null != NetworkUtils.getAxisServiceError(throwable)) {
            payloadEvent = errorEventMapper.mapToPayloadEvent(NetworkUtils.getErrorType(throwable), pageRoute,
                    NetworkUtils.getAxisServiceError(throwable));
        } else {
            payloadEvent = errorEventMapper.mapToPayloadEvent(NetworkUtils.getErrorType(throwable), pageRoute, throwable);
        }

        addToEventList(payloadEvent);

        return new ErrorEvent(NetworkUtils.getErrorType(throwable), payloadEvent.getContext());
    }

    public UserEvent addUserEvent(UserEvent.Type type, AnalyticsUiModel analyticsUiModel) {
        PayloadEvent payloadEvent = null;

        // A null UI model skips the type switch entirely and uses the generic overload with a null
        // second argument, whatever the type.
        if (null != analyticsUiModel) {
            Page page = analyticsUiModel.getPage();
            PageRoute pageRoute = analyticsUiModel.getPageRoute();
            String action = analyticsUiModel.getAction();
            String value = analyticsUiModel.getValue();
            Object detail = analyticsUiModel.getDetail();

            switch (type) {
                case USER_ACTIONED:
                    payloadEvent = userEventMapper.mapToPayloadEvent(type, pageRoute, action, value);
                    break;
                case USER_SIGNED_OUT:
                    payloadEvent = userEventMapper.mapToPayloadEvent(type, page, detail);
                    break;
                case USER_IDENTIFIED:
                case USER_PROFILE_SELECTED:
                    // Identified and profile-selected events carry no page, route or action data,
                    // so they use the same generic overload as the null-model path.
                    payloadEvent = userEventMapper.mapToPayloadEvent(type, null);
                    break;
            }
        } else {
            payloadEvent = userEventMapper.mapToPayloadEvent(type, null);
        }

        addToEventList(payloadEvent);

        return payloadEvent != null ? new UserEvent(type, payloadEvent.getContext()) : null;
    }

    /**
     * Despite the name, nothing is stored here; the payload, including a null one, goes straight
     * to AnalyticsModel.sendEventPayload.
     */
    private void addToEventList(PayloadEvent payloadEvent) {
        analyticsModel.sendEventPayload(payloadEvent);
    }

    /**
     * Caches the entry context, built by AnalyticsDataMapper from the page and entry, in
     * AnalyticsModel; this mirrors BaseEventMapper.addEntryToCache.
     */
    private void addEntryToCache(Page page, PageEntry pageEntry) {
        analyticsModel.addToCache(analyticsDataMapper.mapToEntryContext(page, pageEntry));
    }
}
