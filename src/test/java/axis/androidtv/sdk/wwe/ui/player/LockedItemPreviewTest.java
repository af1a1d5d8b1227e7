package axis.androidtv.sdk.wwe.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewNonIapFragment;
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity;
import axis.androidtv.sdk.wwe.ui.signup.SignUpFragment;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupRoutingTest;

import com.meltavex.wwe_asb_app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.Supplier;

import stubserver.StubServer;

/**
 * A guest opens locked items from the home screen as a rail click does (the item's path through
 * the site map, then a page change): the licence 2 movie leads to sign-up, the licence 3 movie to
 * the content preview (IAP is off for the stand-in's country, the partner is not sub-disabled).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LockedItemPreviewTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartupRoutingTest.startServer(Paths.get("stubs/data"));
    }

    @AfterClass
    public static void stopServer() {
        StartupRoutingTest.stopServer(server);
    }

    @Test
    public void guestGetsSignUpForATier2ItemAndThePreviewForATier3Item() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WWEMainActivity main = startToMainActivity(app);
        Field field = WWEMainActivity.class.getDeclaredField("pageActions");
        field.setAccessible(true);
        PageActions pageActions = (PageActions) field.get(main);

        open(pageActions, "/movie/the-final-countdown-match");
        Intent signUp = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("tier 2 opened nothing", signUp);
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        // Started as the system would, it shows the sign-up page of the site map.
        SignUpActivity signUpActivity = Robolectric.buildActivity(SignUpActivity.class, signUp).setup().get();
        idle();
        assertTrue(signUpActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SignUpFragment);

        open(pageActions, "/movie/ring-rookies");
        Fragment preview = waitFor(() -> accessScreenOver(main));
        assertTrue("tier 3 showed " + preview, preview instanceof ContentPreviewNonIapFragment);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The screen the player detail page shows over itself, if any. */
    private static Fragment accessScreenOver(WWEMainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof WWEPlayerDetailFragment && page.isAdded()) {
                return page.getChildFragmentManager().findFragmentById(R.id.fragment_container);
            }
        }
        return null;
    }

    private static void open(PageActions pageActions, String path) {
        PageRoute route = pageActions.lookupPageRouteWithPath(path);
        assertNotNull("no route for " + path, route);
        pageActions.changePage(route.getPath(), false);
    }

    /** Launches the launcher and follows the started activities, as StartTest does, to the main screen. */
    private static WWEMainActivity startToMainActivity(Application app) throws Exception {
        return (WWEMainActivity) Screens.follow(null, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()),
                a -> a instanceof WWEMainActivity);
    }

    private static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        T value = null;
        while (value == null && System.currentTimeMillis() < end) {
            idle();
            value = found.get();
        }
        return value;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(100);
    }
}
