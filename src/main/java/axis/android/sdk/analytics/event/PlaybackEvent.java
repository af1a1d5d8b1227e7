/*
 * Playback event built from a PlaybackEvent.Type and a PayloadContext; the type's name, for
 * example "VIDEO_PAUSED", goes to AnalyticsEvent with the context, and the event reports the
 * PLAYBACK_EVENT category.
 */
package axis.android.sdk.analytics.event;

import axis.android.sdk.analytics.model.PayloadContext;

public class PlaybackEvent extends AnalyticsEvent {

    public enum Type {
        VIDEO_INITIALIZED, VIDEO_REQUESTED, VIDEO_PROGRESSED, VIDEO_PLAYING, VIDEO_COMPLETED,
        VIDEO_ERROR, VIDEO_ACTIONED,VIDEO_BUFFERING, VIDEO_PAUSED, VIDEO_RESUMED, VIDEO_SEEKED,
        VIDEO_RESTARTED, VIDEO_CHAINPLAYED
    }

    /**
     * toString returns the stored string, so WAIT_TIME gives "waitTime"; NEXT_ITEM is the only
     * constant whose string is a phrase with a space, "next item".
     */
    public enum Action {
        VIDEO("video"), PATH("path"), WAIT_TIME("waitTime"), BIT_RATE("bitRate"), DURATION("duration"), SECONDS("seconds"),
        MINUTES("minutes"), PERCENT("percent"), COUNTDOWN("countdown"), NEXT_ITEM("next item"), ERROR("error");

        private String value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        Action(String value) {
            this.value = value;
        }
    }

    @Override
    protected EventType provideCustomEventType() {
        return EventType.PLAYBACK_EVENT;
    }

    /**
     * A null eventType throws NullPointerException while the super arguments are evaluated.
     */
    public PlaybackEvent(Type eventType, PayloadContext payloadContext) {
        super(eventType.toString(), payloadContext);
    }
}
