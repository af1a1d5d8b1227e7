package axis.androidtv.sdk.wwe.ui.startup.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.subscription.graceperiod.GracePeriodEndedActivity;
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreSubscriptionActivity;

import com.meltavex.wwe_asb_app.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.function.Consumer;

/**
 * A licence 2 account's grace period ended screen, as startup opens it on the licence helper's
 * event: its restore button opens the restore screen, which finds no purchase on the store
 * stand-in (stubs/java/playstore). The resubscribe screen's restore: ResubscribeTest.
 */
public class GracePeriodEndedTest extends JobTestBase.SigningIn {

    private static final String NO_PURCHASE = "No purchase was found on this device to restore.";

    @Before
    public void newProcess() {
        Screens.newProcess();
    }

    @Test
    public void gracePeriodEndedButtonOpensTheRestoreWhichFindsNoPurchase() throws Exception {
        launch(a -> a instanceof WWEMainActivity);
        signIn("free@example.com", "turnbuckle-2");
        follow(null, a -> a instanceof WWEMainActivity);

        startUp(fragment -> fragment.startupViewModel.onGracePeriodExpired());
        follow(null, a -> a instanceof GracePeriodEndedActivity && dialog(a) != null && dialog(a).getView() != null);
        dialog(showing).requireView().findViewById(R.id.main_action).performClick();
        follow(null, a -> a instanceof RestoreSubscriptionActivity && shows(a, NO_PURCHASE));
        assertTrue(showing instanceof RestoreSubscriptionActivity);
    }

    /** Opens the startup screen and reports the event to it while its config loads, as StartupRoutingTest does. */
    private void startUp(Consumer<StartupFragment> event) {
        showing = Robolectric.buildActivity(StartupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : ((FragmentActivity) showing).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StartupFragment) {
                event.accept((StartupFragment) fragment);
            }
        }
    }

    private static DialogFragment dialog(Activity activity) {
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("TAG_GRACE_PERIOD_ENDED_DIALOG_FRAGMENT");
    }

    private static boolean shows(Activity activity, String text) {
        return Screens.texts(activity.getWindow().getDecorView()).contains(text);
    }
}
