package axis.androidtv.sdk.app.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.platform.app.InstrumentationRegistry;

import axis.android.sdk.wwe.shared.util.LicenceUtils;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;
import axis.androidtv.sdk.wwe.ui.signin.SignInTest;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupRoutingTest;

import com.meltavex.wwe_asb_app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import stubserver.StubServer;

/**
 * The set-up of StartTest and of the job tests that run the app from the start as it does: the
 * TV's screen with native graphics (tests of the same configuration share a sandbox), the stand-in
 * server of stubs/data for the class, and the activity showing as the app starts activities.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public abstract class JobTestBase {

    protected static StubServer server;
    protected Activity showing;

    @BeforeClass
    public static void startStubServer() throws IOException {
        server = StartupRoutingTest.startServer(Paths.get("stubs/data"));
    }

    @AfterClass
    public static void stopStubServer() {
        StartupRoutingTest.stopServer(server);
    }

    /** The class's server anew on its port (the app's addresses stay): a new signing key, no sessions, tokens living ttl seconds. */
    protected static void restartServer(long ttl) throws IOException {
        int port = server.port();
        server.stop();
        server = StubServer.start(port, Paths.get("stubs/data"), ttl);
    }

    /** The intent the TV's launcher starts the app with. */
    public static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the app from the launcher, then each activity it starts, until one shows what is awaited. */
    protected void launch(Predicate<Activity> awaited) throws Exception {
        follow(launcher(), awaited);
    }

    /** Starts each activity the app starts, as the system would, until one shows what is awaited. */
    protected void follow(Intent intent, Predicate<Activity> awaited) throws Exception {
        showing = Screens.follow(showing, intent, awaited);
    }

    /** Touch mode outlives the test in the sandbox (a test of the remote turns it off); the tests after it expect it on. */
    @After
    public void backToTouchMode() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /** A key press on the window, as the system delivers it (focus moves included). */
    protected void key(View root, int code) throws InterruptedException {
        Screens.key(showing, root, code);
    }

    /** Presses the key until the focused view shows the text (20 presses at most: the side menu has 17 entries). */
    protected void press(int code, String text) throws InterruptedException {
        press(code, f -> Screens.texts(f).contains(text));
    }

    /** Presses the key on the window that has the keys until the focused view is the one awaited (20 presses at most). */
    protected void press(int code, Predicate<View> focused) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            View focus = window(showing).findFocus();
            if (focus != null && focused.test(focus)) {
                return;
            }
            key(window(showing), code);
        }
        throw new AssertionError("focus on " + window(showing).findFocus() + " of " + Screens.texts(window(showing)));
    }

    /** The window that has the keys: the last dialog shown (side menu, edit-or-delete, confirmation), else the activity's. */
    protected static View window(Activity activity) {
        View window = activity.getWindow().getDecorView();
        for (DialogFragment dialog : dialogs(((FragmentActivity) activity).getSupportFragmentManager(), new ArrayList<>())) {
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                window = dialog.getDialog().getWindow().getDecorView();
            }
        }
        return window;
    }

    private static List<DialogFragment> dialogs(FragmentManager fragments, List<DialogFragment> found) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof DialogFragment) {
                found.add((DialogFragment) fragment);
            }
            dialogs(fragment.getChildFragmentManager(), found);
        }
        return found;
    }

    /** The page has put its focus on an item of the given kind of list (its own delayed request). */
    protected static boolean focusIn(Activity activity, Class<?> list) {
        View focus = activity.getWindow().getDecorView().findFocus();
        return focus != null && list.isInstance(focus.getParent());
    }

    /** For the tests that sign an account in, whose licence the app stores. */
    public abstract static class SigningIn extends JobTestBase {

        /** Where the test is the sandbox's first app, EntitlementUtils would keep the account's licence for the next tests. */
        @After
        public void backToGuestLicence() {
            LicenceUtils.saveLicenceMetadata(1);
        }

        /** Opens the sign-in screen as the account page does and signs the account in; the app then goes home. */
        protected void signIn(String email, String password) throws Exception {
            LoginActivity.startActivity(showing);
            follow(null, a -> a instanceof LoginActivity && a.findViewById(R.id.fragment_login_email) != null);
            SignInTest.signIn(showing, email, password);
        }
    }
}
