/*
 * Event for the constants of AppEvent.Type: the constructor passes AnalyticsEvent the constant's
 * name and a null PayloadContext, and the event reports the APP_EVENT category.
 */
package axis.android.sdk.analytics.event;

public class AppEvent extends AnalyticsEvent {

    public enum Type {
        APP_STARTED, APP_READY, APP_SUSPENDED, APP_RESTORED, APP_CLOSED, APP_OFFLINE, APP_ONLINE
    }


    public AppEvent(Type type) {
        super(type.toString(), null);
    }

    @Override
    protected EventType provideCustomEventType() {
        return EventType.APP_EVENT;
    }

}
