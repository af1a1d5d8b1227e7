/*
 * Keeps a time bar and the position and duration texts in step with an ExoPlayer, and turns media
 * keys and time-bar scrubs into player actions. Player events and a one-second task that re-posts
 * itself both call updateProgress. It reads the content position and duration from the
 * AdPlayerTimeProvider when one is set, otherwise from the player, and pushes them to the views
 * and the progress callback. Every seek is worked out in content time and converted to stream time
 * in seekToContentPosition before it goes to the control dispatcher. The scrubbing flag, set from
 * the time bar listener, stops periodic updates from overwriting the thumb and the position text
 * while the user drags.
 */
package axis.androidtv.sdk.wwe.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import axis.android.sdk.common.objects.functional.Action2;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.util.Util;
import com.meltavex.wwe_asb_app.R;

import java.util.Formatter;
import java.util.Locale;

/**
 * Playback controls of the TV player (layout exo_playback_control_view_custom). It keeps the
 * time bar and the position and duration texts in step with the player, seeks when the time bar
 * is scrubbed, and handles the remote's media keys. Play, pause and seeks go through a control
 * dispatcher; content times come from an ad-aware time provider when one is set.
 */
public class PlaybackControlView extends FrameLayout {

    /**
     * Carries out the control actions. Only play/pause, seek and repeat mode have to be given;
     * the other player actions default to calling the player.
     */
    public interface ControlDispatcher extends com.google.android.exoplayer2.ControlDispatcher {
        /**
         * Each of these defaults passes the call straight to the player and returns true to report
         * it as dispatched. Rewind and fast forward below instead return false without touching
         * the player.
         */
        @Override
        default boolean dispatchPrepare(Player player) {
            player.prepare();
            return true;
        }

        @Override
        default boolean dispatchPrevious(Player player) {
            player.previous();
            return true;
        }

        @Override
        default boolean dispatchNext(Player player) {
            player.next();
            return true;
        }

        @Override
        default boolean dispatchRewind(Player player) {
            return false;
        }

        @Override
        default boolean dispatchFastForward(Player player) {
            return false;
        }

        @Override
        default boolean dispatchSetShuffleModeEnabled(Player player, boolean shuffleModeEnabled) {
            player.setShuffleModeEnabled(shuffleModeEnabled);
            return true;
        }

        @Override
        default boolean dispatchStop(Player player, boolean reset) {
            player.stop(reset);
            return true;
        }

        @Override
        default boolean dispatchSetPlaybackParameters(Player player, PlaybackParameters playbackParameters) {
            player.setPlaybackParameters(playbackParameters);
            return true;
        }

        /**
         * seekBy checks these two flags before a key-driven seek, so returning true lets the media
         * keys seek unless an implementation overrides them.
         */
        @Override
        default boolean isRewindEnabled() {
            return true;
        }

        @Override
        default boolean isFastForwardEnabled() {
            return true;
        }
    }

    /**
     * Content times of a stream that may have ads stitched in.
     */
    public interface AdPlayerTimeProvider {
        long getContentTime(long streamPositionMs);

        /**
         * Used instead of the player's own position and duration whenever a provider is set, both
         * for display and for seeking.
         */
        long getContentPosition();

        long getCurrentPosition();

        long getDuration();

        long getStreamTimeOffset();
    }

    /**
     * Seek steps, in ms, for the fast forward and rewind media keys until changed through the
     * setters.
     */
    public static final int DEFAULT_FAST_FORWARD_MS = 15000;
    public static final int DEFAULT_REWIND_MS = 5000;
    /**
     * Only stored and returned through getShowTimeoutMs in this class; hiding is driven from
     * outside.
     */
    public static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;
    /**
     * Delay before updateProgress runs again while playback is active.
     */
    private static final long PROGRESS_UPDATE_INTERVAL_MS = 1000;

    /**
     * Used when no dispatcher, or null, is given. It supplies the three abstract actions by
     * calling the player directly and returns true for each.
     */
    private static final ControlDispatcher DEFAULT_CONTROL_DISPATCHER = new ControlDispatcher() {
        @Override
        public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
            player.setPlayWhenReady(playWhenReady);
            return true;
        }

