package axis.androidtv.sdk.wwe.ui.partner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import axis.android.sdk.client.util.SegmentHelper;
import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupRoutingTest;

import com.meltavex.wwe_asb_app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.nio.file.Paths;

import stubserver.StubServer;

/**
 * The partner link of stubs/data: a TV in New Zealand, where its app state config tombstones the
 * app for its partner, starts on the tombstone overlay, whose button opens the partner's app
 * (THIRD_PARTY_DEEP_LINK of catalogue-pages.json). Same sandbox as StartTest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class PartnerLinkTest {

    private static StubServer server;

    /** The app reads the server's address as it starts, before each test. */
    @BeforeClass
    public static void startServer() throws IOException {
        System.setProperty(StubServer.COUNTRY, "NZ");
        server = StartupRoutingTest.startServer(Paths.get("stubs/data"));
    }

    /** The location the app was told outlives the test in the sandbox, as the segment override. */
    @AfterClass
    public static void stopServer() {
        StartupRoutingTest.stopServer(server);
        System.clearProperty(StubServer.COUNTRY);
        SegmentHelper.stopOverrideCountrySegment();
    }

    @Test
    public void theTombstoneOverlaysButtonOpensThePartnersApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity overlay = Screens.follow(null, JobTestBase.launcher(),
                a -> a instanceof TombstoneOverlayActivity && Screens.texts(a.getWindow().getDecorView()).contains("Go to Partner TV"));
        overlay.findViewById(R.id.btnGoToPartner).performClick();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("partnertv://home", opened.getDataString());
        assertEquals("com.example.partnertv", opened.getPackage());
    }
}
