/*
 * AnalyticsProvider extends this interface, so every provider implements all seven methods.
 * trackCustomEvent differs from the rest by taking the AnalyticsEvent base type, so any event
 * subclass fits it.
 */
package axis.android.sdk.analytics;

import axis.android.sdk.analytics.event.AnalyticsEvent;
import axis.android.sdk.analytics.event.AppEvent;
import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.analytics.event.ErrorEvent;
import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.analytics.event.PlaybackEvent;
import axis.android.sdk.analytics.event.UserEvent;

/**
 * Receives analytics events, one method for each family.
 */
public interface AnalyticsEventTracker {

    void trackAppEvent(AppEvent appEvent);

    void trackErrorEvent(ErrorEvent errorEvent);

    /**
     * Here the parameter type does not fix the family, so an implementation has to read
     * getCustomEventType on the event to find it.
     */
    void trackCustomEvent(AnalyticsEvent analyticsEvent);

    void trackBrowseEvent(BrowseEvent browseEvent);

    void trackItemEvent(ItemEvent itemEvent);

    void trackUserEvent(UserEvent userEvent);

    void trackPlaybackEvent(PlaybackEvent playbackEvent);
}
