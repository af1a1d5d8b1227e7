/*
 * Drives play/pause and auto-repeating fast-forward and rewind for a SimpleExoPlayerView, which it
 * holds weakly. The constructor hooks the controller's CustomTimeBar: it sets a 10 s key step,
 * makes select/enter toggle play/pause, and remembers the original scrub listener. fastForward and
 * rewind set a signed speed scale and start autoFfRw, which sends a media fast-forward or rewind
 * key with a step of |scale|×500 ms. autoFfRw then reposts itself every intervalMsForFfRw until
 * the scale is cleared, the player is missing, or the position hits an end. isPlaying is the
 * shared flag shown on the time bar, and play and pause report the outcome through
 * playOrPauseCallBack.
 */
package axis.androidtv.sdk.wwe.ui.player;

import android.view.KeyEvent;

import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.objects.functional.Action3;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.TimeBar;
import com.meltavex.wwe_asb_app.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class WWEAutoContinueFfRw {

    /**
     * The repeat interval is capped at 90% of the controller timeout; a 3000 ms timeout gives
     * min(500, 2700) = 500, while a 400 ms timeout gives 360.
     */
    private static final double CONTROLLER_TIME_OUT_SCALE = 0.9;
    private static final int DEFAULT_KEY_TIME_INCREMENT = 10000; // 10s
    private static final int MIN_FF_RW_SCALE = 2;
    public static final int MAX_FF_RW_SCALE = 64;
    /**
     * Compared with differences of System.nanoTime, so it is in nanoseconds, which is 5 s.
     */
    private static final long FF_RW_REFRESH_DURATION = 5000000000L;

    private final WeakReference<SimpleExoPlayerView> simpleExoPlayerViewWeakRef;
    private CustomTimeBar timeBar;
    private long lastRefreshPreviewTime = 0;

    private TimeBar.OnScrubListener originalListener;
    /**
     * The sign gives the direction and the magnitude gives the speed: 0 is idle, 2 to 64 is
     * forward, and -2 to -64 is backward.
     */
    private int scaleOfFfRw = 0;
    private boolean autoFfRwIsRunning = false;
    private int intervalMsForFfRw = 500; // 0.5s
    private boolean isPlaying = true;
    private boolean isLiveChannel;
    private Action1<Boolean> playOrPauseCallBack;
    private Action1<Boolean> playPauseTimeBarCallback;
    private PlaybackControlView.ControlDispatcher controlDispatcher;
    private AutoFfRwRunnable autoFfRwRunnable;
    private PlayerControlCustomListener playerControlCustomListener;
    private boolean needRetryPlayback;
    private Action1<Integer> updateTrickPlayCallBack;
    private Action fastForwardRewindStopCallBack;

    WWEAutoContinueFfRw(SimpleExoPlayerView source) {
        this.simpleExoPlayerViewWeakRef = new WeakReference<>(source);
        PlaybackControlView controller = source.getController();
        if (controller != null) {
            // timeBar is only assigned when a controller exists, yet the other methods use it
            // directly, so they assume a controller.
            timeBar = controller.findViewById(R.id.exo_progress);
            timeBar.setKeyTimeIncrement(DEFAULT_KEY_TIME_INCREMENT);
            timeBar.setFocusable(true);
            // playPauseTimeBarCallback is called without a null check, so it must be set before
            // the user presses select; it receives the new state before the flag flips.
            timeBar.setOnSelectEnterListener(() -> {
                playPauseTimeBarCallback.call(!isPlaying);
                if (isPlaying) {
                    pause();
                } else {
                    play();
                }
                isPlaying = !isPlaying;
                timeBar.setPlaying(isPlaying);
            });
            // The listener present at construction is remembered so the override and reset methods
            // can tell whether a custom one is installed.
            originalListener = timeBar.getListener();
        }

        intervalMsForFfRw = (int) Math.min(intervalMsForFfRw, source.getControllerShowTimeoutMs
                () * CONTROLLER_TIME_OUT_SCALE);

        controlDispatcher = createControlDispatcher();
    }

    public void resetKeyTimeIncrement() {
        this.timeBar.setKeyTimeIncrement(DEFAULT_KEY_TIME_INCREMENT);
    }

    public void setNeedRetryPlayback(boolean needRetryPlayback) {
        this.needRetryPlayback = needRetryPlayback;
    }

    public void setPlayerControlCustomListener(
            PlayerControlCustomListener playerControlCustomListener) {
        this.playerControlCustomListener = playerControlCustomListener;
    }

    public void setUpdateTrickPlayCallBack(Action1<Integer> updateTrickPlayCallBack) {
        this.updateTrickPlayCallBack = updateTrickPlayCallBack;
    }

    public void setFastForwardRewindStopCallBack(Action fastForwardRewindStopCallBack) {
        this.fastForwardRewindStopCallBack = fastForwardRewindStopCallBack;
    }

    boolean hasTimeBarFocus() {
        return timeBar.hasFocus();
    }

    boolean isAutoFfRwIsRunning() {
        return autoFfRwIsRunning;
    }

    void overrideScrubListener(final KeyEvent event, final Action3<Boolean, Long, Integer>
            scrubCallback) {
        // A custom listener is only installed while the original is current, so repeated calls
        // keep the key code of the first event.
        if (timeBar.getListener() != originalListener) {
            return;
        }

        timeBar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {
                if (scrubCallback != null) {
                    // true means scrubbing is in progress, false means it has stopped; the key
                    // code comes from the event captured at install time.
                    scrubCallback.call(true, position, event.getKeyCode());
                }
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                if (scrubCallback != null) {
                    scrubCallback.call(false, position, event.getKeyCode());
                }
            }
        });
    }

    void resetScrubListener() {
        // Nothing to do when the original listener is already current.
        if (timeBar.getListener() == originalListener) {
            return;
        }
        timeBar.addListener(originalListener);
    }

    void setControlDispatcher() {
        // The weak reference may be cleared once the view is gone, and then the dispatcher is left
        // unchanged.
        if (simpleExoPlayerViewWeakRef.get() == null) {
            return;
        }
        simpleExoPlayerViewWeakRef.get().setControlDispatcher(controlDispatcher);
    }

    void removeControlDispatcher() {
        if (simpleExoPlayerViewWeakRef.get() == null) {
            return;
        }
        simpleExoPlayerViewWeakRef.get().setControlDispatcher(null);
    }

    void disableArrowHighlight() {
        timeBar.enableLeftArrowHighlight(false);
        timeBar.enableRightArrowHighlight(false);
    }

    /**
     * Flips only the flag and the time bar's icon; no command reaches the player.
     */
    void updatePlayStatus() {
        isPlaying = !isPlaying;
        timeBar.setPlaying(isPlaying);
    }

    /**
     * Acts on the current flag without flipping it, so callers set the flag first, for example
     * through updatePlayStatus.
     */
    void playOrPauseVideo() {

        disableArrowHighlight();
        if (isPlaying) {
            play();
        } else {
            pause();
        }
        timeBar.requestFocus();
    }

    void pauseVideo() {
        disableArrowHighlight();
        isPlaying = false;
        timeBar.setPlaying(false);
        pause();
        timeBar.requestFocus();
    }

    void playVideo() {
        disableArrowHighlight();
        isPlaying = true;
        timeBar.setPlaying(true);
        play();
        timeBar.requestFocus();
    }

    void onDispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
        // Any play/pause change routed through the dispatcher zeroes the scale, so a running loop
        // stops on its next tick.
        resetFfRwStatusIfNecessary();
    }

    private void play() {
        // When a retry is pending and a listener exists, play hands off to the retry and sends no
        // key event or callback.
        if (needRetryPlayback && playerControlCustomListener != null) {
            playerControlCustomListener.onRetryPlayback();
            return;
        }
        // requireNonNull throws if the view has been collected.
        Objects.requireNonNull(simpleExoPlayerViewWeakRef.get())
                .dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_MEDIA_PLAY));
        if (playOrPauseCallBack != null) {
            playOrPauseCallBack.call(true);
        }
    }

    private void resetFfRwStatusIfNecessary() {
        if (scaleOfFfRw != 0) {
            scaleOfFfRw = 0;
        }
    }

    public void pause() {
        Objects.requireNonNull(simpleExoPlayerViewWeakRef.get())
                .dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_MEDIA_PAUSE));
        if (playOrPauseCallBack != null) {
            playOrPauseCallBack.call(false);
        }
    }

    void fastForward(boolean isPlayingBeforeMediaFf) {
        // Each press doubles the speed, 2→4→8→16→32→64, and a press at 64 wraps to 2. From idle or
        // rewind the scale starts at 2, and the loop starts only if it is not already running. A
        // running rewind loop simply switches direction.
        if (scaleOfFfRw >= MAX_FF_RW_SCALE) {
            scaleOfFfRw = MIN_FF_RW_SCALE;
        } else if (scaleOfFfRw <= 0) {
            scaleOfFfRw = MIN_FF_RW_SCALE;
            timeBar.enableRightArrowHighlight(true);
            if (!autoFfRwIsRunning) {
                autoFfRw(isPlayingBeforeMediaFf);
            }
        } else {
            scaleOfFfRw = (scaleOfFfRw == MAX_FF_RW_SCALE) ? MIN_FF_RW_SCALE :
                    Math.min(MAX_FF_RW_SCALE, scaleOfFfRw * 2);
        }
    }

    public void rewind(boolean isPlayingBeforeMediaRewind) {
        // Mirror of fastForward: -2→-4→…→-64, wrapping to -2; from idle or forward the scale
        // starts at -2.
        if (scaleOfFfRw <= -MAX_FF_RW_SCALE) {
            scaleOfFfRw = -MIN_FF_RW_SCALE;
        } else if (scaleOfFfRw >= 0) {
            scaleOfFfRw = -MIN_FF_RW_SCALE;
            timeBar.enableLeftArrowHighlight(true);
            if (!autoFfRwIsRunning) {
                autoFfRw(isPlayingBeforeMediaRewind);
            }
        } else {
            scaleOfFfRw = Math.max(-MAX_FF_RW_SCALE, scaleOfFfRw * 2);
        }
    }

    private void autoFfRw(boolean isPlayingBeforeMediaFfRw) {
        autoFfRwIsRunning = true;
        SimpleExoPlayerView source = simpleExoPlayerViewWeakRef.get();
        if (source == null) {
            return;
        }

        SimpleExoPlayer player = source.getPlayer();
        PlaybackControlView.AdPlayerTimeProvider timeProvider = source.getAdPlayerTimeProvider();
        if (player == null || timeProvider == null) {
            lastRefreshPreviewTime = 0;
            autoFfRwIsRunning = false;
            return;
        }

        // A zero scale, set by stopAutoFfRwIfRunning or the dispatcher, ends the loop here without
        // reposting.
        if (scaleOfFfRw == 0) {
            lastRefreshPreviewTime = 0;
            autoFfRwIsRunning = false;
            return;
        }
        // Step size grows with speed; for example, scale 8 moves 4000 ms on each tick.
        int incrementMs = Math.abs(scaleOfFfRw * 500);

        // End of playback?
        if (scaleOfFfRw > 0 && timeProvider.getDuration() <= timeProvider.getCurrentPosition()) {
            // At or past the duration the forward loop ends without reposting; live channels
            // restore their state from before trick play, and the stop callback fires.
            resetPlaybackStateForLive(isPlayingBeforeMediaFfRw);
            autoFfRwIsRunning = false;
            if (fastForwardRewindStopCallBack != null) {
                fastForwardRewindStopCallBack.call();
            }
            return;
        }
        // Start of playback?
        if (scaleOfFfRw < 0 && (timeProvider.getCurrentPosition() <= timeProvider
                .getStreamTimeOffset())) {
            // Reaching the stream's start offset ends rewind; non-live content resumes playing,
            // while live channels restore their earlier state.
            resetPlaybackStateForLive(isPlayingBeforeMediaFfRw);
            if (!isLiveChannel) {
                playVideo();
            }
            autoFfRwIsRunning = false;
            if (fastForwardRewindStopCallBack != null) {
                fastForwardRewindStopCallBack.call();
            }
            return;
        }

        long currentTime = System.nanoTime();
        boolean needSkip = false;
        // can user skip ff/rw in this condition?
        if (player.getPlaybackState() != Player.STATE_BUFFERING) {
            // While not buffering, every tick steps and refreshes the timestamp.
            lastRefreshPreviewTime = currentTime;
        } else if ((currentTime - lastRefreshPreviewTime) <= (intervalMsForFfRw +
                FF_RW_REFRESH_DURATION)) {
            // While buffering, ticks keep stepping until FF_RW_REFRESH_DURATION has passed since
            // the last refresh. Ticks in the following intervalMsForFfRw window are skipped. After
            // that window the timestamp resets and the cycle repeats.
            if ((currentTime - lastRefreshPreviewTime) > FF_RW_REFRESH_DURATION) {
                needSkip = true;
            }
        } else {
            lastRefreshPreviewTime = currentTime;
        }

        if (!needSkip) {
            if (scaleOfFfRw > 0) {
                source.setFastForwardIncrementMs(incrementMs);
                source.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent
                        .KEYCODE_MEDIA_FAST_FORWARD));

            } else {
                source.setRewindIncrementMs(incrementMs);
                source.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent
                        .KEYCODE_MEDIA_REWIND));
            }
            if (updateTrickPlayCallBack != null) {
                updateTrickPlayCallBack.call(scaleOfFfRw);
            }
        }
        // The loop reposts even on skipped ticks, so it keeps polling during buffering. The newest
        // runnable is stored so stopAutoFfRwIfRunning removes the pending one.
        autoFfRwRunnable = new AutoFfRwRunnable(isPlayingBeforeMediaFfRw);
        source.postDelayed(autoFfRwRunnable, intervalMsForFfRw);
    }

    void refreshTrickPlay() {
        SimpleExoPlayerView source = simpleExoPlayerViewWeakRef.get();
        if (source == null || source.getPlayer() == null) {
            return;
        }

        SimpleExoPlayer player = source.getPlayer();
        if (updateTrickPlayCallBack != null) {
            // The player position, cast to int, goes to the same callback that receives the scale
            // from autoFfRw.
            updateTrickPlayCallBack.call((int) player.getCurrentPosition());
        }
    }

    public void stopAutoFfRwIfRunning() {
        // Nothing is pending unless the loop has started at least once.
        if (!autoFfRwIsRunning || autoFfRwRunnable == null) {
            return;
        }
        SimpleExoPlayerView source = simpleExoPlayerViewWeakRef.get();
        if (source == null) {
            return;
        }

        // The scale is cleared, so the next fastForward or rewind starts the loop again.
        source.removeCallbacks(autoFfRwRunnable);
        autoFfRwIsRunning = false;
        scaleOfFfRw = 0;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    protected void setIsLiveChannel(boolean isLiveChannel) {
        this.isLiveChannel = isLiveChannel;
    }

    public void setPlayOrPauseCallBack(Action1<Boolean> playOrPauseCallBack) {
        this.playOrPauseCallBack = playOrPauseCallBack;
    }

    public void setPlayPauseTimeBarCallback(Action1<Boolean> playPauseTimeBarCallback) {
        this.playPauseTimeBarCallback = playPauseTimeBarCallback;
    }

    private void resetPlaybackStateForLive(boolean isPlayingBeforeMediaFf) {
        // Only live channels restore play/pause here; non-live content is handled by the caller.
        if (!isLiveChannel) {
            return;
        }
        if (isPlayingBeforeMediaFf) {
            playVideo();
        } else {
            pauseVideo();
        }
    }

    private PlaybackControlView.ControlDispatcher createControlDispatcher() {
        // Each command is passed straight to the player and reported as handled; only
        // play-when-ready also clears the trick-play scale first.
        return new PlaybackControlView.ControlDispatcher() {
            @Override
            public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
                onDispatchSetPlayWhenReady(player, playWhenReady);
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
    }

    /**
     * Carries the play state captured when trick play started, so each tick can restore it when an
     * end is reached.
     */
    private class AutoFfRwRunnable implements Runnable {

        private boolean isPlayingBeforeMediaFfRw;

        public AutoFfRwRunnable(boolean isPlayingBeforeMediaFfRw) {
            this.isPlayingBeforeMediaFfRw = isPlayingBeforeMediaFfRw;
        }

        @Override
        public void run() {
            autoFfRw(isPlayingBeforeMediaFfRw);
        }
    }

    public interface PlayerControlCustomListener {
        void onRetryPlayback();
    }
}
