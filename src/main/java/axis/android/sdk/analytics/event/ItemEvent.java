/*
 * Item event built from an ItemEvent.Type and a PayloadContext; AnalyticsEvent receives the type's
 * name, for example "ITEM_RATED", plus the context, and the event reports the ITEM_EVENT category.
 */
package axis.android.sdk.analytics.event;

import axis.android.sdk.analytics.model.PayloadContext;

public class ItemEvent extends AnalyticsEvent {

    public enum Type {
        ITEM_VIEWED, ITEM_FOCUSED, ITEM_CLICKED, ITEM_DETAIL_VIEWED, ITEM_WATCHED,
        ITEM_ACTIONED, ITEM_BOOKMARKED, ITEM_RATED, ITEM_OFFERED, ITEM_RENTED, ITEM_OWNED
    }

    /**
     * toString returns the stored string instead of the constant name; most are camel-case keys
     * such as "isBookMarked", but PROFILE_DELETED and CHANGE_PIN hold spaced phrases, the same
     * strings as in UserEvent.Action.
     */
    public enum Action {
        POSITION("position"), IMAGE("image"), IS_BOOKMARKED("isBookMarked"), RATING("rating"),
        OFFER("offer"), PROFILE_DELETED("Profile Deleted"), CHANGE_PIN("Pin changed"), ACTION("action"), VALUE("value"),
        TITLE("title"), TYPE("type"), SKU("sku"), PRICE("price"), CURRENCY("currency");

        private String value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        Action(String value) {
            this.value = value;
        }
    }

    public ItemEvent(Type eventType, PayloadContext payloadContext) {
        super(eventType.toString(), payloadContext);
    }

    @Override
    protected EventType provideCustomEventType() {
        return EventType.ITEM_EVENT;
    }
}
