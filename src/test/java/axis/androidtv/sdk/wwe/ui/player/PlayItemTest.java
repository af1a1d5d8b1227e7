package axis.androidtv.sdk.wwe.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.MimeTypes;

import org.junit.Test;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A guest opens a licence-1 episode with a Dice video as a rail click does (its path to
 * PageActions.changePage): its player page starts playback on its own, gets the stream from Dice
 * and plays the stand-in's stream to its end, with no playback error shown.
 */
public class PlayItemTest extends JobTestBase {

    @Test
    public void guestPlaysALicence1Episode() throws Exception {
        addMp3Decoder();

        launch(a -> a instanceof WWEMainActivity);
        WWEMainActivity main = (WWEMainActivity) showing;
        Screens.pageActions(main).changePage("/episode/opening-bell", false);

        WWEPlayerDetailFragment[] page = new WWEPlayerDetailFragment[1];
        runUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                page[0] = f instanceof WWEPlayerDetailFragment ? (WWEPlayerDetailFragment) f : page[0];
            }
            return page[0] != null && page[0].player != null && (page[0].player.getPlayerError() != null
                    || page[0].player.getPlaybackState() == Player.STATE_ENDED);
        });
        assertNotNull("no player on " + page[0], page[0] == null ? null : page[0].player);
        assertNull(page[0].player.getPlayerError());
        assertEquals(server.baseUrl() + "dice/hls/ep-101.m3u8",
                page[0].player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals(Player.STATE_ENDED, page[0].player.getPlaybackState());
        assertNull(page[0].getChildFragmentManager().findFragmentByTag("ERROR_PLAYER_DIALOG_TAG"));
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /**
     * The TV's MP3 decoder for the stand-in's audio segments; it hands its input on as output.
     * ExoPlayer keeps the decoders it found in a static cache, which earlier tests may have filled.
     */
    public static void addMp3Decoder() {
        MediaFormat mp3 = new MediaFormat();
        mp3.setString(MediaFormat.KEY_MIME, MimeTypes.AUDIO_MPEG);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("tv.mp3").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(mp3).build()).build());
        ShadowMediaCodec.addDecoder("tv.mp3", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        MediaCodecUtil.clearDecoderInfoCache();
    }
}
