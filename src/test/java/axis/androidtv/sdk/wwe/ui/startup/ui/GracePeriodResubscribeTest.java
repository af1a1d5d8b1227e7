package axis.androidtv.sdk.wwe.ui.startup.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.GuidedStepSupportFragment;

import axis.android.sdk.wwe.shared.util.LicenceUtils;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;
import axis.androidtv.sdk.wwe.ui.signin.SignInTest;
import axis.androidtv.sdk.wwe.ui.subscription.graceperiod.GracePeriodEndedActivity;
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreSubscriptionActivity;
import axis.androidtv.sdk.wwe.ui.subscription.resubscribe.ResubscribeActivity;

import com.meltavex.wwe_asb_app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Paths;
import java.util.function.Consumer;
import java.util.function.Predicate;

import stubserver.StubServer;

/**
 * A licence 2 account's grace period ended and resubscribe screens, as startup opens them on the
 * licence helpers' events: their restore buttons open the restore screen, which finds no purchase
 * on the store stand-in (stubs/java/playstore).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class GracePeriodResubscribeTest {

    private static final String NO_PURCHASE = "No purchase was found on this device to restore.";

    private static StubServer server;
    private Activity showing;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartupRoutingTest.startServer(Paths.get("stubs/data"));
    }

    @AfterClass
    public static void stopServer() {
        StartupRoutingTest.stopServer(server);
    }

    @Before
    public void newProcess() {
        Screens.newProcess();
    }

    @After
    public void backToGuestLicence() {
        LicenceUtils.saveLicenceMetadata(1);
    }

    @Test
    public void gracePeriodEndedAndResubscribeButtonsOpenTheRestoreWhichFindsNoPurchase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), a -> a instanceof WWEMainActivity);
        LoginActivity.startActivity(showing);
        follow(null, a -> a instanceof LoginActivity && a.findViewById(R.id.fragment_login_email) != null);
        SignInTest.signIn(showing, "free@example.com", "turnbuckle-2");
        follow(null, a -> a instanceof WWEMainActivity);

        startUp(fragment -> fragment.startupViewModel.onGracePeriodExpired());
        follow(null, a -> a instanceof GracePeriodEndedActivity && dialog(a) != null && dialog(a).getView() != null);
        dialog(showing).requireView().findViewById(R.id.main_action).performClick();
        follow(null, a -> a instanceof RestoreSubscriptionActivity && shows(a, NO_PURCHASE));

        startUp(fragment -> fragment.startupViewModel.onLicenceResubscribed());
        follow(null, a -> a instanceof ResubscribeActivity && shows(a, "Restore"));
        GuidedStepSupportFragment resubscribe =
                GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(((FragmentActivity) showing).getSupportFragmentManager());
        resubscribe.getGuidedActionsStylist().getActionsGridView().getChildAt(0).performClick();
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

    private void follow(Intent intent, Predicate<Activity> awaited) throws Exception {
        showing = Screens.follow(showing, intent, awaited);
    }
}
