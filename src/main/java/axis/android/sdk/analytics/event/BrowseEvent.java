/*
 * Browse event built from a BrowseEvent.Type and a PayloadContext; the superclass receives the
 * type's name (for example "SEARCHED") and the context, and the event reports the BROWSE_EVENT
 * category.
 */
package axis.android.sdk.analytics.event;

import axis.android.sdk.analytics.model.PayloadContext;

public class BrowseEvent extends AnalyticsEvent {

    public enum Type {
        PAGE_VIEWED_DYNAMIC, PAGE_VIEWED_STATIC, SEARCHED, ENTRY_VIEWED, ENTRY_INTERACTED
    }

    /**
     * Each constant's toString returns its stored camel-case string rather than its name; for
     * example, RESULTS_BY_TYPE gives "resultsByType".
     */
    public enum Action {
        TERM("term"), RESULTS("results"), RESULTS_BY_TYPE("resultsByType"),
        MOVIES("movies"), TV("tv"), PEOPLE("people");

        private String value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        Action(String value) {
            this.value = value;
        }
    }

    public BrowseEvent(Type eventType, PayloadContext payloadContext) {
        super(eventType.toString(), payloadContext);
    }

    @Override
    protected EventType provideCustomEventType() {
        return EventType.BROWSE_EVENT;
    }
}
