package axis.androidtv.sdk.wwe.ui.startup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.signout.ForceSignOutActivity;
import axis.androidtv.sdk.wwe.ui.subscription.graceperiod.GracePeriodEndedActivity;
import axis.androidtv.sdk.wwe.ui.subscription.resubscribe.ResubscribeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import stubserver.StubServer;

/**
 * Where a finished startup sends the user, in its order: an expired token first, an ended grace
 * period before a resubscription, a resubscribed L1/L2 user to the resubscribe screen, else home
 * (the partner's tombstone state: StartupTombstoneTest). Runs the real app and
 * startup screen against the stand-in server; the expiry and licence events are reported to the
 * screen and its view model as the Dice client and licence helpers report them. Native graphics
 * as in StartTest: EntitlementUtils keeps the first app's settings for the sandbox, so these run
 * beside the guest-only start and not after a test that stored a higher licence.
 */
public class StartupRoutingTest extends JobTestBase {

    private static final String[] URL_SETTINGS = {AxisRetrofit.BASE_URL_PROPERTY, AnalyticsModule.BASE_URL_PROPERTY,
            com.api.dice.ApiClient.BASE_URL_PROPERTY, "location.baseUrl", "licensed.baseUrl", "homefeed.baseUrl"};
    private static final String[] URL_PATHS = {"api/", "analytics/", "dice/", "location/", "lcm/", "homefeed/"};

    /** The app reads the server's address as it starts, before each test. */
    public static StubServer startServer(Path data) throws IOException {
        StubServer server = StubServer.start(0, data, 3600);
        for (int i = 0; i < URL_SETTINGS.length; i++) {
            System.setProperty(URL_SETTINGS[i], server.baseUrl() + URL_PATHS[i]);
        }
        return server;
    }

    public static void stopServer(StubServer server) {
        for (String setting : URL_SETTINGS) {
            System.clearProperty(setting);
        }
        server.stop();
    }

    @Test
    public void expiredTokenWinsOverGracePeriodAndResubscription() throws Exception {
        List<String> started = startUp(fragment -> {
            fragment.onTokenExpired(401);
            fragment.startupViewModel.onGracePeriodExpired();
            fragment.startupViewModel.onLicenceResubscribed();
        });
        assertEquals(ForceSignOutActivity.class.getName(), started.get(0));
    }

    @Test
    public void endedGracePeriodWinsOverResubscription() throws Exception {
        List<String> started = startUp(fragment -> {
            fragment.startupViewModel.onGracePeriodExpired();
            fragment.startupViewModel.onLicenceResubscribed();
        });
        assertEquals(GracePeriodEndedActivity.class.getName(), started.get(0));
    }

    @Test
    public void resubscribedGuestGetsTheResubscribeScreenOverTheHomeScreen() throws Exception {
        List<String> started = startUp(fragment -> fragment.startupViewModel.onLicenceResubscribed());
        assertTrue(started.toString(), started.contains(ResubscribeActivity.class.getName()));
    }

    @Test
    public void startupWithoutTheseEventsEndsOnTheHomeScreen() throws Exception {
        assertEquals(WWEMainActivity.class.getName(), startUp(fragment -> { }).get(0));
    }

    /**
     * Opens the startup screen, reports the events to it while its config loads, and returns the
     * activities that startup opens once done.
     */
    static List<String> startUp(Consumer<StartupFragment> events) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StartupFragment) {
                events.accept((StartupFragment) fragment);
            }
        }
        List<String> started = new ArrayList<>();
        long end = System.currentTimeMillis() + 60_000;
        while (started.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                started.add(next.getComponent().getClassName());
            }
        }
        assertTrue("startup opened nothing", !started.isEmpty());
        return started;
    }
}
