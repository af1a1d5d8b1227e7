/*
 * Turns UI analytics requests into tracked events: each create method has AnalyticsEventMapper
 * build a typed event, and AnalyticsService.trackEvent then hands it to every registered provider.
 * The constructor also wires AnalyticsModel's payload relay to the HTTP upload, so building this
 * class starts that subscription. Playback events carry a wait interval measured from the
 * timestamp given to setVideoInitializedTime. Error events are dropped when they repeat the last
 * reported throwable.
 */
package axis.android.sdk.client.analytics;

import axis.android.sdk.analytics.event.AnalyticsEvent;
import axis.android.sdk.analytics.event.AppEvent;
import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.analytics.event.ErrorEvent;
import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.analytics.event.PlaybackEvent;
import axis.android.sdk.analytics.event.UserEvent;
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.TimeUtils;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnalyticsActions {

    private final AnalyticsService analyticsService;
    private final AnalyticsEventMapper analyticsEventMapper;
    private final AnalyticsModel analyticsModel;
    /**
     * Stays 0 until setVideoInitializedTime is called; getWaitTimeInterval measures from it each
     * time a playback event is built.
     */
    private long videoInitialisedTimestamp;
    private Throwable previousThrowable;

    @Inject
    public AnalyticsActions(AnalyticsService analyticsService, AnalyticsModel analyticsModel, AnalyticsEventMapper analyticsEventMapper) {
        this.analyticsService = analyticsService;
        this.analyticsModel = analyticsModel;
        this.analyticsEventMapper = analyticsEventMapper;
        // Every payload the mappers build is posted to the analytics API, keyed by app session.
        analyticsModel.getEventPayloadRelay().subscribe(payloadEvent -> analyticsService
                .trackAnalyticEvents(payloadEvent, analyticsModel.getSessionId())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, AnalyticsActions::logTrackEventFailure));
    }

    public AnalyticsService getAnalyticsService() {
        return analyticsService;
    }

    public void createAppEvent(AppEvent.Type appEventType) {
        AppEvent event = analyticsEventMapper.addEvent(appEventType);
        trackEvent(event);
    }

    public void createBrowseEvent(BrowseEvent.Type browseEventType, AnalyticsUiModel analyticsUiModel) {
        BrowseEvent browseEvent = analyticsEventMapper.addBrowseEvent(browseEventType, analyticsUiModel);
        trackEvent(browseEvent);
    }

    public void createItemEvent(ItemEvent.Type eventType, AnalyticsUiModel analyticsUiModel) {
        ItemEvent event = analyticsEventMapper.addItemEvent(eventType, analyticsUiModel);
        trackEvent(event);
    }

    public void createPlaybackEvent(PlaybackEvent.Type eventType, AnalyticsUiModel analyticsUiModel) {
        PlaybackEvent event = analyticsEventMapper.addPlaybackEvent(eventType, analyticsUiModel, getWaitTimeInterval());
        trackEvent(event);
    }

    public void createErrorEvent(AnalyticsUiModel analyticsUiModel) {
        // Compared by reference: the same Throwable object is reported only once however often it
        // arrives, and while none has been recorded, an event whose throwable is null is not sent.
        if (previousThrowable != analyticsUiModel.getThrowable()) {
            ErrorEvent event = analyticsEventMapper.addErrorEvent(analyticsUiModel);
            trackEvent(event);
            // Recorded only after the event is handed on, so the repeat check compares with the
            // last one actually sent.
            previousThrowable = analyticsUiModel.getThrowable();
        }
    }

    public void createUserEvent(UserEvent.Type eventType, AnalyticsUiModel analyticsUiModel) {
        UserEvent event = analyticsEventMapper.addUserEvent(eventType, analyticsUiModel);
        trackEvent(event);
    }

    public void resetSearchCache() {
        analyticsModel.clearSearchCache();
    }

    public void setVideoInitializedTime(long videoInitializedTime) {
        this.videoInitialisedTimestamp = videoInitializedTime;
    }

    /**
     * Synchronized so that events sent through this instance reach the providers one at a time.
     */
    private synchronized void trackEvent(AnalyticsEvent analyticsEvent) {
        analyticsService.trackEvent(analyticsEvent);
    }

    /**
     * Upload failures are only logged with a fixed message; the throwable itself is not written
     * out.
     */
    private static void logTrackEventFailure(Throwable throwable) throws Exception {
        AxisLogger.instance().e("Analytics trigger event failed");
    }

    private long getWaitTimeInterval() {
        return TimeUtils.getInterval(videoInitialisedTimestamp);
    }

}
