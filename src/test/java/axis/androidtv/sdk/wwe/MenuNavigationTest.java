package axis.androidtv.sdk.wwe;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;
import axis.androidtv.sdk.wwe.ui.menu.WWEMenuFragment;

import org.junit.Test;

import java.util.List;

/**
 * Browsing with the remote: from the home page's first rail, D-pad left opens the side menu,
 * down and enter choose "Shows" (stubs/data navigation), and the Shows page lists the stand-in's
 * shows (opening one: ItemDetailPageTest). Same sandbox as StartTest.
 */
public class MenuNavigationTest extends JobTestBase {

    @Test
    public void choosingShowsInTheMenuShowsTheShowsPageWithTheStandInsShows() throws Exception {
        // A TV has no touch screen, so its windows are never in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        launch(a -> a instanceof WWEMainActivity && focusIn(a, HeroCarouselViewPager.class) && texts(a).contains("New episodes"));

        // Down from the hero carousel to the first rail, then left until the menu opens.
        for (int i = 0; i < 3 && !focusIn(showing, CustomRecycleView.class); i++) {
            key(showing.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
        }
        DialogFragment menu = null;
        for (int i = 0; i < 4 && menu == null; i++) {
            key(showing.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_LEFT);
            menu = (DialogFragment) ((FragmentActivity) showing).getSupportFragmentManager()
                    .findFragmentByTag(WWEMenuFragment.TAG);
        }
        assertTrue("menu opened from " + showing.getWindow().getDecorView().findFocus() + " on " + texts(showing), menu != null);
        View menuRoot = menu.getDialog().getWindow().getDecorView();
        key(menuRoot, KeyEvent.KEYCODE_DPAD_DOWN);
        key(menuRoot, KeyEvent.KEYCODE_ENTER);
        follow(null, a -> focusIn(a, CustomRecycleView.class) && texts(a).contains("All shows"));
        assertTrue("shows on " + texts(showing), texts(showing).contains("Legends Roundtable"));
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }
}