        @Override
        public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
            player.seekTo(windowIndex, positionMs);
            return true;
        }

        @Override
        public boolean dispatchSetRepeatMode(Player player, int repeatMode) {
            player.setRepeatMode(repeatMode);
            return true;
        }
    };

    @Nullable
    private final CustomTimeBar timeBar;
    @Nullable
    private final TextView positionView;
    @Nullable
    private final TextView durationView;
    /**
     * Scratch builder and formatter reused for every time string, so no new builder is made on
     * each update.
     */
    private final StringBuilder formatBuilder = new StringBuilder();
    private final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    private final ComponentListener componentListener = new ComponentListener();
    /**
     * Held in one field so that removeCallbacks cancels the exact runnable postDelayed queued; a
     * fresh method reference would not match it.
     */
    private final Runnable updateProgressAction = this::updateProgress;

    @Nullable
    private Player player;
    private com.google.android.exoplayer2.ControlDispatcher controlDispatcher = DEFAULT_CONTROL_DISPATCHER;
    @Nullable
    private AdPlayerTimeProvider adPlayerTimeProvider;
    @Nullable
    private Action2<Long, Long> updateProgressCallback;
    private int fastForwardMs = DEFAULT_FAST_FORWARD_MS;
    private int rewindMs = DEFAULT_REWIND_MS;
    private int showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;
    /**
     * True between onScrubStart and onScrubStop. While it is set, updateProgress leaves the thumb
     * and the position text to the user's drag.
     */
    private boolean scrubbing;

    public PlaybackControlView(Context context) {
        this(context, null);
    }

    public PlaybackControlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaybackControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.exo_playback_control_view_custom, this);
        timeBar = findViewById(R.id.exo_progress);
        positionView = findViewById(R.id.exo_position);
        durationView = findViewById(R.id.exo_duration);
        // The views are looked up by id and can be absent from the layout, so each use checks for
        // null.
        if (timeBar != null) {
            timeBar.addListener(componentListener);
        }
    }

    public void setPlayer(@Nullable Player player) {
        // Returning early for the same player keeps the listener from being added twice.
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(componentListener);
        }
        // Refreshes the views at once and starts or stops the one-second loop for the new player;
        // with null it only cancels the pending update.
        updateProgress();
    }

    @Nullable
    public Player getPlayer() {
        return player;
    }

    public void setControlDispatcher(@Nullable com.google.android.exoplayer2.ControlDispatcher controlDispatcher) {
        // Null restores the default, so controlDispatcher is never null when a key or seek uses
        // it.
        this.controlDispatcher = controlDispatcher == null ? DEFAULT_CONTROL_DISPATCHER : controlDispatcher;
    }

    public void setAdPlayerTimeProvider(@Nullable AdPlayerTimeProvider adPlayerTimeProvider) {
        this.adPlayerTimeProvider = adPlayerTimeProvider;
    }

    @Nullable
    public AdPlayerTimeProvider getAdPlayerTimeProvider() {
        return adPlayerTimeProvider;
    }

    /**
     * Told the position and the remaining time, in ms, on every progress update.
     */
    public void setUpdateProgressCallback(@Nullable Action2<Long, Long> updateProgressCallback) {
        this.updateProgressCallback = updateProgressCallback;
    }

    public void setFastForwardIncrementMs(int fastForwardMs) {
        this.fastForwardMs = fastForwardMs;
    }

    public void setRewindIncrementMs(int rewindMs) {
        this.rewindMs = rewindMs;
    }

    public int getShowTimeoutMs() {
        return showTimeoutMs;
    }

    public void setShowTimeoutMs(int showTimeoutMs) {
        this.showTimeoutMs = showTimeoutMs;
    }

    /**
     * Shows the controls. Hiding them is left to the player screen, which knows when the user is
     * idle.
     */
    public void show() {
        setVisibility(VISIBLE);
        // Refreshes the texts right away instead of waiting up to a second for the next scheduled
        // update.
        updateProgress();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Media keys are handled before the normal focus dispatch; other keys go on to the
        // children.
        return dispatchMediaKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    /**
     * Handles the remote's media keys. Returns whether the key was one of them.
     */
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // With no player nothing is consumed, so the key can reach other handlers.
        if (player == null || !isHandledMediaKey(keyCode)) {
            return false;
        }
        // Only ACTION_DOWN acts, but the matching ACTION_UP is still consumed below. Holding a key
        // repeats the action on each repeated down event.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    seekBy(fastForwardMs);
                    break;
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    seekBy(-rewindMs);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    // Toggles from the player's current playWhenReady.
                    controlDispatcher.dispatchSetPlayWhenReady(player, !player.getPlayWhenReady());
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    controlDispatcher.dispatchSetPlayWhenReady(player, true);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    controlDispatcher.dispatchSetPlayWhenReady(player, false);
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    private static boolean isHandledMediaKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE;
    }

    private void seekBy(long offsetMs) {
        // The sign of the offset picks which enabled flag applies; a zero offset counts as rewind.
        if (offsetMs > 0 ? !controlDispatcher.isFastForwardEnabled() : !controlDispatcher.isRewindEnabled()) {
            return;
        }
        // Example: content at 3000 ms with a 5000 ms rewind gives -2000, clamped to 0 below.
        // Content at 50000 with a 60000 duration and a 15000 fast forward gives 65000, clamped to
        // 60000.
        long position = getContentPosition() + offsetMs;
        long duration = getContentDuration();
        // An unknown duration leaves the forward end unclamped.
        if (duration != C.TIME_UNSET) {
            position = Math.min(position, duration);
        }
        seekToContentPosition(Math.max(position, 0));
    }

    private void seekToContentPosition(long contentPositionMs) {
        if (player == null) {
            return;
        }
        // Example: the stream at 130000 ms while the provider reports content at 100000 gives an
        // offset of 30000, so a target of 50000 seeks the stream to 80000.
        long streamPosition = contentPositionMs;
        if (adPlayerTimeProvider != null) {
            // The stream runs ahead of the content by the ads played so far.
            streamPosition += player.getCurrentPosition() - adPlayerTimeProvider.getContentPosition();
        }
        // Seeks within the current window, clamps a negative result to 0, and refreshes the views
        // at once rather than on the next tick.
        controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), Math.max(streamPosition, 0));
        updateProgress();
    }

    private long getContentPosition() {
        if (adPlayerTimeProvider != null) {
            return adPlayerTimeProvider.getContentPosition();
        }
        // Without a provider, content time and stream time are the same; with no player the
        // position is 0.
        return player == null ? 0 : player.getCurrentPosition();
    }

    private long getContentDuration() {
        if (adPlayerTimeProvider != null) {
            return adPlayerTimeProvider.getDuration();
        }
        // C.TIME_UNSET marks an unknown duration; callers then skip clamping and leave the
        // duration display alone.
        return player == null ? C.TIME_UNSET : player.getDuration();
    }

    private void updateProgress() {
        // Cancelling any queued run first keeps at most one update pending, however many callers
        // trigger this.
        removeCallbacks(updateProgressAction);
        if (player == null) {
            return;
        }
        long position = getContentPosition();
        long duration = getContentDuration();
        // Buffered time is measured ahead of the stream position and added to the content
        // position, so the ad offset cancels out. Example: stream at 130000, buffered to 145000,
        // content at 100000 gives 115000. A buffer behind the playhead counts as 0.
        long bufferedPosition = position + Math.max(0, player.getBufferedPosition() - player.getCurrentPosition());
        if (timeBar != null) {
            // An unknown duration keeps the time bar's previous duration and the previous duration
            // text.
            if (duration != C.TIME_UNSET) {
                timeBar.setDuration(duration);
            }
            if (!scrubbing) {
                timeBar.setPosition(position);
            }
            timeBar.setBufferedPosition(bufferedPosition);
        }
        if (positionView != null && !scrubbing) {
            positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
        }
        if (durationView != null && duration != C.TIME_UNSET) {
            durationView.setText(Util.getStringForTime(formatBuilder, formatter, duration));
        }
        if (updateProgressCallback != null) {
            // Remaining time is the duration minus the position, or -1 when the duration is
            // unknown. Example: a 600000 duration at position 150000 reports 450000.
            updateProgressCallback.call(position, duration == C.TIME_UNSET ? -1 : duration - position);
        }
        int playbackState = player.getPlaybackState();
        // The loop re-posts only while the player is buffering or ready and the view is attached.
        // Idle or ended playback stops it until a player event, an attach or show calls this
        // again.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED && isAttachedToWindow()) {
            postDelayed(updateProgressAction, PROGRESS_UPDATE_INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the loop that onDetachedFromWindow cancelled.
        updateProgress();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a detached view from re-posting itself.
        removeCallbacks(updateProgressAction);
    }

    /**
     * One instance is registered with both the player and the time bar, and it feeds their events
     * into this view.
     */
    private final class ComponentListener implements Player.EventListener, TimeBar.OnScrubListener {

        @Override
        public void onEvents(Player player, Player.Events events) {
            // Any batch of player events refreshes the views. It also restarts the loop when
            // playback leaves idle or ended.
            updateProgress();
        }

        @Override
        public void onScrubStart(TimeBar timeBar, long position) {
            scrubbing = true;
        }

        @Override
        public void onScrubMove(TimeBar timeBar, long position) {
            // Shows the dragged position. updateProgress skips this text while scrubbing, so it
            // stays.
            if (positionView != null) {
                positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
            }
        }

        @Override
        public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
            // The flag is cleared before the seek so that the refresh inside seekToContentPosition
            // moves the thumb. A cancelled scrub seeks nowhere, and the next update restores the
            // thumb.
            scrubbing = false;
            if (!canceled) {
                // The time bar works in content time, because its duration and positions are set
                // from content values.
                seekToContentPosition(position);
            }
        }
    }
}
