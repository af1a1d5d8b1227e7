package axis.androidtv.sdk.wwe.ui.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;
import axis.androidtv.sdk.wwe.ui.profile.base.EditUserListActivity;

import com.meltavex.wwe_asb_app.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscriber adds a show to their list from an episode's page (the add-to-list button, then
 * the series in its dialog), sees it under "My list" on the account pages beside their details,
 * and removes it again on the list's manage screen. Same sandbox as StartTest.
 */
public class MyListTest extends JobTestBase.SigningIn {

    /** ep-101 of stubs/data/catalogue.json and its show, which the subscriber's list lacks. */
    private static final String SHOW = "Monday Night Clash";

    @Test
    public void showAddedFromItsEpisodeIsOnMyListUntilRemoved() throws Exception {
        launch(a -> a instanceof WWEMainActivity);
        signIn("subscriber@example.com", "ringside-3");
        follow(null, a -> a instanceof WWEMainActivity);
        Activity main = showing;

        Screens.pageActions(showing).changePage("/episode/opening-bell", false);
        follow(null, a -> a.findViewById(R.id.player_bookmark_btn) != null && a.findViewById(R.id.player_bookmark_btn).isShown());
        showing.findViewById(R.id.player_bookmark_btn).performClick();
        follow(null, a -> bookmarkDialog(a) != null && bookmarkDialog(a).isShowing());
        Dialog dialog = bookmarkDialog(showing);
        dialog.findViewById(R.id.btn_series_bookmark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.btn_done).performClick();
        follow(null, a -> !dialog.isShowing());

        // The account pages as the side menu's settings button opens them: the account first.
        Screens.pageActions(showing).changePage(Screens.pageActions(showing).lookupPageRouteWithKey("AccountProfiles").getPath(), false);
        follow(null, a -> texts(a, 0).stream().anyMatch(t -> t.contains("subscriber@example.com")));
        assertTrue(texts(showing, 0).stream().anyMatch(t -> t.contains("Sam Rivera")));
        RadioGroup menu = showing.findViewById(R.id.menu_layout);
        menu.getChildAt(1).performClick();
        follow(null, a -> texts(a, R.id.titleView).contains(SHOW));

        showing.findViewById(R.id.btnManage).performClick();
        follow(null, a -> a instanceof EditUserListActivity && texts(a, R.id.titleView).contains(SHOW));
        ViewGroup grid = showing.findViewById(R.id.manage_list_grid_view);
        grid.getChildAt(texts(showing, R.id.titleView).indexOf(SHOW)).performClick();
        showing.findViewById(R.id.btnRemove).performClick();
        follow(null, Activity::isFinishing);

        showing = main;
        menu.getChildAt(0).performClick();
        menu.getChildAt(1).performClick();
        follow(null, a -> texts(a, R.id.titleView).contains("Steel Cage Rivals"));
        assertFalse(texts(showing, R.id.titleView).contains(SHOW));
    }

    /** Past its access tokens' life (2 s on this case's server), the subscriber still sees their list: the app refreshes the token and asks again. */
    @Test
    public void myListShowsAfterTheAccessTokenExpired() throws Exception {
        restartServer(2);
        try {
            launch(a -> a instanceof WWEMainActivity);
            signIn("subscriber@example.com", "ringside-3");
            follow(null, a -> a instanceof WWEMainActivity);
            Thread.sleep(3000);

            Screens.pageActions(showing).changePage(Screens.pageActions(showing).lookupPageRouteWithKey("AccountProfiles").getPath(), false);
            follow(null, a -> texts(a, 0).stream().anyMatch(t -> t.contains("subscriber@example.com")));
            ((RadioGroup) showing.findViewById(R.id.menu_layout)).getChildAt(1).performClick();
            follow(null, a -> texts(a, R.id.titleView).contains("Steel Cage Rivals"));
        } finally {
            restartServer(3600);
        }
    }

    /** The dialog the add-to-list button opens on the player page, choosing episode and series. */
    private static Dialog bookmarkDialog(Activity activity) {
        for (Fragment page : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (page instanceof WWEPlayerDetailFragment) {
                DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().findFragmentByTag(BookmarkDialogFragment.TAG);
                return dialog == null ? null : dialog.getDialog();
            }
        }
        return null;
    }

    /** The texts shown on the activity's screen, of views with the given id (0: any). */
    private static List<String> texts(Activity activity, int id) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, texts);
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && (id == 0 || view.getId() == id)) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }
}
