/*
 * Drives WatchNextWrapper.onResumePointSaved directly and reads back the Watch Next programs it
 * writes into an in-memory TV provider. Before each test, setUp puts the device in TV mode,
 * registers that provider and builds a fresh wrapper and episode summary. Each test then makes a
 * series of saves and checks the provider's rows through Screens.tvRows after each step.
 */
package axis.androidtv.sdk.wwe.ui.player.watchnext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.ContentValues;
import android.media.tv.TvContract;

import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.start.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import tvprovider.InMemoryTvProvider;

/**
 * A played item stays in the Watch Next row while more than the threshold (120 s by default) is
 * left to watch, and leaves it once less is left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchNextWrapperTest {

    /**
     * Used as the item's duration in every save, so a position of 600 000 ms is ten minutes into a
     * one-hour item.
     */
    private static final long HOUR_MS = 3_600_000L;

    private WatchNextWrapper watchNextWrapper;
    private ItemSummary episode;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Watch Next runs on TV devices only.
        shadowOf((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        // Registered under TvContract.AUTHORITY so that the wrapper's inserts, updates and deletes
        // reach this in-memory provider; it has to be set up before the first save.
        Robolectric.setupContentProvider(InMemoryTvProvider.class, TvContract.AUTHORITY);
        watchNextWrapper = new WatchNextWrapper(app, null);
        episode = new ItemSummary().id("ep-1").title("Episode 1").path("/episode/ep-1")
                .type(ItemSummary.TypeEnum.EPISODE);
        episode.setImages(Collections.singletonMap("tile", "https://images.example/ep-1.jpg"));
    }

    /**
     * Queries the provider afresh on each call, so each assertion sees the state after the latest
     * save.
     */
    private List<ContentValues> watchNextRows() {
        return Screens.tvRows(TvContract.WatchNextPrograms.CONTENT_URI);
    }

    @Test
    public void programIsAddedUpdatedAndRemovedByRemainingTime() {
        // 3 600 000 − 600 000 leaves 3 000 000 ms, far above the threshold, so a first row is
        // inserted.
        watchNextWrapper.onResumePointSaved(episode, 600_000L, HOUR_MS);
        assertEquals(1, watchNextRows().size());
        ContentValues row = watchNextRows().get(0);
        assertEquals("ep-1", row.getAsString(TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID));
        assertEquals(TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE,
                (int) row.getAsInteger(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE));

        // Still more than 120 s left: the same program is updated, not duplicated.
        watchNextWrapper.onResumePointSaved(episode, HOUR_MS - 121_000L, HOUR_MS);
        assertEquals(1, watchNextRows().size());
        // The position 3 479 000 ms leaves 121 000 ms, one second over the threshold, so the row
        // is kept with the new position.
        assertEquals(HOUR_MS - 121_000L, (long) watchNextRows().get(0)
                .getAsLong(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS));

        // Exactly 120 s left counts as finished.
        watchNextWrapper.onResumePointSaved(episode, HOUR_MS - 120_000L, HOUR_MS);
        assertTrue(watchNextRows().isEmpty());
    }

    @Test
    public void negativePositionOrDurationLeavesTheRowAsItIs() {
        watchNextWrapper.onResumePointSaved(episode, 600_000L, HOUR_MS);
        // Neither call may touch the row: one has a position of −1 and the other a duration of −1.
        watchNextWrapper.onResumePointSaved(episode, -1L, HOUR_MS);
        watchNextWrapper.onResumePointSaved(episode, HOUR_MS, -1L);
        assertEquals(1, watchNextRows().size());
        assertEquals(600_000L, (long) watchNextRows().get(0)
                .getAsLong(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS));
    }
}
