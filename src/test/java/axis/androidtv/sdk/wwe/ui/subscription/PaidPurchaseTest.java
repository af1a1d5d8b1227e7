package axis.androidtv.sdk.wwe.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.signin.SignInTest;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationActivity;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationFragment;

import com.meltavex.wwe_asb_app.R;

import org.junit.Test;

import playstore.StoreBillingClient;

/**
 * The test pays for the next purchase on the store stand-in: the licence 2 account's Subscribe
 * adds it to the account through the stand-in server's receipt route, the confirmation shows its
 * success and its title, and the app started again has licence 3. Its own server, as it
 * upgrades the account.
 */
public class PaidPurchaseTest extends InAppPurchaseTestBase {

    @Test
    public void paidPurchaseIsAddedToTheAccountAndConfirmedWithLicence3() throws Exception {
        Activity account = SubscriptionTest.freeAccountPage();
        StoreBillingClient.payNextPurchase(account);
        account.findViewById(R.id.subscribe_now).performClick();
        // The confirmation shows its success once the server has taken the receipt.
        Activity confirmation = Screens.follow(account, null, a -> a instanceof L3ConfirmationActivity
                && ((L3ConfirmationFragment) ((L3ConfirmationActivity) a).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).subscriptionViewModel.getReceiptAcknowledgedSuccessSubject().hasValue());
        assertTrue(Screens.texts(confirmation.getWindow().getDecorView())
                .contains(confirmation.getString(R.string.subscription_confirmation_title)));
        confirmation.findViewById(R.id.btn_main_action).performClick();
        Screens.follow(confirmation, null, a -> a instanceof WWEMainActivity);
        assertEquals(3, SignInTest.currentLicence());
    }
}
