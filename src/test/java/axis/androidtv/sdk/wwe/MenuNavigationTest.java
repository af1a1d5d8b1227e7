package axis.androidtv.sdk.wwe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;
import axis.androidtv.sdk.wwe.ui.menu.WWEMenuFragment;
import axis.androidtv.sdk.wwe.ui.widget.ContinuousRecyclerView;

import org.junit.Test;

import java.util.List;
import java.util.function.Predicate;

/**
 * Browsing with the remote: from the home page's first rail, D-pad left opens the side menu,
 * down and enter choose "Shows" (stubs/data navigation), and the Shows page lists the stand-in's
 * shows (opening one: ItemDetailPageTest). Down through the whole menu (opened with Back) reaches
 * and opens its last entries, right along a rail reaches its last tile, and down along a page
 * reaches its last row past a row taller than the screen; the focused tile of a rail is drawn framed,
 * unlike itself once focus has moved on. Same sandbox as StartTest.
 */
public class MenuNavigationTest extends JobTestBase {

    @Test
    public void choosingShowsInTheMenuShowsTheShowsPageWithTheStandInsShows() throws Exception {
        home();
        // Left until the menu opens.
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

    @Test
    public void downThroughTheWholeMenuReachesTonightBrowseAndAccountAndOpensThem() throws Exception {
        home();
        choose("Tonight", a -> texts(a).contains("Tag Team Turmoil"));
        choose("Browse", a -> texts(a).contains("Pages"));
        choose("Account", a -> texts(a).contains("Get more with a free account"));
    }

    @Test
    public void rightAlongBrowsesPagesRailReachesItsLastTileAndOpensItsPage() throws Exception {
        home();
        choose("Browse", a -> focusIn(a, CustomRecycleView.class) && texts(a).contains("Pages"));
        View decor = showing.getWindow().getDecorView();
        for (int i = 0; i < 20 && !lastInItsList(decor.findFocus()); i++) {
            key(decor, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertTrue("last tile focused: " + Screens.texts(decor.findFocus()), lastInItsList(decor.findFocus()));
        key(decor, KeyEvent.KEYCODE_DPAD_CENTER);
        follow(null, a -> texts(a).contains("Watch the whole arena from the camera above the ring."));
    }

    @Test
    public void downOnTheCollectionsPageReachesItsLastRow() throws Exception {
        home();
        choose("Collections", a -> focusIn(a, ContinuousRecyclerView.class));
        View decor = showing.getWindow().getDecorView();
        for (int i = 0; i < 30 && !lastInItsList(row(decor.findFocus())); i++) {
            key(decor, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue("last row focused: " + Screens.texts(row(decor.findFocus())), lastInItsList(row(decor.findFocus())));
    }

    @Test
    public void theFocusedNewEpisodesTileLooksDifferentFromItselfOnceFocusMovesToItsNeighbour() throws Exception {
        home();
        View decor = showing.getWindow().getDecorView();
        View tile = decor.findFocus();
        Bitmap focused = drawn(tile);
        key(decor, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue("focus on the neighbour: " + Screens.texts(decor.findFocus()), decor.findFocus().getParent() == tile.getParent() && decor.findFocus() != tile);
        assertFalse("the tile drawn focused differs from it drawn unfocused: " + Screens.texts(tile), focused.sameAs(drawn(tile)));
    }

    /** The view drawn alone, as the screen shows it. */
    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Starts the app, then moves down from the home page's hero carousel to its first rail. */
    private void home() throws Exception {
        // A TV has no touch screen, so its windows are never in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        launch(a -> a instanceof WWEMainActivity && focusIn(a, HeroCarouselViewPager.class) && texts(a).contains("New episodes"));
        for (int i = 0; i < 3 && !focusIn(showing, CustomRecycleView.class); i++) {
            key(showing.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_DOWN);
        }
    }

    /** Back on a root page opens the side menu; down to the entry, which shows on the screen, and enter opens its page. */
    private void choose(String entry, Predicate<Activity> page) throws Exception {
        key(showing.getWindow().getDecorView(), KeyEvent.KEYCODE_BACK);
        DialogFragment menu = (DialogFragment) ((FragmentActivity) showing).getSupportFragmentManager()
                .findFragmentByTag(WWEMenuFragment.TAG);
        View menuRoot = menu.getDialog().getWindow().getDecorView();
        for (int i = 0; i < 20 && !Screens.texts(menuRoot.findFocus()).equals(List.of(entry)); i++) {
            key(menuRoot, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        View focus = menuRoot.findFocus();
        int[] onScreen = new int[2];
        focus.getLocationOnScreen(onScreen);
        assertTrue(entry + " focused and shown: " + Screens.texts(focus) + " at y " + onScreen[1], Screens.texts(focus).equals(List.of(entry))
                && onScreen[1] >= 0 && onScreen[1] + focus.getHeight() <= showing.getWindow().getDecorView().getHeight());
        key(menuRoot, KeyEvent.KEYCODE_ENTER);
        follow(null, page);
    }

    /** The view is the last item of its list. */
    private static boolean lastInItsList(View item) {
        return item.getParent() instanceof RecyclerView && ((RecyclerView) item.getParent()).getChildAdapterPosition(item)
                == ((RecyclerView) item.getParent()).getAdapter().getItemCount() - 1;
    }

    /** The page's row that holds the view (the view itself outside the page's list). */
    private static View row(View view) {
        return view.getParent() instanceof View && !(view.getParent() instanceof WWECategoryRecyclerView) ? row((View) view.getParent()) : view;
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }
}
