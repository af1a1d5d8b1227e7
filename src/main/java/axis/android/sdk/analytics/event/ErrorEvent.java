/*
 * Error event built from an ErrorEvent.Type and a PayloadContext; it passes the type's name, such
 * as "SERVER_ERROR", to AnalyticsEvent and reports the ERROR_EVENT category.
 */
package axis.android.sdk.analytics.event;

import axis.android.sdk.analytics.model.PayloadContext;

public class ErrorEvent extends AnalyticsEvent {

    public enum Type {
        SERVER_ERROR, CLIENT_ERROR, SYSTEM_ERROR, UNKNOWN_ERROR, RESOURCE_ERROR
    }

    /**
     * toString yields the stored string, so IS_FATAL prints as "isFatal", while every other
     * constant prints as its name in lower case.
     */
    public enum Action {
        TYPE("type"), STATUS("status"), MESSAGE("message"), PATH("path"), DATA("data"), IS_FATAL("isFatal"), CODE("code");

        private String value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        Action(String value) {
            this.value = value;
        }
    }

    public ErrorEvent(Type eventType, PayloadContext payloadContext) {
        super(eventType.toString(), payloadContext);
    }

    @Override
    protected EventType provideCustomEventType() {
        return EventType.ERROR_EVENT;
    }
}
