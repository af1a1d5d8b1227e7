package axis.androidtv.sdk.wwe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.platform.app.InstrumentationRegistry;

import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;

import com.meltavex.wwe_asb_app.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The edit-or-delete dialog of the Settings page's profiles row (A4), with the remote: a profile
 * is created, edited (back on Settings the dialog is gone) and deleted after the confirmation
 * dialog (stubs/data). Same sandbox as StartTest.
 */
public class EditOrDeleteProfileTest extends JobTestBase.SigningIn {

    @Test
    public void aProfileIsEditedThenDeletedWithTheRemote() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        launch(a -> a instanceof WWEMainActivity && focusIn(a, HeroCarouselViewPager.class) && texts(a).contains("New episodes"));
        signIn("subscriber@example.com", "ringside-3");
        follow(null, a -> a instanceof WWEMainActivity && focusIn(a, HeroCarouselViewPager.class));
        // The menu's account button, the account menu's Settings, the profiles row's Create profile.
        key(window(showing), KeyEvent.KEYCODE_DPAD_DOWN);
        key(window(showing), KeyEvent.KEYCODE_BACK);
        press(KeyEvent.KEYCODE_DPAD_DOWN, f -> f.getId() == R.id.menu_setting_button);
        key(window(showing), KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> texts(a).contains("Settings"));
        press(KeyEvent.KEYCODE_DPAD_DOWN, "Settings");
        key(window(showing), KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> texts(a).contains("Create profile"));
        key(window(showing), KeyEvent.KEYCODE_DPAD_RIGHT);
        press(KeyEvent.KEYCODE_DPAD_DOWN, f -> Screens.texts(f).contains("Sam") || Screens.texts(f).contains("Create profile"));
        press(KeyEvent.KEYCODE_DPAD_RIGHT, "Create profile");
        key(window(showing), KeyEvent.KEYCODE_DPAD_CENTER);
        saveName("Create a new profile", "Rookie");

        // Edit: the dialog closes as the edit page opens, and stays closed back on Settings.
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

    private void press(int code, String text) throws InterruptedException {
        press(code, f -> Screens.texts(f).contains(text));
    }

    /** Presses the key until the focused view is the one awaited (20 presses at most). */
    private void press(int code, Predicate<View> focused) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            View focus = window(showing).findFocus();
            if (focus != null && focused.test(focus)) {
                return;
            }
            key(window(showing), code);
        }
        throw new AssertionError("focus on " + window(showing).findFocus() + " of " + texts(showing));
    }

    /** The window that has the keys: the last dialog shown (side menu, edit-or-delete, confirmation), else the activity's. */
    private static View window(Activity activity) {
        View window = activity.getWindow().getDecorView();
        for (DialogFragment dialog : dialogs(((FragmentActivity) activity).getSupportFragmentManager(), new ArrayList<>())) {
            if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                window = dialog.getDialog().getWindow().getDecorView();
            }
        }
        return window;
    }

    private static List<DialogFragment> dialogs(FragmentManager fragments, List<DialogFragment> found) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof DialogFragment) {
                found.add((DialogFragment) fragment);
            }
            dialogs(fragment.getChildFragmentManager(), found);
        }
        return found;
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(window(activity));
    }
}
