/*
 * Exercises PlaybackSession's heartbeat through the socket callbacks built around it. Replies are
 * expected to set ackDelay and schedule the next main-looper task. Failed connects are expected to
 * advance retryIndex up to a cap, unless the session has ended. Each test starts and ends with the
 * static instance cleared, and the sample source never plays.
 */
package com.brivovex.wwe_asb_app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The heartbeat: acks reschedule the next sample, failed connects back off.
 */
/* The older app's heartbeat runs without the TV app's application, whose start posts tasks of its own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaybackSessionTest {
    private PlaybackSession session;
    private TextMessageHandler socketText;

    @Before
    public void setUp() {
        // Cleared here and in tearDown, so no session from another test is left in the static
        // field.
        PlaybackSession.instance = null;
        session = PlaybackSession.getInstance();
        session.state = PlaybackState.START;
        session.sampleSource = new IdleSource();
        socketText = new TextMessageHandler(new WebSocketConnectCallback(session));
    }

    @After
    public void tearDown() {
        // A reconnect task left scheduled would outlive the test, so it is cancelled before the
        // instance is cleared.
        if (session.reconnectTask != null) {
            session.reconnectTask.cancel(true);
        }
        PlaybackSession.instance = null;
    }

    @Test
    public void ackOverSocketReschedulesSamplingOthersAreIgnored() {
        session.startSampling();
        // replyAfter 10 is expected to become ackDelay 10000, a factor of 1000.
        socketText.a("{\"replyAfter\":10}");
        assertEquals(10000L, session.ackDelay);
        // Robolectric's clock does not move unless the test advances it, so uptimeMillis here
        // equals the time the task was posted from.
        assertEquals(SystemClock.uptimeMillis() + 10000L,
            shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());

        socketText.a("{\"event\":\"stop-playback\",\"replyAfter\":3}");
        socketText.a("not json");
        // A message that carries an event, despite its replyAfter of 3, and text that is not JSON
        // both leave ackDelay at 10000.
        assertEquals(10000L, session.ackDelay);
    }

    @Test
    public void failedConnectBacksOffUpToTheLastDelayAndStopsAtEnd() {
        WebSocketConnectCallback connect = new WebSocketConnectCallback(session);
        connect.a(new Exception("refused"), null);
        assertEquals(1, session.retryIndex);
        for (int i = 0; i < 10; i++) {
            connect.a(new Exception("refused"), null);
        }
        // Eleven failures in all stop the index at 7, not 11.
        assertEquals(7, session.retryIndex);

        session.state = PlaybackState.END;
        // Once the state is END, a failure cancels the reconnect task and the index stays at 7.
        connect.a(new Exception("refused"), null);
        assertTrue(session.reconnectTask.isCancelled());
        assertEquals(7, session.retryIndex);
    }

    // a player that is not playing: no samples are sent
    private static final class IdleSource implements PlaybackDataSource {
        public long getPlaybackPosition() { return 0; }
        public long getBitrate2() { return 0; }
        public String getSessionId() { return null; }
        public String getAdId() { return null; }
        public String getContentId() { return "c1"; }
        public String getShowName() { return null; }
        public String getSeriesName() { return null; }
        public String getPlatform() { return null; }
        public String getUserId() { return null; }
        public String getDeviceId() { return null; }
        public String getSubscriptionType() { return null; }
        public long getDuration() { return 0; }
        public boolean isLive() { return false; }
        public boolean isPlaying() { return false; }
        public void refresh() { }
        public String getPlaybackStatus() { return null; }
        public String getCdn() { return null; }
        public String getMs() { return null; }
        public String getMg() { return null; }
    }
}
