package axis.androidtv.sdk.wwe.ui.subscription;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.KeyEvent;

import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.signin.SignInTest;
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreSubscriptionActivity;
import axis.androidtv.sdk.wwe.ui.subscription.resubscribe.ResubscribeActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;

import playstore.StoreBillingClient;

/**
 * Coming back to the app checks the store for a lapsed subscription: while the licence 2 account
 * is away from the app, the store holds a paid purchase that the account lacks; coming back opens
 * the resubscribe screen, whose Restore sends the purchase's receipt, and the app started again
 * has licence 3. Its own server, in the US (in-app purchase), as it upgrades the account.
 */
public class ResubscribeTest extends InAppPurchaseTestBase {

    @Test
    public void comingBackWithAPurchaseTheAccountLacksOpensResubscribeWhoseRestoreGivesLicence3() throws Exception {
        Screens.startTv();
        // A TV has no touch screen, so the first action of each screen takes the focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        launch(a -> a instanceof WWEMainActivity);
        signIn("free@example.com", "turnbuckle-2");
        follow(null, a -> a instanceof WWEMainActivity);

        // While the user is away from the app, the store comes to hold a paid purchase that the account lacks.
        Screens.leaveAndComeBack(showing, () -> StoreBillingClient.holdPaidPurchase(showing, "wwel3license"));
        follow(null, a -> a instanceof ResubscribeActivity && shows(a, "Restore your subscription") && focused(a));

        key(showing.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> a instanceof RestoreSubscriptionActivity && shows(a, "Purchase restored") && focused(a));
        key(showing.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> a instanceof WWEMainActivity);
        assertEquals(3, SignInTest.currentLicence());
    }

    private static boolean focused(Activity activity) {
        return activity.getWindow().getDecorView().findFocus() != null;
    }
}
