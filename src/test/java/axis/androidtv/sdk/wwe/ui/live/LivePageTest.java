package axis.androidtv.sdk.wwe.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.linear.LinearModel;
import axis.android.sdk.client.linear.ScheduleParams;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.player.PlayItemTest;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.meltavex.wwe_asb_app.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.function.Supplier;

/**
 * The Live page opened as the menu opens it lists the stand-in's channel with the programme on now
 * from its schedule. Choosing the channel as a click does: a guest, below the channel's licence 2,
 * is sent to sign-up; signed in with the licence 2 account, the channel page asks to confirm live
 * playback and then plays the channel's stream from Dice.
 */
public class LivePageTest extends JobTestBase.SigningIn {

    @Test
    public void liveListsTheChannelOnNowAndOpensItBySignUpOrLivePlayback() throws Exception {
        PlayItemTest.addMp3Decoder();
        Application app = RuntimeEnvironment.getApplication();
        launch(a -> a instanceof WWEMainActivity);

        String onNow = onNowTitle();
        View tile = openLive();
        assertOnNow(onNow, ((TextView) tile.findViewById(R.id.txt_title)).getText().toString());
        tile.performClick();
        Intent signUp = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("a guest's channel opened nothing", signUp);
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());

        signIn("free@example.com", "turnbuckle-2");
        follow(null, a -> a instanceof WWEMainActivity);

        openLive().performClick();
        WWEPlayerDetailFragment page = waitFor(() -> channelPage((WWEMainActivity) showing));
        Fragment confirmation = waitFor(() -> page.getChildFragmentManager().findFragmentByTag(LiveConfirmationFragment.TAG));
        assertNotNull("no live playback confirmation", confirmation);
        TextView title = confirmation.requireView().findViewById(R.id.title_text_view);
        assertOnNow(onNow, waitFor(() -> title.length() > 0 ? title.getText().toString() : null));
        confirmation.requireView().findViewById(R.id.watch_live).performClick();
        ExoPlayer player = waitFor(() -> page.getPlayer() != null && (((ExoPlayer) page.getPlayer()).getPlayerError() != null
                || ((ExoPlayer) page.getPlayer()).getPlaybackState() >= Player.STATE_READY) ? (ExoPlayer) page.getPlayer() : null);
        assertNotNull("no player", player);
        assertNull(player.getPlayerError());
        assertEquals(server.baseUrl() + "dice/hls/chan-1.m3u8", player.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    /** A schedule cached for one day is not served for the next day's request at the same hour. */
    @Test
    public void scheduleCacheKeepsDaysApart() {
        LinearModel model = new LinearModel(60 * 60 * 1000L);
        ScheduleParams monday = new ScheduleParams(new CollectionFormats.CSVParams("chan-1"), new LocalDate(2024, 5, 6), 20, 3);
        ScheduleParams tuesday = new ScheduleParams(new CollectionFormats.CSVParams("chan-1"), new LocalDate(2024, 5, 7), 20, 3);
        model.saveScheduleList(monday, Collections.singletonList(new ItemScheduleList().channelId("chan-1")));
        assertEquals(1, model.getScheduleList(monday).blockingFirst().size());
        assertTrue("Monday's schedule served for Tuesday", model.getScheduleList(tuesday).isEmpty().blockingGet());
    }

    /** Opens /channels as the menu does and returns the channel's tile once it shows its programme. */
    private View openLive() throws Exception {
        Screens.pageActions(showing).changePage("/channels", false);
        return waitFor(() -> {
            View tile = showing.findViewById(R.id.linear_list_item);
            return tile != null && tile.isShown() && ((TextView) tile.findViewById(R.id.txt_title)).length() > 0 ? tile : null;
        });
    }

    private static WWEPlayerDetailFragment channelPage(WWEMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WWEPlayerDetailFragment && f.isResumed()) {
                return (WWEPlayerDetailFragment) f;
            }
        }
        return null;
    }

    /** The programme of chan-1 in stubs/data on now: its programmes loop from midnight UTC. */
    private static String onNowTitle() throws Exception {
        JsonArray programmes = JsonParser.parseString(Files.readString(Paths.get("stubs/data/catalogue.json")))
                .getAsJsonObject().getAsJsonArray("channels").get(0).getAsJsonObject().getAsJsonArray("programmes");
        long minute = ChronoUnit.MINUTES.between(Instant.now().truncatedTo(ChronoUnit.DAYS), Instant.now());
        for (int i = 0; ; i++) {
            minute -= programmes.get(i % programmes.size()).getAsJsonObject().get("minutes").getAsLong();
            if (minute < 0) {
                return programmes.get(i % programmes.size()).getAsJsonObject().get("title").getAsString();
            }
        }
    }

    /** A programme may end during the test: the one on now at its start or at this check passes. */
    private static void assertOnNow(String atStart, String shown) throws Exception {
        if (!atStart.equals(shown)) {
            assertEquals(onNowTitle(), shown);
        }
    }

    private static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        T value = null;
        while (value == null && System.currentTimeMillis() < end) {
            idle();
            value = found.get();
        }
        return value;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(100);
    }
}
