package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.player.PlayItemTest;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meltavex.wwe_asb_app.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.Field;

/**
 * The H7 tiles' context menu (the MENU key, which the tiles listen for on a Fire TV) on the
 * stand-in's Heroes page: its Watch opens the SDK's own player, which plays the tile's item, and
 * its Add to My List puts the item on the signed-in user's list. Same sandbox as StartTest.
 */
public class H7ContextMenuTest extends JobTestBase.SigningIn {

    /** The first tile of the H7 row in stubs/data/catalogue-rows.json (a free movie, id 160101). */
    private static final String TILE = "Cage Match Classics";
    /** The H7 row's place on the Heroes page. */
    private static final int H7_ROW = 2;

    /**
     * The TV is a Fire TV, the platform the tiles' MENU key is wired on; a TV has no touch screen,
     * so its windows are never in touch mode.
     */
    @Before
    public void fireTv() {
        ShadowBuild.setManufacturer("Amazon");
        ShadowBuild.setModel("AFTMM");
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    @Test
    public void watchOpensTheSdkPlayerWhichPlaysTheTile() throws Exception {
        PlayItemTest.addMp3Decoder();
        launch(a -> a instanceof WWEMainActivity);

        View watch = openMenuAndWaitFor(getString(R.string.btn_txt_main_action_watch));
        watch.performClick();
        follow(null, a -> a instanceof PlayerActivity && player(a) != null
                && (player(a).getPlayerError() != null || player(a).getPlaybackState() == Player.STATE_ENDED));
        assertNull(player(showing).getPlayerError());
        assertEquals(server.baseUrl() + "dice/hls/segment0.mp3",
                player(showing).getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void addToMyListPutsTheTileOnTheUsersList() throws Exception {
        launch(a -> a instanceof WWEMainActivity);
        signIn("subscriber@example.com", "ringside-3");
        follow(null, a -> a instanceof WWEMainActivity);

        openMenuAndWaitFor(getString(R.string.btn_txt_secondary_action_bookmark)).performClick();
        follow(null, a -> menu(a) == null);

        // The account pages as the side menu's settings button opens them, then My list.
        Screens.pageActions(showing).changePage(Screens.pageActions(showing).lookupPageRouteWithKey("AccountProfiles").getPath(), false);
        follow(null, a -> a.findViewById(R.id.menu_layout) != null && a.findViewById(R.id.menu_layout).isShown());
        ((RadioGroup) showing.findViewById(R.id.menu_layout)).getChildAt(1).performClick();
        follow(null, a -> Screens.texts(a.getWindow().getDecorView()).contains(TILE));
    }

    /**
     * Opens the Heroes page as its navigation entry does, presses MENU on the H7 row's first tile
     * and waits for the menu to offer the option; returns its button.
     */
    private View openMenuAndWaitFor(String option) throws Exception {
        Screens.pageActions(showing).changePage("/rows/heroes", false);
        follow(null, a -> rows(a) != null && rows(a).getAdapter() != null && rows(a).getAdapter().getItemCount() > H7_ROW);
        rows(showing).scrollToPosition(H7_ROW);
        follow(null, a -> tile(a) != null);
        View tile = tile(showing);
        assertTrue("focus on " + tile, tile.requestFocus());
        showing.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        showing.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        follow(null, a -> button(menu(a), option) != null);
        return button(menu(showing), option);
    }

    /** The rows of the category page showing. */
    private static RecyclerView rows(Activity activity) {
        for (Fragment page : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (page instanceof CategoryFragment && page.isResumed() && page.getView() != null) {
                return ((CategoryFragment) page).getRecyclerView();
            }
        }
        return null;
    }

    /** The H7 tile showing the item, once the page has laid it out and filled it. */
    private static View tile(Activity activity) {
        RecyclerView rows = rows(activity);
        RecyclerView.ViewHolder row = rows == null ? null : rows.findViewHolderForAdapterPosition(H7_ROW);
        View found = row == null ? null : row.itemView.findViewWithTag("160101:" + TILE);
        return found != null && found.isFocusable() ? found : null;
    }

    /** The context menu, shown under the item's title as its tag. */
    private static View menu(Activity activity) {
        Fragment menu = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(TILE);
        return menu instanceof DialogFragment && ((DialogFragment) menu).getDialog() != null
                && ((DialogFragment) menu).getDialog().isShowing() ? ((DialogFragment) menu).getDialog().getWindow().getDecorView() : null;
    }

    private static View button(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SimpleExoPlayer player(Activity activity) {
        for (Fragment page : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (page instanceof axis.androidtv.sdk.app.player.PlayerFragment) {
                try {
                    Field field = axis.androidtv.sdk.app.player.PlayerFragment.class.getDeclaredField("player");
                    field.setAccessible(true);
                    return (SimpleExoPlayer) field.get(page);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return null;
    }

    private String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
