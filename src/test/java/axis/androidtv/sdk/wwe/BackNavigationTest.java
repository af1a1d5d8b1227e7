package axis.androidtv.sdk.wwe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;
import axis.androidtv.sdk.wwe.ui.menu.WWEMenuFragment;

import com.meltavex.wwe_asb_app.R;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.List;

/**
 * Back and the side menu with the remote: back from an item page to the home page with its H1 hero,
 * a side-menu entry chosen while the hero has focus (after a while, as the hero cycles on), back after adding a profile, and
 * a profile edited, then deleted, from the profiles row's edit-or-delete dialog (stubs/data).
 * Same sandbox as StartTest.
 */
public class BackNavigationTest extends JobTestBase.SigningIn {

    @Before
    public void remote() {
        // A TV has no touch screen, so its windows are never in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    @Test
    public void backFromAnItemPageShowsTheHomePageWithItsHeroAgain() throws Exception {
        signInOnTheHero();
        // Down to the Movies rail, by which the hero has scrolled out of view, and left to its first tile.
        press(KeyEvent.KEYCODE_DPAD_DOWN, f -> f.getParent() instanceof CustomRecycleView
                && Screens.texts((View) f.getParent()).contains("The Final Countdown Match"));
        press(KeyEvent.KEYCODE_DPAD_LEFT, "The Final Countdown Match");
        key(window(showing), KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> !texts(a).contains("Movies"));
        // The first Back stops the playback, the second leaves the page.
        for (int i = 0; i < 4 && !texts(showing).contains("Movies"); i++) {
            key(window(showing), KeyEvent.KEYCODE_BACK);
        }
        // Up the rails to the hero, then Back opens the side menu.
        press(KeyEvent.KEYCODE_DPAD_UP, f -> f.getParent() instanceof HeroCarouselViewPager);
        key(window(showing), KeyEvent.KEYCODE_BACK);
        assertTrue("menu opened on " + texts(showing), menu(showing) != null);
    }

    @Test
    public void aSideMenuEntryChosenFromTheHeroOpensItsPage() throws Exception {
        launchOnTheHero();
        key(window(showing), KeyEvent.KEYCODE_BACK);
        assertTrue("menu opened on " + texts(showing), menu(showing) != null);
        // A while with the menu open: the hero cycles on (every 8 s) past the page that had focus.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        press(KeyEvent.KEYCODE_DPAD_DOWN, "Shows");
        key(window(showing), KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> texts(a).contains("All shows") && texts(a).contains("Legends Roundtable"));
    }

    @Test
    public void backAfterAddingAProfileGoesBack() throws Exception {
        addProfileFromSettings("Rookie");
        // Saved, the app is back on the account page, where Back opens the side menu.
        key(window(showing), KeyEvent.KEYCODE_BACK);
        assertTrue("menu opened on " + texts(showing), menu(showing) != null);
    }

    @Test
    public void aProfileIsEditedThenDeletedWithTheRemote() throws Exception {
        addProfileFromSettings("Rookie");
        // Edit: the edit-or-delete dialog closes as the edit page opens, and stays closed back on Settings.
        press(KeyEvent.KEYCODE_DPAD_LEFT, "Rookie");
        key(window(showing), KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> texts(a).contains("Delete profile"));
        key(window(showing), KeyEvent.KEYCODE_DPAD_CENTER);
        saveName("Save changes", "Rook");
        assertFalse("edit-or-delete dialog on " + texts(showing), texts(showing).contains("Delete profile"));

        // Delete: down to Delete profile, then Delete in the confirmation dialog.
        press(KeyEvent.KEYCODE_DPAD_LEFT, "Rook");
        key(window(showing), KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> texts(a).contains("Delete profile"));
        press(KeyEvent.KEYCODE_DPAD_DOWN, "Delete profile");
        key(window(showing), KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> texts(a).contains("Do you want to delete this profile?"));
        press(KeyEvent.KEYCODE_DPAD_DOWN, "Delete");
        key(window(showing), KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> texts(a).contains("Create profile") && !texts(a).contains("Rook"));
        assertTrue(texts(showing).toString(), texts(showing).contains("Sam"));
    }

    /**
     * Signed in, from the first rail: the menu's account button, the account menu's Settings, the
     * profiles row's Create profile, where the profile is named and saved; back on Settings.
     */
    private void addProfileFromSettings(String name) throws Exception {
        signInOnTheHero();
        key(window(showing), KeyEvent.KEYCODE_DPAD_DOWN);
        key(window(showing), KeyEvent.KEYCODE_BACK);
        press(KeyEvent.KEYCODE_DPAD_DOWN, f -> f.getId() == R.id.menu_setting_button);
        key(window(showing), KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> texts(a).contains("Settings"));
        press(KeyEvent.KEYCODE_DPAD_DOWN, "Settings");
        key(window(showing), KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> texts(a).contains("Create profile"));
        key(window(showing), KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_DPAD_DOWN, f -> f.findViewById(R.id.profile_container_layout) != null);
        press(KeyEvent.KEYCODE_DPAD_RIGHT, "Create profile");
        key(window(showing), KeyEvent.KEYCODE_DPAD_CENTER);
        saveName("Create a new profile", name);
    }

    /** On the create or edit page (awaited by its text), names the profile and saves it; back on Settings. */
    private void saveName(String pageText, String name) throws Exception {
        follow(null, a -> texts(a).contains(pageText));
        press(KeyEvent.KEYCODE_DPAD_DOWN, f -> f instanceof EditText);
        ((EditText) window(showing).findFocus()).setText(name);
        press(KeyEvent.KEYCODE_DPAD_DOWN, f -> f.getId() == R.id.edit_profile_save_change_btn);
        key(window(showing), KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> Screens.texts(a.getWindow().getDecorView()).contains(name)
                && Screens.texts(a.getWindow().getDecorView()).contains("Create profile"));
    }

    private void launchOnTheHero() throws Exception {
        launch(a -> a instanceof WWEMainActivity && focusIn(a, HeroCarouselViewPager.class) && texts(a).contains("New episodes"));
    }

    private void signInOnTheHero() throws Exception {
        launchOnTheHero();
        signIn("subscriber@example.com", "ringside-3");
        follow(null, a -> a instanceof WWEMainActivity && focusIn(a, HeroCarouselViewPager.class));
    }

    /** The side menu, while it is open. */
    private static DialogFragment menu(Activity activity) {
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(WWEMenuFragment.TAG);
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(window(activity));
    }
}
