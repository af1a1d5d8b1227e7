package axis.androidtv.sdk.app.template.pageentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import axis.android.sdk.client.page.PageRoute;
import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;

import com.meltavex.wwe_asb_app.R;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The row templates of stubs/data/catalogue-rows.json: from the start, each page that holds them
 * (the Rails, Heroes, Branded, Collections and Channels entries of the navigation, and three of
 * its items' pages) is opened as a click on it opens it, and each row, scrolled to, shows a text
 * of its items. Same sandbox as StartTest.
 */
public class RowTemplatesTest extends JobTestBase {

    /** What is on now or next on the stand-in's channel, by the time of day. */
    private static final String ON_AIR = "Classic Clash Rewind|Road to the Title|Ringside Tonight";

    /** Per page, each row's template and a text of its items that it shows ("" for an image only). */
    private static final Map<String, String[]> ROWS = new LinkedHashMap<>();

    static {
        ROWS.put("/rows/rails", new String[]{"T1", "Tag Team Turmoil", "T2", "Opening Bell", "T3", "Tag Team Turmoil",
                "T4", "Tag Team Turmoil", "B1", "The Final Countdown Match", "B2", "Legends Roundtable",
                "B3", "The Final Countdown Match", "S2", "Legends Roundtable", "S3", "The Final Countdown Match",
                "TL1", "Opening Bell", "results-movies", "Ring Rookies", "results-tv", "Steel Cage Rivals",
                "D5", "Title Night", "D6", "Ring Rookies", "D7", "Legends Roundtable", "TX1", "Monday Night Clash",
                "WWECTXT1", "Opening Bell", "WWEFCS2", "Ladder Showdown", "WWENOWT1", ON_AIR});
        ROWS.put("/rows/heroes", new String[]{"H2", "Monday Night Clash", "H5", "Ring Rookies", "H7", "Cage Match Classics",
                "H9", "Every title match of the year", "ED1", "The people who built the show", "PR1", ""});
        ROWS.put("/rows/branded", new String[]{"PB1", "Ring Rookies", "PB3", "Ring Rookies", "PB4", "Legends Roundtable",
                "SB1", "Legends Roundtable", "SB4", "Ring Rookies", "TB1", "Opening Bell", "TB4", "Ring Rookies",
                "T5", "Opening Bell"});
        ROWS.put("/rows/collections", new String[]{"CS1", "Ring Rookies", "CS2", "Opening Bell", "CS3", "Legends Roundtable",
                "CS4", "Ring Rookies", "CS5", "Ring Rookies", "WWECS2", "Title Night", "WWET2", "Opening Bell"});
        ROWS.put("/rows/channels", new String[]{"CH2", ON_AIR, "CHD2", ON_AIR});
        // Item pages: their first row is the player's controller.
        ROWS.put("/movie/cage-match-classics", new String[]{"Player", "", "D4", "Cage Match Classics: Trailer",
                "D8", "Nova Blaze"});
        ROWS.put("/season/saturday-slam-s1", new String[]{"Player", "", "D2", "Ladder Showdown", "D1", "Ladder Showdown"});
        ROWS.put("/episode/main-event-mayhem", new String[]{"Player", "", "D3", "Ladder Showdown",
                "WWEMT1", "Winning pinfall"});
    }

    @Test
    public void eachRowShowsItsItems() throws Exception {
        launch(a -> a instanceof WWEMainActivity);
        Activity main = showing;
        List<String> missing = new ArrayList<>();
        for (Map.Entry<String, String[]> page : ROWS.entrySet()) {
            String[] rows = page.getValue();
            Screens.pageActions(main).changePage(page.getKey(), false);
            Screens.follow(main, null, a -> rows(a, page.getKey()) != null
                    && rows(a, page.getKey()).getAdapter().getItemCount() == rows.length / 2);
            RecyclerView list = rows(main, page.getKey());
            // The page focuses its first row 200 ms after it shows: the rows are scrolled after that.
            for (int wait = 0; wait < 4; wait++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            for (int i = 0; i < rows.length / 2; i++) {
                // As the D-pad would, take focus out of the rows scrolled past: the page's layout
                // keeps a focused row (the first, focused as the page opens) in place each time it
                // lays out again, as each image loads, and so scrolls the row back out of view.
                list.clearFocus();
                list.scrollToPosition(i);
                String expected = rows[2 * i + 1];
                List<String> texts = List.of();
                // At the TV's pace: the row binds, loads its list and lays out (5 s at most).
                for (int wait = 0; wait < 50 && !shows(list.findViewHolderForAdapterPosition(i), expected, texts); wait++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                    RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                    texts = row == null ? List.of() : Screens.texts(row.itemView);
                }
                if (!shows(list.findViewHolderForAdapterPosition(i), expected, texts)) {
                    missing.add(page.getKey() + " " + rows[2 * i] + ": " + texts);
                }
            }
        }
        assertEquals("rows not showing their items", List.of(), missing);
    }

    /**
     * The H5 row of the Heroes page, its second thumbnail focused with the D-pad: the wallpaper
     * pager's page, the metadata over it and the thumbnail lie on the TV's screen at that item, and
     * the metadata and the thumbnail show its title.
     */
    @Test
    public void h5RowShowsTheFocusedThumbnailsItemOnTheScreen() throws Exception {
        Activity main = openWithTheDpad("/rows/heroes");
        // From the first row, which the page focuses, down to the H5 thumbnails, then right to the item.
        press(KeyEvent.KEYCODE_DPAD_DOWN, f -> ((View) f.getParent()).getTag(R.string.key_focus_memory_for_h5) != null);
        press(KeyEvent.KEYCODE_DPAD_RIGHT, "Ring Rookies");
        // The pagers scroll to the item as the TV draws its frames (2 s).
        Bitmap frame = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
        for (int wait = 0; wait < 20; wait++) {
            main.getWindow().getDecorView().draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View thumbnail = main.getWindow().getDecorView().findFocus();
        RecyclerView.ViewHolder row = rows(main, "/rows/heroes").findViewHolderForAdapterPosition(1);
        ViewPager hero = ReflectionHelpers.getField(row, "heroViewPager");
        ViewPager metadata = ReflectionHelpers.getField(row, "metaDataViewPager");
        assertTrue("thumbnail " + Screens.texts(thumbnail), onScreen(thumbnail) && Screens.texts(thumbnail).contains("Ring Rookies"));
        assertTrue("wallpaper at " + hero.getCurrentItem(), onScreen(page(hero)) && hero.getCurrentItem() == 1);
        assertTrue("metadata at " + metadata.getCurrentItem(), onScreen(page(metadata))
                && Screens.texts(page(metadata)).contains("Ring Rookies"));
    }

    /**
     * The CHD2 schedule row of the Channels page, walked right with the D-pad to its seventh
     * programme: the focused tile, laid out as the row scrolled, has its picture and its title inside it.
     */
    @Test
    public void chd2RowShowsThePictureAndTitleOfATileScrolledIntoView() throws Exception {
        Activity main = openTheChd2RowWithTheDpad();
        press(KeyEvent.KEYCODE_DPAD_RIGHT, f -> ((RecyclerView) f.getParent()).getChildAdapterPosition(f) == 6);
        View tile = main.getWindow().getDecorView().findFocus();
        for (int id : new int[]{R.id.img_container, R.id.txt_title}) {
            View part = tile.findViewById(id);
            assertTrue(tile.getResources().getResourceEntryName(id) + " at y " + part.getTop() + "-" + part.getBottom()
                    + " of a tile " + tile.getHeight() + " high",
                    part.getHeight() > 0 && part.getTop() >= 0 && part.getBottom() <= tile.getHeight());
        }
    }

    /**
     * The CHD2 schedule row of the Channels page, walked right with the D-pad to its "View all" tile
     * and centred: the EPG page shows its Channels row with the programme on now, and no "Page not found".
     */
    @Test
    public void chd2ViewAllOpensTheEpgPage() throws Exception {
        Activity main = openTheChd2RowWithTheDpad();
        press(KeyEvent.KEYCODE_DPAD_RIGHT, f -> f.findViewById(R.id.txt_view_full_title) != null);
        key(window(main), KeyEvent.KEYCODE_DPAD_CENTER);
        String notFound = main.getString(R.string.dlg_title_page_not_found);
        Predicate<Activity> epg = a -> {
            RecyclerView rows = rows(a, "/channels");
            RecyclerView.ViewHolder row = rows == null ? null : rows.findViewHolderForAdapterPosition(0);
            List<String> texts = row == null ? List.of() : Screens.texts(row.itemView);
            return texts.contains("Channels") && shows(row, ON_AIR, texts);
        };
        // The EPG page opens and its Channels row loads the programme on now, unless the app finds no such page.
        Screens.follow(main, null, a -> Screens.texts(window(a)).contains(notFound) || epg.test(a));
        assertFalse("a dialog shows " + Screens.texts(window(main)), Screens.texts(window(main)).contains(notFound));
        assertTrue("EPG page's Channels row with a programme", epg.test(main));
    }

    /** From the start, the Channels page opened with the D-pad and down from its first row, which the page focuses, to the CHD2 row. */
    private Activity openTheChd2RowWithTheDpad() throws Exception {
        Activity main = openWithTheDpad("/rows/channels");
        press(KeyEvent.KEYCODE_DPAD_DOWN, f -> {
            RecyclerView.ViewHolder row = rows(main, "/rows/channels").findContainingViewHolder(f);
            return row != null && row.getAdapterPosition() == 1;
        });
        return main;
    }

    /** From the start, the page at the path opened until its rows show, then the D-pad in use instead of touch. */
    private Activity openWithTheDpad(String path) throws Exception {
        launch(a -> a instanceof WWEMainActivity);
        Screens.pageActions(showing).changePage(path, false);
        Screens.follow(showing, null, a -> rows(a, path) != null && rows(a, path).getAdapter().getItemCount() > 1);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        return showing;
    }

    /** The page the pager shows. */
    private static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /** The view is shown, has a size and lies whole on the TV's 1920x1080 screen. */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        if (view != null) {
            view.getLocationOnScreen(at);
        }
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= 1920 && at[1] + view.getHeight() <= 1080;
    }

    /** The rows of the page at the path, once it shows. */
    private static RecyclerView rows(Activity activity, String path) {
        for (Fragment page : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            RecyclerView rows = !page.isResumed() || page.getView() == null ? null
                    : page instanceof CategoryFragment ? ((CategoryFragment) page).getRecyclerView()
                    : page instanceof WWEPlayerDetailFragment ? page.getView().findViewById(R.id.rv_detail_list) : null;
            if (rows != null && rows.getAdapter() != null
                    && path.equals(((PageRoute) page.requireArguments().getParcelable("page_route")).getPath())) {
                return rows;
            }
        }
        return null;
    }

    /** The row is laid out on the screen and shows the text (any of "a|b"; "" for an image only). */
    private static boolean shows(RecyclerView.ViewHolder row, String expected, List<String> texts) {
        return row != null && row.itemView.isShown() && row.itemView.getHeight() > 0
                && (expected.isEmpty() || Arrays.stream(expected.split("\\|")).anyMatch(texts::contains));
    }
}
