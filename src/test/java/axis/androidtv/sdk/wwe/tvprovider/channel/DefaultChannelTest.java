package axis.androidtv.sdk.wwe.tvprovider.channel;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.media.tv.TvContract;

import axis.androidtv.sdk.app.start.JobTestBase;
import axis.androidtv.sdk.app.start.Screens;
import axis.androidtv.sdk.wwe.WWEMainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * After the start on a TV, the app's scheduled work (run by the TV's job scheduler) has filled the
 * default channel on the TV home with the programs of the config's channel list (list 1717 of
 * stubs/data/catalogue-tvhome.json), in its order, each opening its item, with the item's tile image
 * from the stand-in server. Same sandbox as StartTest.
 */
public class DefaultChannelTest extends JobTestBase {

    @Test
    public void afterTheStartTheDefaultChannelHoldsTheChannelListsPrograms() throws Exception {
        Screens.startTv();
        launch(a -> a instanceof WWEMainActivity && Screens.tvRows(TvContract.PreviewPrograms.CONTENT_URI).size() == 4);

        List<ContentValues> channels = Screens.tvRows(TvContract.Channels.CONTENT_URI);
        assertEquals(1, channels.size());
        assertEquals("Watch on the TV home", channels.get(0).getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME));
        List<ContentValues> programs = Screens.tvRows(TvContract.PreviewPrograms.CONTENT_URI);
        programs.sort(Comparator.comparing((ContentValues p) -> p.getAsInteger(TvContract.PreviewPrograms.COLUMN_WEIGHT)).reversed());
        List<String> titles = new ArrayList<>();
        for (ContentValues program : programs) {
            titles.add(program.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE));
            assertEquals(channels.get(0).getAsLong(TvContract.Channels._ID), program.getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID));
        }
        assertEquals(List.of("Opening Bell", "Steel Cage Rivals", "The Final Countdown Match", "Monday Night Clash"), titles);
        assertEquals("wwe://channel/playback/%2Fepisode%2Fopening-bell",
                programs.get(0).getAsString(TvContract.PreviewPrograms.COLUMN_INTENT_URI));
        assertEquals(server.baseUrl() + "api/images/tile.png",
                programs.get(0).getAsString(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI));
    }
}
