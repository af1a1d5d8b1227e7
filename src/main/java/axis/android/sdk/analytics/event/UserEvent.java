/*
 * User event built from a UserEvent.Type and a PayloadContext; AnalyticsEvent receives the type's
 * name, for example "USER_SIGNED_OUT", with the context, and the event reports the USER_EVENT
 * category.
 */
package axis.android.sdk.analytics.event;

import axis.android.sdk.analytics.model.PayloadContext;

public class UserEvent extends AnalyticsEvent {

    public enum Type {
        USER_IDENTIFIED, USER_PROFILE_SELECTED, USER_SIGNED_OUT,
        USER_ACTIONED, USER_REGISTERING, USER_REGISTERED
    }

    /**
     * toString gives the stored string, so AUTO prints "auto", while the PROFILE_* constants and
     * CHANGE_PIN print capitalised phrases such as "Profile Created".
     */
    public enum Action {
        AUTO("auto"), PROFILE_ADDED("Profile Created"), PROFILE_MODIFIED("Profile Modified"),
        PROFILE_DELETED("Profile Deleted"), CHANGE_PIN("Pin changed"), ACTION("action"), VALUE("value");

        private String value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        Action(String value) {
            this.value = value;
        }
    }

    public UserEvent(Type eventType, PayloadContext payloadContext) {
        super(eventType.toString(), payloadContext);
    }

    @Override
    protected EventType provideCustomEventType() {
        return EventType.USER_EVENT;
    }
}
