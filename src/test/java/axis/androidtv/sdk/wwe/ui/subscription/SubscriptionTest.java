package axis.androidtv.sdk.wwe.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import axis.android.sdk.client.page.PageActions;
import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewRegisterFragment;
import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewSubscribeFragment;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;
import axis.androidtv.sdk.wwe.ui.signin.SignInTest;
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupActivity;
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreSubscriptionActivity;

import com.meltavex.wwe_asb_app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Subscribing on the store stand-in (stubs/java/playstore) in a country where the config enables
 * in-app purchase (US): the account page and a licence 3 item's preview show the store's price
 * (the licence 2 preview its Subscribe apart from Restore purchase), a guest's sign-up from the preview keeps the item,
 * the store's unpaid answer leaves the licence as it was, restore finds no purchase, and the
 * register and subscribe links open their pages. A paid purchase: PaidPurchaseTest.
 */
public class SubscriptionTest extends InAppPurchaseTestBase {

    static final String PRICE = "$9.99 per month";

    @Test
    public void accountPageShowsThePriceAndAnUnpaidPurchaseLeavesLicence2() throws Exception {
        showing = freeAccountPage();
        showing.findViewById(R.id.subscribe_now).performClick();
        idle();
        // The store's "cancelled" answer: the account page stays, with nothing more to show.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(2, SignInTest.currentLicence());
    }

    @Test
    public void restoreFindsNoPurchaseOnTheStore() throws Exception {
        showing = freeAccountPage();
        showing.findViewById(R.id.restore).performClick();
        showing = Screens.follow(showing, null, a -> a instanceof RestoreSubscriptionActivity
                && shows(a, "No purchase was found on this device to restore."));
    }

    @Test
    public void guestAndLicence2PreviewOfALicence3ItemShowThePriceAndLeadToTheUnpaidPurchase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WWEMainActivity main = (WWEMainActivity) Screens.follow(null, JobTestBase.launcher(), a -> a instanceof WWEMainActivity);
        openPreview(main).requireView().findViewById(R.id.subscribe_now).performClick();
        // A guest signs up first; the purchase follows the sign-up's result.
        Intent signUp = shadowOf(app).getNextStartedActivity();
        showing = Screens.follow(main, signUp, a -> a instanceof SignUpActivity && a.findViewById(R.id.fragment_sign_up_email) != null);
        ((EditText) showing.findViewById(R.id.fragment_sign_up_email)).setText("preview@example.com");
        ((EditText) showing.findViewById(R.id.fragment_sign_up_password)).setText("ringpost-9");
        idle();
        showing.findViewById(R.id.fragment_sign_up_btn_create_account).performClick();
        showing = Screens.follow(showing, null, Activity::isFinishing);
        shadowOf(main).receiveResult(signUp, shadowOf(showing).getResultCode(), null);
        // Unpaid, a purchase that followed a sign-up restarts the app, now with the new account.
        showing = Screens.follow(showing, null, a -> a instanceof WWEMainActivity && a != main);
        assertEquals(2, SignInTest.currentLicence());

        View subscribe = openPreview((WWEMainActivity) showing).requireView().findViewById(R.id.subscribe_now);
        assertShownApart(subscribe);
        subscribe.performClick();
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(2, SignInTest.currentLicence());
    }

    @Test
    public void guestSubscribingFromALicence3ItemSignsUpForThatItem() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        WWEMainActivity main = (WWEMainActivity) Screens.follow(null, JobTestBase.launcher(), a -> a instanceof WWEMainActivity);
        openPreview(main);
        // The guest moves up onto Subscribe and presses centre.
        press(KeyEvent.KEYCODE_DPAD_UP, f -> f.getId() == R.id.subscribe_now);
        key(window(main), KeyEvent.KEYCODE_DPAD_CENTER);
        Intent signUp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Sign-up carries the item, so the new account can go back to it.
        assertEquals("/movie/ring-rookies", signUp.getStringExtra("EXTRA_PLAYER_PATH"));
        showing = Screens.follow(main, signUp, a -> a instanceof SignUpActivity
                && shows(a, "After you sign up, you can go back to your video."));
    }

    @Test
    public void registerAndSubscribeLinksOpenTheirPages() throws Exception {
        showing = Screens.follow(null, link("/register"), a -> a instanceof WWEMainActivity
                && page(a) instanceof AppPreviewRegisterFragment && shows(a, "Create your free account"));
        showing = Screens.follow(showing, link("/subscribe"), a -> a instanceof WWEMainActivity
                && page(a) instanceof AppPreviewSubscribeFragment && shows(a, "Subscribe for " + PRICE));
    }

    /** Starts the app, signs in the licence 2 account and opens its account page, once it shows the store's price. */
    static Activity freeAccountPage() throws Exception {
        Activity main = Screens.follow(null, JobTestBase.launcher(), a -> a instanceof WWEMainActivity);
        LoginActivity.startActivity(main);
        Activity login = Screens.follow(main, null, a -> a instanceof LoginActivity && a.findViewById(R.id.fragment_login_email) != null);
        SignInTest.signIn(login, "free@example.com", "turnbuckle-2");
        main = Screens.follow(login, null, a -> a instanceof WWEMainActivity);
        // As the side menu's settings button opens it.
        PageActions pageActions = Screens.pageActions(main);
        pageActions.changePage(pageActions.lookupPageRouteWithKey("AccountProfiles").getPath(), false);
        return Screens.follow(main, null, a -> shows(a, PRICE));
    }

    /** A long dynamic link to a page of the app, as the TV starts the launcher activity with it. */
    private static Intent link(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.page.link/?link=https://www.example.com" + path))
                .setClass(RuntimeEnvironment.getApplication(), StartupActivity.class);
    }

    private static Fragment page(Activity main) {
        return ((WWEMainActivity) main).getSupportFragmentManager().findFragmentById(R.id.page_fragment_container);
    }

    /** Opens the licence 3 movie's page as a rail click does; returns the preview over it once it shows the price. */
    private Fragment openPreview(WWEMainActivity main) throws Exception {
        Screens.pageActions(main).changePage("/movie/ring-rookies", false);
        showing = Screens.follow(main, null, a -> previewOver(main) != null && previewOver(main).getView() != null
                && Screens.texts(previewOver(main).requireView()).contains(PRICE));
        return previewOver(main);
    }

    /** Asserts that the view is shown within its parent and that no other view shown there covers it. */
    private static void assertShownApart(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        Rect rect = new Rect();
        view.getHitRect(rect);
        assertTrue(rect + " in " + parent, view.isShown() && !rect.isEmpty()
                && new Rect(0, 0, parent.getWidth(), parent.getHeight()).contains(rect));
        for (int i = 0; i < parent.getChildCount(); i++) {
            View other = parent.getChildAt(i);
            Rect covering = new Rect();
            other.getHitRect(covering);
            assertTrue(other + " over " + rect, other == view || !other.isShown() || !Rect.intersects(rect, covering));
        }
    }

    /** The screen the player detail page shows over itself, if any. */
    private static Fragment previewOver(WWEMainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof WWEPlayerDetailFragment && page.isAdded()) {
                return page.getChildFragmentManager().findFragmentById(R.id.fragment_container);
            }
        }
        return null;
    }

    /** Runs the app's main loop for two seconds, as the store's answers arrive on it. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
