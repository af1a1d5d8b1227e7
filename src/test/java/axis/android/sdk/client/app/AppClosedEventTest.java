package axis.android.sdk.client.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start starts AppClosedEventService; when the user removes the app's task, the service
 * sends one more analytics event (APP_CLOSED) to the stand-in's capture and stops itself.
 */
public class AppClosedEventTest extends JobTestBase {

    @Test
    public void removingTheTaskReportsAppClosed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = launcher();
        // The home page's rows shown, so that the page's own analytics events are not counted as the closing one.
        follow(launch, a -> a instanceof WWEMainActivity && Screens.texts(a.getWindow().getDecorView()).contains("New episodes"));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AppClosedEventService.class.getName(), started.getComponent().getClassName());
        AppClosedEventService service = Robolectric.buildService(AppClosedEventService.class, started).create().startCommand(0, 1).get();

        int events = settledAnalyticsEvents();
        service.onTaskRemoved(launch);
        assertEquals(events + 1, settledAnalyticsEvents());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** The number of events the stand-in has captured, once it has stayed the same for a second. */
    private static int settledAnalyticsEvents() throws InterruptedException {
        int events = server.analyticsEvents();
        for (int still = 0; still < 10; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            int now = server.analyticsEvents();
            still = now == events ? still + 1 : 0;
            events = now;
        }
        return events;
    }
}
