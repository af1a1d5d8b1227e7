/*
 * Replaces the default play, pause, fast-forward and rewind handling of an ExoPlayer PlayerView
 * with a stepped, self-repeating seek mode. A signed scale drives it: positive for fast-forward,
 * negative for rewind, zero for normal play. The first ff or rw press freezes the current video
 * frame as a preview, pauses the player and starts a timer loop that seeks by scale × 500 ms on
 * each tick. Further presses in the same direction double the scale. A play-when-ready change
 * routed through the installed control dispatcher sets the scale back to zero and restores the
 * normal layout, which makes the loop stop on its next tick.
 */
package axis.androidtv.sdk.app.player;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.android.sdk.analytics.event.PlaybackEvent;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.utils.CommonUtils;

import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

class AutoContinueFfRw {

    /**
     * Upper bound of the scale in either direction; doubling from 1 goes 1, 2, 4 … 64, 128, then
     * the next press is clamped to 132, and presses after that are ignored.
     */
    private static final int MAX_FF_RW_SCALE = 132;
    private static final int MIN_FF_RW_SCALE = 1;

    private final ImageButton pauseBtn;
    private final ImageButton playBtn;
    private final ImageButton ffBtn;
    private final ImageButton rwBtn;
    private final ImageView ffRwIcon;
    private final TextView ffRwNum;
    private final TextView timeBarPosition;
    private final PlayerViewModel playerViewModel;
    private final ImageView frameBeforeFfRw;
    private final RelativeLayout ffRwDetailInfoLayout;
    private final View ffRwViewsContainer;

    /**
     * Held weakly so this helper does not by itself keep the player view reachable.
     */
    private final WeakReference<PlayerView> simpleExoPlayerViewWeakRef;

    // seek step in ms, multiplied by the current scale
    private static final int BASE_INCREMENT = 500;

    /**
     * Signed speed multiplier: above zero fast-forwards, below zero rewinds, zero means ff/rw mode
     * is off; its sign also picks the icon and the media key sent.
     */
    private int scaleOfFfRw = 0;
    private DefaultTimeBar timeBar;
    /**
     * System.nanoTime of the last tick the view model approved as a preview refresh; 0 until then,
     * and reset to 0 when the loop stops on a null player or zero scale.
     */
    private long lastRefreshPreviewTime = 0;
    /**
     * Delay between loop ticks, fetched from the view model once at construction.
     */
    private int scaleIntervalMs;
    /**
     * Keeps a second loop from being started when the direction flips while a tick is already
     * scheduled.
     */
    private boolean autoFfRwIsRunning = false;
    /**
     * Holds the pending loop tick; it is cleared before each reschedule and disposed in release().
     */
    private CompositeDisposable disposables = new CompositeDisposable(); 

    AutoContinueFfRw(PlayerView playerView,
                     PlayerViewModel playerViewModel) {
        simpleExoPlayerViewWeakRef = new WeakReference<>(playerView);
        this.playerViewModel = playerViewModel;
        this.pauseBtn = playerView.findViewById(R.id.exo_pause);
        this.playBtn = playerView.findViewById(R.id.exo_play);
        this.ffBtn = playerView.findViewById(R.id.exo_ffwd);
        this.rwBtn = playerView.findViewById(R.id.exo_rew);
        this.ffRwIcon = playerView.findViewById(R.id.ff_rw_img);
        this.frameBeforeFfRw = playerView.findViewById(R.id.thumbnail_before_ff_rw);
        this.ffRwDetailInfoLayout = playerView.findViewById(R.id.ff_rw_detail_info);
        this.ffRwViewsContainer = playerView.findViewById(R.id.ff_rw_layout);
        this.ffRwNum = playerView.findViewById(R.id.ff_rw_num);
        this.timeBarPosition = playerView.findViewById(R.id.exo_position);
        this.timeBar = playerView.findViewById(R.id.exo_progress);
        // The time bar is made unfocusable, leaving D-pad focus to the buttons.
        this.timeBar.setFocusable(false);

        this.scaleIntervalMs = playerViewModel.getIntervalForFfRw(playerView);
        // Both hooks are installed after the views are looked up, since the click listener tells
        // buttons apart by comparing against those fields.
        overwritePlaybackControlViewDefaultListeners();
        setControlDispatcher();
    }

