package axis.androidtv.sdk.wwe.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import axis.android.sdk.client.rx.RxEventBus;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.menu.WWEMenuFragment;
import axis.androidtv.sdk.wwe.ui.profile.continuewatching.ContinueWatchingFragment;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment.ParentalControlsFragment;
import axis.androidtv.sdk.wwe.ui.profile.watchlist.WatchlistFragment;
import axis.androidtv.sdk.wwe.ui.profile.account.fragment.WWEAccountFragment;
import axis.androidtv.sdk.wwe.ui.signout.ForceSignOutActivity;
import axis.androidtv.sdk.wwe.ui.template.page.about.AboutFragment;

import com.meltavex.wwe_asb_app.R;

import org.junit.Test;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The account menu of stubs/data: the subscriber opens the account pages with the side menu's
 * settings button, and each entry of the account menu (account, My list, continue watching,
 * parental controls, about) opens its page; a subscriber whose session the service ended while
 * away from the app (Home, then back) is signed out (ForceSignOutActivity) at the account page,
 * which asks Dice for the account's licences; the PIN dialog takes the PIN and closes on its
 * answer across the user's leaving the app. Same sandbox as StartTest.
 */
public class AccountMenuTest extends JobTestBase.SigningIn {

    /** The pages of the account menu's first entries, in the menu's order. */
    private static final List<Class<? extends Fragment>> PAGES = List.of(WWEAccountFragment.class, WatchlistFragment.class,
            ContinueWatchingFragment.class, ParentalControlsFragment.class, AboutFragment.class);

    @Test
    public void eachEntryOfTheAccountMenuOpensItsPage() throws Exception {
        launch(a -> a instanceof WWEMainActivity);
        signIn("subscriber@example.com", "ringside-3");
        follow(null, a -> a instanceof WWEMainActivity && Screens.texts(a.getWindow().getDecorView()).contains("New episodes"));

        openAccountPages();
        follow(null, a -> a.findViewById(R.id.menu_layout) != null && ((RadioGroup) a.findViewById(R.id.menu_layout)).getChildCount() >= PAGES.size());
        RadioGroup entries = showing.findViewById(R.id.menu_layout);
        for (int i = PAGES.size() - 1; i >= 0; i--) {
            Class<? extends Fragment> page = PAGES.get(i);
            entries.getChildAt(i).performClick();
            follow(null, a -> page.isInstance(accountPage(a)));
        }
    }

    @Test
    public void aSessionEndedWhileTheUserWasAwaySignsThemOutAtTheAccountPage() throws Exception {
        Screens.startTv();
        launch(a -> a instanceof WWEMainActivity);
        signIn("subscriber@example.com", "ringside-3");
        follow(null, a -> a instanceof WWEMainActivity && Screens.texts(a.getWindow().getDecorView()).contains("New episodes"));

        // While the user is away from the app (Home, then back to it), the service ends its
        // sessions: the stand-in starts again on its port, with a new signing key and no refresh tokens.
        Screens.leaveAndComeBack(showing, () -> {
            try {
                restartServer(3600);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        // The account page asks Dice for the account's licences, which it refuses.
        openAccountPages();
        follow(null, a -> a instanceof ForceSignOutActivity);
    }

    /**
     * The PIN dialog that a locked profile opens over the home page: the user leaves the app and
     * comes back before typing the PIN, which the dialog then submits; the user leaves again while
     * the PIN is checked, the check succeeds meanwhile, and the dialog is gone on return. A request
     * to go home (the TV going offline) while the user is away also closes it.
     */
    @Test
    public void thePinDialogKeepsWorkingWhileTheUserLeavesTheApp() throws Exception {
        Screens.startTv();
        launch(a -> a instanceof WWEMainActivity && Screens.texts(a.getWindow().getDecorView()).contains("New episodes"));
        List<String> pins = new ArrayList<>();
        RxEventBus.getInstance().postShowConfirmPinDialog(answer -> pins.add(answer.second));
        shadowOf(Looper.getMainLooper()).idle();
        Screens.leaveAndComeBack(showing, () -> { });
        for (int digit : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4}) {
            key(window(showing), digit);
        }
        assertEquals(List.of("1234"), pins);
        Screens.leaveAndComeBack(showing, () -> RxEventBus.getInstance().getConfirmPinResultRelay().accept(PinFragment.CONFIRM_OK));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(pinDialog());

        RxEventBus.getInstance().postShowConfirmPinDialog(answer -> pins.add(answer.second));
        shadowOf(Looper.getMainLooper()).idle();
        Screens.leaveAndComeBack(showing, () -> RxEventBus.getInstance().postBackToHomeRequest(MainActivity.HOME_SOURCE_INTERNET));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(pinDialog());
    }

    private Fragment pinDialog() {
        return ((FragmentActivity) showing).getSupportFragmentManager().findFragmentByTag(PinFragment.TAG);
    }

    /** Back on the home page opens the side menu, whose settings button opens the account pages. */
    private void openAccountPages() {
        showing.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) ((FragmentActivity) showing).getSupportFragmentManager().findFragmentByTag(WWEMenuFragment.TAG);
        menu.getDialog().findViewById(R.id.menu_setting_button).performClick();
    }

    /** The page the account pages show beside their menu. */
    private static Fragment accountPage(Activity activity) {
        for (Fragment page : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (page instanceof WWEProfileFragment) {
                return page.getChildFragmentManager().findFragmentById(R.id.profile_root_layout);
            }
        }
        return null;
    }
}
