/*
 * Tests the startup gate of BaseApptvActivity with a minimal subclass. While the application's
 * went-through-startup flag is unset, creating the activity finishes it and starts StartupActivity
 * without subscribing to token expiry. Once the flag is set, the activity stays, subscribes, and
 * starts nothing. The Config swaps in an application subclass, so MainApplication.from still finds
 * the app class, but its onCreate does nothing.
 */
package axis.androidtv.sdk.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupActivity;

/**
 * The startup gate: a screen opened before startup has run is closed and startup opens instead;
 * after startup the screen stays and listens for token expiry and resubscription.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApptvActivityTest.GateApplication.class)
public class BaseApptvActivityTest {

    /**
     * The app's own application class, without its start-up wiring.
     */
    public static class GateApplication extends MainApplication {
        /**
         * super.onCreate is not called, so none of MainApplication's own start-up code runs in
         * these tests.
         */
        @Override
        public void onCreate() {
            // the gate reads only wentThroughStartup
        }
    }

    /**
     * The subscription hooks are emptied so that creating the activity touches no managers; the
     * token-expiry hook only records that it was called.
     */
    public static class PageActivity extends BaseApptvActivity {
        boolean listening;

        @Override
        public int getLayoutId() {
            return R.layout.activity_blank;
        }

        @Override
        public void subscribeToTokenExpiration() {
            listening = true;
        }

        @Override
        public void unsubscribeFromTokenExpiration() {
        }

        @Override
        protected void subscribeToResubscribeHelper() {
        }

        @Override
        protected void unsubscribeFromResubscribeHelper() {
        }
    }

    @Test
    public void screenOpenedBeforeStartupIsReplacedByStartup() {
        // Only create() is driven, so the gate must have decided by the end of onCreate.
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).create().get();

        assertTrue(activity.isFinishing());
        assertFalse(activity.listening);
        // Robolectric's shadow records the intent the activity started; it returns null when none
        // was started, as asserted below.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartupActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void screenOpenedAfterStartupStays() {
        // Robolectric gives each test a new application, so the other test sees the flag unset.
        MainApplication.from(RuntimeEnvironment.getApplication()).setWentThroughStartup(true);

        PageActivity activity = Robolectric.buildActivity(PageActivity.class).create().get();

        assertFalse(activity.isFinishing());
        assertTrue(activity.listening);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
