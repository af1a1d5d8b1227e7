package axis.androidtv.sdk.wwe.ui.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.model.LicenceMetadataKey;
import axis.android.sdk.wwe.shared.util.LicenceUtils;
import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.wwe.WWEMainActivity;

import com.meltavex.wwe_asb_app.R;

import org.junit.Test;

/**
 * A guest signs in from the home screen as a user would: the sign-in screen opened the way the
 * account page opens it, a wrong password gives the error pane, "try again" and the right password
 * lead back home with the account's licence (L3) stored. Same sandbox as StartTest.
 */
public class SignInTest extends JobTestBase.SigningIn {

    @Test
    public void wrongPasswordShowsTheErrorThenTheRightOneSignsInWithTheAccountsLicence() throws Exception {
        launch(a -> a instanceof WWEMainActivity);
        signIn("subscriber@example.com", "wrong-password");
        follow(null, a -> a.findViewById(R.id.fragment_login_error_screen).isShown()
                && !a.findViewById(R.id.fragment_login_splash_screen).isShown());
        assertTrue(showing instanceof LoginActivity);
        assertEquals(1, currentLicence());

        showing.findViewById(R.id.sign_in_error_screen_btn_try_again).performClick();
        signIn(showing, "subscriber@example.com", "ringside-3");
        follow(null, a -> a instanceof WWEMainActivity);
        assertEquals(3, currentLicence());
    }

    /** EntitlementUtils.getCurrentLicence() on this app's settings (EntitlementUtils keeps the sandbox's first app's). */
    public static int currentLicence() {
        return LicenceUtils.getLicenceVersionForTag(
                Managers.getSharedPrefsManager().getLicenceMetadataData().read(LicenceMetadataKey.LICENCE_TAG, "l1"));
    }

    /** Types the account into the sign-in screen and presses its button. */
    public static void signIn(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.fragment_login_email)).setText(email);
        ((EditText) login.findViewById(R.id.fragment_login_password)).setText(password);
        // A click lets the next one through once the main loop has run (ButterKnife's debounce).
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.fragment_login_btn_sign_in).performClick();
    }
}