    public void pause() {
        PlayerView simpleExoPlayerView = simpleExoPlayerViewWeakRef.get();
        simpleExoPlayerView.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
    }

    public void release() {
        disposables.dispose();
    }

    private void updateFfRwDetailInfo(int scaleOfFfRw) {
        // Shows only the magnitude, so a scale of -8 displays "8x".
        ffRwNum.setText(MessageFormat.format("{0}x", Math.abs(scaleOfFfRw)));

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ffRwViewsContainer.getLayoutParams();
        // Moves the speed label horizontally to an offset the view model computes from the player
        // view and the time bar.
        layoutParams.leftMargin = playerViewModel.getMarginLeft(simpleExoPlayerViewWeakRef.get(), timeBar);
        ffRwViewsContainer.setLayoutParams(layoutParams);
    }

    private void overwritePlaybackControlViewDefaultListeners() {
        // One listener serves all four buttons, matching the clicked view by identity; after any
        // of them the controller is shown again so the controls stay visible.
        final View.OnClickListener ButtonClickListener = view -> {
            PlayerView simpleExoPlayerView = simpleExoPlayerViewWeakRef.get();
            Player player = simpleExoPlayerView.getPlayer();
            if (simpleExoPlayerView.getPlayer() == null) {
                return;
            }

            if (pauseBtn == view) {
                this.pause();
                playerViewModel.triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_PAUSED, player.getDuration(), player.getCurrentPosition(), player.getBufferedPercentage());
            } else if (playBtn == view) {
                player.setPlayWhenReady(true);
                playerViewModel.triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_RESUMED, player.getDuration(), player.getCurrentPosition(), player.getBufferedPercentage());
                // Besides resuming directly, the play media key is dispatched; PlayerView handles
                // that key through the control dispatcher set below, which leaves ff/rw mode.
                play();
            } else if (ffBtn == view) {
                fastForward();
            } else if (rwBtn == view) {
                rewind();
            }

