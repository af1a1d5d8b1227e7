/*
 * Builds and drives one ActiveCloakMediaPlayer at a time. attachListener supplies the frame and
 * the state listener, and the player opens only once both the frame and a content descriptor
 * exist. State changes arrive through StateRelay and become PlayerStateListener calls, with
 * buffering and end of stream kept in flags. Transport calls do nothing while no player exists.
 * The player is released on reset and then reopened, on close, which also finishes the activity,
 * and on destroy.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.model.NextAssetModel;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.wwe_asb_app.controller.BaseController;
import com.brivovex.wwe_asb_app.util.ClosedCaptionSettings;
import com.irdeto.activecloak.ActiveCloakMediaPlayer;

import org.json.JSONObject;

/**
 * Plays the content descriptor's stream in a frame that the controller gives, and takes the
 * controller's transport calls: play, pause, seek, captions, close.
 */
public abstract class VideoPlayerFragment extends BasePlayerFragment {
    // closed captions on; read by the controller when it draws the caption button
    public static boolean sCcEnabled;

    boolean controlsEnabled = true;
    boolean isEnded;
    boolean isPreRollPending;
    boolean isBuffering;
    boolean naviFadePending;
    // the on-screen controls, hidden when the position tracker ends their fade
    BaseController naviController;
    boolean postPlayEnabled = true;
    // position the playback starts from, in ms
    int offset;
    /**
     * Start position in ms handed to player.open, so a reset reopens where resumeAt last pointed;
     * resetPlayerState puts it back to 0.
     */
    int resumePosition;
    JSONObject contentData;
    VideoScheduleItemModel scheduleItem;
    VideoAssetModel asset;
    NextAssetModel postPlayAsset;
    int postPlayContext;
    private FrameLayout frame;
    private PlayerStateListener stateListener;

    final void attachListener(FrameLayout frame, PlayerStateListener listener) {
        this.frame = frame;
        this.stateListener = listener;
        this.naviController = this.controller;
        openPlayer();
    }

    private void openPlayer() {
        // Without a frame or a descriptor there is nothing to show or play, so opening waits for a
        // later attachListener or resetPlayer.
        if (this.frame == null || this.contentDescriptor == null) {
            return;
        }
        SurfaceView surface = new SurfaceView(this.activity);
        // Old views, such as a previous player's surface, are cleared so only the new surface sits
        // in the frame.
        this.frame.removeAllViews();
        this.frame.addView(surface);
        this.player = new ActiveCloakMediaPlayer(this.activity);
        this.player.setDisplay(surface);
        this.player.setListener(new StateRelay(this));
        this.isEnded = false;
        this.player.open(this.contentDescriptor.url, this.resumePosition);
    }

    final void onPlayerState(int state) {
        PlayerStateListener l = this.stateListener;
        if (l == null) {
            return;
        }
        switch (state) {
            case ActiveCloakMediaPlayer.STATE_PREPARED:
                // The duration is stored on the descriptor before the listener runs, so onPrepared
                // already sees maxPosition.
                this.contentDescriptor.maxPosition = totalDuration();
                l.onPrepared();
                break;
            case ActiveCloakMediaPlayer.STATE_PLAYING: l.onPlaying(); break;
            case ActiveCloakMediaPlayer.STATE_PAUSED: l.onPaused(); break;
            case ActiveCloakMediaPlayer.STATE_BUFFERING:
                this.isBuffering = true;
                l.onBufferingStart();
                break;
            case ActiveCloakMediaPlayer.STATE_READY:
                // READY reports the end of buffering only after a BUFFERING state or showBuffering
                // has set the flag, so a READY with no buffering before it, or one after
                // hideBuffering, fires nothing.
                if (this.isBuffering) {
                    this.isBuffering = false;
                    l.onBufferingEnd();
                }
                break;
            case ActiveCloakMediaPlayer.STATE_ENDED:
                this.isEnded = true;
                l.onStopped();
                break;
        }
    }

    public final void playVideo() {
        if (this.player != null) {
            this.player.start();
        }
    }

    public final void pauseVideo() {
        if (this.player != null) {
            this.player.pause();
        }
    }

    final void togglePlayback() {
        if (isPlaying()) {
            pauseVideo();
        } else {
            playVideo();
        }
    }

    final void seekTo(int ms) {
        if (this.player != null) {
            // Seeking clears the ended flag, so a stream moved back from its end counts as
            // playable again.
            this.isEnded = false;
            this.player.seekTo(ms);
        }
    }

    final void resumeAt(int ms) {
        // Example: resumeAt(90000) seeks the running player to 90 s, and if resetPlayer later
        // reopens it, the new player starts at 90 s too.
        this.resumePosition = ms;
        seekTo(ms);
    }

    // -1 while no player runs
    public final int getCurrentPosition() {
        return this.player != null ? (int) this.player.getCurrentPosition() : -1;
    }

    public final int getTotalDuration() {
        return (int) totalDuration();
    }

    final void showBuffering() {
        this.isBuffering = true;
    }

    final void hideBuffering() {
        this.isBuffering = false;
    }

    final void toggleCaptions() {
        // The flag is static, so it flips for every instance, and it is saved so the choice
        // outlasts this fragment.
        sCcEnabled = !sCcEnabled;
        ClosedCaptionSettings.saveSetting(sCcEnabled);
    }

    final void returnFocusToVideoPlayer() {
        if (getView() != null) {
            getView().requestFocus();
        }
    }

    // the position poll: an ended stream is kept at its end
    final void pollPosition() {
        // The duration check skips a duration of -1 (no player) or 0; with duration 600000 and
        // position 600000 the stream is marked ended.
        if (this.player != null && totalDuration() > 0 && currentPosition() >= totalDuration()) {
            this.isEnded = true;
        }
    }

    final void onPlayerTimeout() {
        closePlayer();
    }

    public final void resetPlayerState() {
        this.isEnded = false;
        this.isPreRollPending = false;
        this.controlsEnabled = true;
        this.resumePosition = 0;
    }

    @Override
    final void resetPlayer() {
        releasePlayer();
        openPlayer();
    }

    private void releasePlayer() {
        if (this.player != null) {
            // Stop comes before release, and the field is nulled so later transport calls become
            // no-ops and isPlaying reports false.
            this.player.stop();
            this.player.release();
            this.player = null;
        }
    }

    public final void closePlayer() {
        releasePlayer();
        if (this.activity != null) {
            this.activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Static, so the relay holds only the fragment it is given, and it forwards each state
     * unchanged.
     */
    private static final class StateRelay implements ActiveCloakMediaPlayer.Listener {
        final VideoPlayerFragment fragment;

        StateRelay(VideoPlayerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onStateChanged(ActiveCloakMediaPlayer player, int state) {
            this.fragment.onPlayerState(state);
        }
    }
}
