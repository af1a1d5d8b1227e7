/*
 * Turns lifecycle callbacks into analytics events through AnalyticsActions. Create sends
 * app-started and user-identified, stop sends app-suspended, and resume sends app-restored, except
 * for the first resume after create, which the isFirstRun flag skips.
 */
package axis.android.sdk.client.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import axis.android.sdk.analytics.event.AppEvent;
import axis.android.sdk.analytics.event.UserEvent;
import axis.android.sdk.client.analytics.AnalyticsActions;

import javax.inject.Singleton;

@Singleton
public class AppLifecycleObserver implements LifecycleObserver {

    private final AnalyticsActions analyticsActions;
    /**
     * Set on create and cleared on the next resume; e.g. create, resume (no event), stop, resume
     * (APP_RESTORED).
     */
    private boolean isFirstRun;

    public AppLifecycleObserver(AnalyticsActions analyticsActions) {
        this.analyticsActions = analyticsActions;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void appStarted() {
        isFirstRun = true;
        analyticsActions.createAppEvent(AppEvent.Type.APP_STARTED);
        // The user event carries no extra data, since its second argument is null.
        analyticsActions.createUserEvent(UserEvent.Type.USER_IDENTIFIED, null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void appSuspended() {
        analyticsActions.createAppEvent(AppEvent.Type.APP_SUSPENDED);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void appReady() {
        if (!isFirstRun) {
            analyticsActions.createAppEvent(AppEvent.Type.APP_RESTORED);
        }
        isFirstRun = false;
    }
}
