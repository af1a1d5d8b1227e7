/*
 * Runs the app from its launcher against the stub server until WWEMainActivity shows, then opens
 * the language list through call("ChangeLanguage"). It picks "Español" and follows the activities
 * the app starts until a new home screen has loaded, then checks the stored language code. The
 * stored code is put back to en-US afterwards, so later tests in the shared sandbox start in
 * English.
 */
package axis.androidtv.sdk.app.multilingual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.managers.Managers;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.multilingual.ui.ChangeLanguageFragment;
import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;

import org.junit.After;
import org.junit.Test;

import java.util.List;

/**
 * The language list, opened as WWEMainActivity.call(String) opens it, lists the config's languages
 * (stubs/data/catalogue-faults.json adds a second one); choosing the other one stores its code and
 * restarts the home screen.
 */
public class ChangeLanguageTest extends JobTestBase {

    @After
    public void backToEnglish() {
        Managers.getAxisTokenManager().saveLanguageCode("en-US");
    }

    @Test
    public void choosingAnotherLanguageStoresItAndRestartsTheHomeScreen() throws Exception {
        launch(a -> a instanceof WWEMainActivity);
        WWEMainActivity main = (WWEMainActivity) showing;
        main.call("ChangeLanguage");
        // Idling the main looper runs the pending fragment transaction, so the language fragment
        // is among the manager's fragments below.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup menu = null;
        // Keeps the menu layout of the ChangeLanguageFragment found among the activity's
        // fragments; other fragments leave the value unchanged.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            menu = fragment instanceof ChangeLanguageFragment ? fragment.requireView().findViewById(R.id.menu_layout) : menu;
        }
        assertTrue(Screens.texts(menu.getRootView()).containsAll(List.of("Change language", "English", "Español")));
        // Each child of the menu is a language row, and only the row whose button reads "Español"
        // is clicked.
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView language = menu.getChildAt(i).findViewById(R.id.category_btn);
            if (language.getText().toString().equals("Español")) {
                language.performClick();
            }
        }
        // With a null intent, follow takes each activity the app starts. "a != main" requires a
        // new home instance, and "New episodes" shows that its content has loaded.
        Screens.follow(main, null, a -> a instanceof WWEMainActivity && a != main
                && Screens.texts(a.getWindow().getDecorView()).contains("New episodes"));
        assertEquals("es-ES", Managers.getAxisTokenManager().getLanguageCode());
    }
}
