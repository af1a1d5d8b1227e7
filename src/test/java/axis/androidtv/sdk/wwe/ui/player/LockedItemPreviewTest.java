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
import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewNonIapFragment;
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity;
import axis.androidtv.sdk.wwe.ui.signup.SignUpFragment;

import com.meltavex.wwe_asb_app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

/**
 * A guest opens locked items from the home screen as a rail click does (the item's path through
 * the site map, then a page change): the licence 2 movie leads to sign-up, the licence 3 movie to
 * the content preview (IAP is off for the stand-in's country, the partner is not sub-disabled).
 */
public class LockedItemPreviewTest extends JobTestBase {

    @Test
    public void guestGetsSignUpForATier2ItemAndThePreviewForATier3Item() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        launch(a -> a instanceof WWEMainActivity);
        WWEMainActivity main = (WWEMainActivity) showing;
        PageActions pageActions = Screens.pageActions(main);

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