            simpleExoPlayerView.showController();
        };
        pauseBtn.setOnClickListener(ButtonClickListener);
        playBtn.setOnClickListener(ButtonClickListener);
        ffBtn.setOnClickListener(ButtonClickListener);
        rwBtn.setOnClickListener(ButtonClickListener);
    }

    private void setControlDispatcher() {
        // Every play/pause request routed through this dispatcher first leaves ff/rw mode, then
        // applies the requested state; returning true reports the request as handled.
        simpleExoPlayerViewWeakRef.get().setControlDispatcher(new DefaultControlDispatcher() {
            @Override
            public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
                resetFfRwStatusIfNecessary();
                player.setPlayWhenReady(playWhenReady);
                return true;
            }
        });
    }

    private void play() {
        PlayerView simpleExoPlayerView = simpleExoPlayerViewWeakRef.get();
        simpleExoPlayerView.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY));
    }

    private void resetFfRwStatusIfNecessary() {
        // Acts only while ff/rw mode is on, so ordinary play/pause toggles send no seek event and
        // leave the view model wait time alone.
        if (scaleOfFfRw != 0) {
            // Zeroing the scale also makes the pending loop tick end the loop.
            scaleOfFfRw = 0;
            switchFromPreviewToMainPlay();

            PlayerView simpleExoPlayerView = simpleExoPlayerViewWeakRef.get();
            playerViewModel.triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_SEEKED, simpleExoPlayerView.getPlayer().getDuration(), simpleExoPlayerView.getPlayer().getCurrentPosition(), simpleExoPlayerView.getPlayer().getBufferedPercentage());
            playerViewModel.resetWaitTime();
        }
    }

    private void fastForward() {
        if (scaleOfFfRw >= MAX_FF_RW_SCALE) {
            return;
        }
        // Covers both starting from normal play and switching over from rewind; the preview frame
        // is captured only when starting from zero, because during rewind it is already shown.
        if (scaleOfFfRw <= 0) {
            if (scaleOfFfRw == 0) {
                switchFromMainPlayToPreview();
            }
            scaleOfFfRw = MIN_FF_RW_SCALE;
            updateGUIWhenFirstTimeFfRw();
            // When switching from rewind, the already scheduled loop keeps running and simply
            // picks up the new sign.
            if (!autoFfRwIsRunning) {
                autoFfRw();
            }
        } else {
            // For example 16 becomes 32, and 128 becomes 132 rather than 256.
            scaleOfFfRw = Math.min(scaleOfFfRw * 2, MAX_FF_RW_SCALE);
        }
    }

    private void rewind() {
        if (scaleOfFfRw <= -MAX_FF_RW_SCALE) {
            return;
        }
        // Mirror of fastForward with negative scales: -1, -2 … -128, then clamped to -132.
        if (scaleOfFfRw >= 0) {
            if (scaleOfFfRw == 0) {
                switchFromMainPlayToPreview();
            }
            scaleOfFfRw = -MIN_FF_RW_SCALE;
            updateGUIWhenFirstTimeFfRw();
            if (!autoFfRwIsRunning) {
                autoFfRw();
            }
        } else {
            scaleOfFfRw = Math.max(scaleOfFfRw * 2, -MAX_FF_RW_SCALE);
        }
    }

    private void updateGUIWhenFirstTimeFfRw() {
        // Pauses by calling the player directly rather than the control dispatcher, so this pause
        // does not trigger the ff/rw reset.
        simpleExoPlayerViewWeakRef.get().getPlayer().setPlayWhenReady(false);
        ffRwIcon.setBackground(ffRwIcon.getResources().getDrawable(scaleOfFfRw > 0 ? R.drawable.ic_fast_forward : R.drawable.ic_fast_rewind));
    }

    private void switchFromMainPlayToPreview() {
        PlayerView simpleExoPlayerView = simpleExoPlayerViewWeakRef.get();

        ffRwDetailInfoLayout.setVisibility(View.VISIBLE);

        // In preview mode the ff/rw container takes the layout params of the holder view.
        View ffRwLayoutHolder = simpleExoPlayerView.findViewById(R.id.ff_rw_layout_holder);
        ffRwViewsContainer.setLayoutParams(ffRwLayoutHolder.getLayoutParams());

        View contentFrame = simpleExoPlayerView.findViewById(R.id.exo_content_frame);
        ViewGroup.MarginLayoutParams contentFrameLayoutParams = (ViewGroup.MarginLayoutParams) contentFrame.getLayoutParams();
        // Insets the video by 2 dp on every side while previewing.
        int border = (int) UiUtils.pixelsFromDp(contentFrame.getContext(), 2f);
        contentFrameLayoutParams.setMargins(border, border, border, border);
        contentFrame.setLayoutParams(contentFrameLayoutParams);

        View videoSurfaceView = simpleExoPlayerView.getVideoSurfaceView();
        // Only a TextureView can return its current frame as a Bitmap, so any other surface type
        // is rejected with an exception naming the required layout attribute.
        if (videoSurfaceView instanceof TextureView) {
            Bitmap bitmap = ((TextureView) videoSurfaceView).getBitmap();
            frameBeforeFfRw.setImageBitmap(bitmap);
        } else {
            throw new ClassCastException("Please specify app:surface_type=\"texture_view\" for your player view layout.");
        }
    }

    private void switchFromPreviewToMainPlay() {
        PlayerView simpleExoPlayerView = simpleExoPlayerViewWeakRef.get();

        ffRwDetailInfoLayout.setVisibility(View.GONE);
        // Restores the container layout from the frozen-frame view's params, undoing the holder
        // layout applied on entering preview.
        ffRwViewsContainer.setLayoutParams(frameBeforeFfRw.getLayoutParams());

        View contentFrame = simpleExoPlayerView.findViewById(R.id.exo_content_frame);
        ViewGroup.MarginLayoutParams contentFrameLayoutParams = (ViewGroup.MarginLayoutParams) contentFrame.getLayoutParams();
        contentFrameLayoutParams.setMargins(0, 0, 0, 0);
        contentFrame.setLayoutParams(contentFrameLayoutParams);
    }

    /**
     * One tick of the repeating seek; it reschedules itself every scaleIntervalMs until the scale
     * is zero, the player is gone, or a content boundary is reached.
     */
    private void autoFfRw() {
        autoFfRwIsRunning = true;
        PlayerView simpleExoPlayerView = simpleExoPlayerViewWeakRef.get();
        Player player = simpleExoPlayerView.getPlayer();
        // Clearing the running flag here lets the next first ff/rw press start a new loop.
        if (player == null || scaleOfFfRw == 0) {
            lastRefreshPreviewTime = 0;
            autoFfRwIsRunning = false;
            return;
        }

        if (setPlayerStatus(simpleExoPlayerView, player)) return;

        long now = System.nanoTime();
        boolean dispatchMediaEvent;
        // The view model decides from the player, last refresh time and interval whether this is a
        // refresh tick; only a refresh tick updates lastRefreshPreviewTime.
        if (playerViewModel.shouldDispatchMediaEvent(player, lastRefreshPreviewTime, scaleIntervalMs)) {
            dispatchMediaEvent = true;
            lastRefreshPreviewTime = now;
        } else {
            dispatchMediaEvent = !playerViewModel.shouldWaitForRefresh(lastRefreshPreviewTime);
        }
        // seek by a media key event only when no wait for the preview refresh is needed
        if (dispatchMediaEvent) dispatchMediaKeyEvent(simpleExoPlayerView);

        // Clearing first drops any earlier pending tick, so only one delay is outstanding at a
        // time.
        disposables.clear();
        disposables.add(CommonUtils.createDelayCompletable(scaleIntervalMs).subscribe(
                this::autoFfRw, throwable -> AxisLogger.instance().e("Auto ff/rw failed.", throwable)));
    }

    private boolean setPlayerStatus(PlayerView simpleExoPlayerView, Player player) {
        // At or past the end while fast-forwarding, normal play resumes and the controller is
        // hidden; returning true tells autoFfRw to neither seek nor reschedule.
        if (scaleOfFfRw > 0 && player.getDuration() <= player.getCurrentPosition()) {
            this.play();
            simpleExoPlayerView.hideController();
            autoFfRwIsRunning = false;
            return true;
        }
        // Reaching position 0 while rewinding likewise resumes play, but leaves the controller
        // shown.
        if (scaleOfFfRw < 0 && player.getCurrentPosition() == 0) {
            this.play();
            autoFfRwIsRunning = false;
            return true;
        }
        return false;
    }

    private void dispatchMediaKeyEvent(PlayerView simpleExoPlayerView) {
        // For example scale 8 seeks 4000 ms per tick, and scale -132 rewinds 66000 ms.
        int amountMsToSeek = Math.abs(scaleOfFfRw * BASE_INCREMENT);
        if (scaleOfFfRw > 0) {
            // The view's increment is overwritten before each key, so the media key seeks exactly
            // this amount.
            simpleExoPlayerView.setFastForwardIncrementMs(amountMsToSeek);
            simpleExoPlayerView.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD));
        } else {
            simpleExoPlayerView.setRewindIncrementMs(amountMsToSeek);
            simpleExoPlayerView.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_REWIND));
        }
        updateFfRwDetailInfo(scaleOfFfRw);
    }
}
