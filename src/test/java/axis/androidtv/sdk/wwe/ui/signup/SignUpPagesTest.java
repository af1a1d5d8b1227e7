package axis.androidtv.sdk.wwe.ui.signup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import axis.android.sdk.wwe.shared.di.Providers;
import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationActivity;
import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordActivity;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;

import com.meltavex.wwe_asb_app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The pages around an account from the home screen: a new account made on the sign-up screen (as
 * the account page opens it) shows the sign-up confirmation, whose button leads home signed in;
 * "forgot password" on the sign-in screen shows the reset-password text with its close and
 * sign-in buttons. Same sandbox as StartTest.
 */
public class SignUpPagesTest extends JobTestBase.SigningIn {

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
        launch(a -> a instanceof WWEMainActivity);
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }
}
