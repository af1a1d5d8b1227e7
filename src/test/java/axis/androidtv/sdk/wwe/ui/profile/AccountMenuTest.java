package axis.androidtv.sdk.wwe.ui.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import axis.android.sdk.wwe.shared.util.LicenceUtils;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.menu.WWEMenuFragment;
import axis.androidtv.sdk.wwe.ui.profile.continuewatching.ContinueWatchingFragment;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment.ParentalControlsFragment;
import axis.androidtv.sdk.wwe.ui.profile.watchlist.WatchlistFragment;
import axis.androidtv.sdk.wwe.ui.profile.account.fragment.WWEAccountFragment;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;
import axis.androidtv.sdk.wwe.ui.signin.SignInTest;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupRoutingTest;
import axis.androidtv.sdk.wwe.ui.template.page.about.AboutFragment;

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
 * The account menu of stubs/data: the subscriber opens the account pages with the side menu's
 * settings button, and each entry of the account menu (account, My list, continue watching,
 * parental controls, about) opens its page. Same sandbox as StartTest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class AccountMenuTest {

    /** The pages of the account menu's first entries, in the menu's order. */
    private static final List<Class<? extends Fragment>> PAGES = List.of(WWEAccountFragment.class, WatchlistFragment.class,
            ContinueWatchingFragment.class, ParentalControlsFragment.class, AboutFragment.class);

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

    /** Where this test is the sandbox's first app, EntitlementUtils would keep its L3 for the next tests. */
    @After
    public void backToGuestLicence() {
        LicenceUtils.saveLicenceMetadata(1);
    }

    @Test
    public void eachEntryOfTheAccountMenuOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), a -> a instanceof WWEMainActivity);
        LoginActivity.startActivity(showing);
        follow(null, a -> a instanceof LoginActivity && a.findViewById(R.id.fragment_login_email) != null);
        SignInTest.signIn(showing, "subscriber@example.com", "ringside-3");
        follow(null, a -> a instanceof WWEMainActivity && Screens.texts(a.getWindow().getDecorView()).contains("New episodes"));

        showing.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) ((FragmentActivity) showing).getSupportFragmentManager().findFragmentByTag(WWEMenuFragment.TAG);
        menu.getDialog().findViewById(R.id.menu_setting_button).performClick();
        follow(null, a -> a.findViewById(R.id.menu_layout) != null && ((RadioGroup) a.findViewById(R.id.menu_layout)).getChildCount() >= PAGES.size());
        RadioGroup entries = showing.findViewById(R.id.menu_layout);
        for (int i = PAGES.size() - 1; i >= 0; i--) {
            Class<? extends Fragment> page = PAGES.get(i);
            entries.getChildAt(i).performClick();
            follow(null, a -> page.isInstance(accountPage(a)));
        }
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

    /** Starts each activity the app starts, as the system would, until one shows what is awaited. */
    private void follow(Intent intent, Predicate<Activity> awaited) throws Exception {
        showing = Screens.follow(showing, intent, awaited);
    }
}
