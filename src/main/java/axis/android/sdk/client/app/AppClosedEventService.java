/*
 * Sends an APP_CLOSED analytics event when the user removes the app's task, then stops itself.
 */
package axis.android.sdk.client.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import axis.android.sdk.analytics.event.AppEvent;
import axis.android.sdk.client.content.ContentActions;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class AppClosedEventService extends Service {

    @Inject
    ContentActions contentActions;

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered, so the service works only as a started service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        contentActions.getAnalyticsActions().createAppEvent(AppEvent.Type.APP_CLOSED);
        // Stopping here ends the service once its single event has been sent.
        stopSelf();
    }
}
