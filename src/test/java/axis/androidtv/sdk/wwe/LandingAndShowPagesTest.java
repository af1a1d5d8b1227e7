package axis.androidtv.sdk.wwe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.ui.menu.WWEMenuFragment;
import axis.androidtv.sdk.wwe.ui.show.PPVShowDetailsFragment;
import axis.androidtv.sdk.wwe.ui.show.ShowDetailsFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in's landing, show and PPV pages from the home screen: Originals chosen in the side
 * menu lists its categories and shows the chosen one's items; a show opened as a rail click opens
 * it lists its seasons, and choosing another season lists that season's episodes; the PPV event's
 * page shows the event. Same sandbox as StartTest.
 */
public class LandingAndShowPagesTest extends JobTestBase {

    private WWEMainActivity main;

    @Test
    public void originalsInTheMenuListsItsCategoriesAndAChosenCategoryShowsItsItems() throws Exception {
        startToHome();
        chooseInMenu(main, "Originals");
        await("Documentaries", "Series", "The Final Countdown Match");
        click(main, "Series");
        await("Legends Roundtable");
    }

    @Test
    public void showPageListsItsSeasonsAndAnotherSeasonItsEpisodes() throws Exception {
        startToHome();
        main.pageActions.changePage("/show/monday-night-clash", false);
        await("Monday Night Clash", "Season 1", "Season 2", "Opening Bell");
        assertShowing(ShowDetailsFragment.class);
        click(main, "Season 2");
        await("New Season Brawl");
    }

    @Test
    public void ppvPageShowsItsEvent() throws Exception {
        startToHome();
        main.pageActions.changePage("/ppv/ring-royale", false);
        await("Ring Royale", "Ring Royale 2025");
        assertShowing(PPVShowDetailsFragment.class);
    }

    private void startToHome() throws Exception {
        launch(a -> a instanceof WWEMainActivity && texts(a).contains("New episodes"));
        main = (WWEMainActivity) showing;
    }

    /** The app's own page of that class (the WWE show or PPV page) is showing. */
    private void assertShowing(Class<?> page) {
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        assertTrue(page + " in " + pages, pages.stream().anyMatch(f -> f.getClass() == page && f.isResumed()));
    }

    private void await(String... texts) throws Exception {
        Screens.follow(main, null, a -> texts(a).containsAll(List.of(texts)));
    }

    /** Opens the side menu as the back key on a root page does and clicks the entry with the label. */
    public static void chooseInMenu(Activity main, String label) {
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(WWEMenuFragment.TAG);
        assertTrue("menu opened", menu != null);
        assertTrue(label + " in the menu", click(menu.getDialog().getWindow().getDecorView(), label));
    }

    /** Clicks the shown view with the text, or the item holding it that takes the clicks. */
    public static void click(Activity activity, String text) {
        assertTrue(text + " on " + texts(activity), click(activity.getWindow().getDecorView(), text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                return view.performClick();
            }
        }
        return false;
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }
}
