package axis.androidtv.sdk.wwe.ui.subscription;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import axis.android.sdk.wwe.shared.util.LicenceUtils;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupRoutingTest;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationActivity;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationFragment;

import com.meltavex.wwe_asb_app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import playstore.StoreBillingClient;
import stubserver.StubServer;

/**
 * The test pays for the next purchase on the store stand-in: the licence 2 account's Subscribe
 * adds it to the account through the stand-in server's receipt route, the confirmation shows its
 * success, and the app started again has licence 3. Its own server, as it upgrades the account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class PaidPurchaseTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = SubscriptionTest.startUsServer();
    }

    @AfterClass
    public static void stopServer() {
        StartupRoutingTest.stopServer(server);
    }

    @Before
    public void newProcess() {
        Screens.newProcess();
    }

    /** Where this test is the sandbox's first app, EntitlementUtils would keep its licence for the next tests. */
    @After
    public void backToGuestLicence() {
        LicenceUtils.saveLicenceMetadata(1);
    }

    @Test
    public void paidPurchaseIsAddedToTheAccountAndConfirmedWithLicence3() throws Exception {
        Activity account = SubscriptionTest.freeAccountPage();
        StoreBillingClient.payNextPurchase(account);
        account.findViewById(R.id.subscribe_now).performClick();
        // The confirmation shows its success once the server has taken the receipt.
        Activity confirmation = Screens.follow(account, null, a -> a instanceof L3ConfirmationActivity
                && ((L3ConfirmationFragment) ((L3ConfirmationActivity) a).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).subscriptionViewModel.getReceiptAcknowledgedSuccessSubject().hasValue());
        confirmation.findViewById(R.id.btn_main_action).performClick();
        Screens.follow(confirmation, null, a -> a instanceof WWEMainActivity);
        assertEquals(3, SubscriptionTest.currentLicence());
    }
}
