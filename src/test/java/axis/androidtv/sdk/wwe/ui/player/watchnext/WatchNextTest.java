package axis.androidtv.sdk.wwe.ui.player.watchnext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.media.tv.TvContract;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.player.PlayItemTest;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;

import com.google.android.exoplayer2.Player;

import org.junit.Test;

import java.util.List;

/**
 * On a TV, the free account plays an episode part way (past the 10 s the app saves a resume point
 * at, with more than the config's threshold left) and presses BACK: the TV home's Watch Next row
 * holds the episode at that position, opening it; played again to its end, the episode leaves the
 * row. Same sandbox as StartTest.
 */
public class WatchNextTest extends JobTestBase.SigningIn {

    @Test
    public void partPlayedEpisodeStaysInWatchNextUntilPlayedToTheEnd() throws Exception {
        PlayItemTest.addMp3Decoder();
        Screens.startTv();
        launch(a -> a instanceof WWEMainActivity);
        signIn("free@example.com", "turnbuckle-2");
        follow(null, a -> a instanceof WWEMainActivity);

        Screens.pageActions(showing).changePage("/episode/opening-bell", false);
        follow(null, a -> player(a) != null && player(a).getCurrentPosition() >= 10_500);
        long duration = player(showing).getDuration();
        // BACK as the remote sends it, until the episode page has gone (the first may only hide the controls).
        follow(null, a -> {
            if (player(a) != null) {
                a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
            return player(a) == null;
        });
        List<ContentValues> watchNext = Screens.tvRows(TvContract.WatchNextPrograms.CONTENT_URI);
        assertEquals(1, watchNext.size());
        ContentValues program = watchNext.get(0);
        assertEquals("ep-101", program.getAsString(TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID));
        long position = program.getAsLong(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS);
        assertTrue(position + " of " + duration, position >= 10_500 && duration - position > 3_000);
        assertEquals("wwe://channel/playback/%2Fepisode%2Fopening-bell",
                program.getAsString(TvContract.WatchNextPrograms.COLUMN_INTENT_URI));

        Screens.pageActions(showing).changePage("/episode/opening-bell", false);
        follow(null, a -> player(a) != null && player(a).getPlaybackState() == Player.STATE_ENDED);
        follow(null, a -> Screens.tvRows(TvContract.WatchNextPrograms.CONTENT_URI).isEmpty());
    }

    /** The player of the episode page showing, if any. */
    private static Player player(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof WWEPlayerDetailFragment && ((WWEPlayerDetailFragment) f).getPlayer() != null) {
                return (Player) ((WWEPlayerDetailFragment) f).getPlayer();
            }
        }
        return null;
    }
}
