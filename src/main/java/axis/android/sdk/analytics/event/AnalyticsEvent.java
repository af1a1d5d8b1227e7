package axis.android.sdk.analytics.event;

import axis.android.sdk.analytics.model.PayloadContext;

/**
 * An analytics event: its type name, the context it happened in, and the family it belongs to.
 */
public abstract class AnalyticsEvent {

    public enum EventType {
        APP_EVENT, BROWSE_EVENT, ERROR_EVENT, ITEM_EVENT, PLAYBACK_EVENT, USER_EVENT
    }

    private final String type;
    private final PayloadContext payloadContext;

    public AnalyticsEvent(String type, PayloadContext payloadContext) {
        this.type = type;
        this.payloadContext = payloadContext;
    }

    protected abstract EventType provideCustomEventType();

    public EventType getCustomEventType() {
        return provideCustomEventType();
    }
}
