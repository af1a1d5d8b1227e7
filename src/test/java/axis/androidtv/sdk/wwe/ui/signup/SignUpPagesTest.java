package axis.androidtv.sdk.wwe.ui.signup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.util.LicenceUtils;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationActivity;
import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordActivity;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupRoutingTest;

import com.meltavex.wwe_asb_app.R;

import org.junit.After;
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
import java.util.List;
import java.util.function.Predicate;

import stubserver.StubServer;

/**
 * The pages around an account from the home screen: a new account made on the sign-up screen (as
 * the account page opens it) shows the sign-up confirmation, whose button leads home signed in;
 * "forgot password" on the sign-in screen shows the reset-password text with its close and
 * sign-in buttons. Same sandbox as StartTest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SignUpPagesTest {

    private static StubServer server;
    private Activity showing;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StartupRoutingTest.startServer(Paths.get("stubs/data"));
    }

    @AfterClass
    public static void stopServer() {
        StartupRoutingTest.stopServer(server);
    }

    /** Where this test is the sandbox's first app, EntitlementUtils would keep the new account's licence. */
    @After
    public void backToGuestLicence() {
        LicenceUtils.saveLicenceMetadata(1);
    }

    @Test
    public void aNewAccountSeesTheConfirmationWhoseButtonLeadsHomeSignedIn() throws Exception {
        startToHome();
        SignUpActivity.startActivity(showing);
        follow(null, a -> a instanceof SignUpActivity && a.findViewById(R.id.fragment_sign_up_email) != null);
        ((EditText) showing.findViewById(R.id.fragment_sign_up_email)).setText("new-fan@example.com");
        ((EditText) showing.findViewById(R.id.fragment_sign_up_password)).setText("top-rope-9");
        // A click lets the next one through once the main loop has run (ButterKnife's debounce).
        shadowOf(Looper.getMainLooper()).idle();
        showing.findViewById(R.id.fragment_sign_up_btn_create_account).performClick();
        follow(null, a -> a instanceof ConfirmationActivity && a.findViewById(R.id.btn_main_action) != null);
        assertTrue(texts(showing).toString(), texts(showing).contains(showing.getString(R.string.sign_up_confirmation_lets_go)));

        showing.findViewById(R.id.btn_main_action).performClick();
        follow(null, a -> a instanceof WWEMainActivity && Providers.getAuthProvider().isUserLoggedIn());
    }

    @Test
    public void forgottenPasswordShowsItsTextWithCloseAndSignIn() throws Exception {
        startToHome();
        LoginActivity.startActivity(showing);
        follow(null, a -> a instanceof LoginActivity && a.findViewById(R.id.fragment_login_btn_forgot_password) != null);
        shadowOf(Looper.getMainLooper()).idle();
        showing.findViewById(R.id.fragment_login_btn_forgot_password).performClick();
        follow(null, a -> a instanceof ForgottenPasswordActivity && a.findViewById(R.id.forgot_description) != null
                && texts(a).stream().anyMatch(t -> t.contains("https://help-desk.example/reset")));
        List<String> texts = texts(showing);
        assertTrue(texts.toString(), texts.contains(showing.getString(R.string.fragment_error_message_close))
                && texts.contains(showing.getString(R.string.login_btn_sign_in)));

        showing.findViewById(R.id.forgot_btn_sign_in).performClick();
        // Lets ButterKnife's debounce take the next click (its reset runs on the main loop).
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    private void startToHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), a -> a instanceof WWEMainActivity);
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /** Starts each activity the app starts, as the system would, until one shows what is awaited. */
    private void follow(Intent intent, Predicate<Activity> awaited) throws Exception {
        showing = Screens.follow(showing, intent, awaited);
    }
}
