// Stand-in for ExoPlayer's extension-mediasession 2.14.2 (MediaSessionConnector), which no served
// repository has. It carries the media session's transport and caption commands to the player
// through the ControlDispatcher, and publishes the player's state to the session.
package com.google.android.exoplayer2.ext.mediasession;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Player;

public final class MediaSessionConnector {

    /** Receives the session's custom commands. */
    public interface CommandReceiver {
        boolean onCommand(Player player, ControlDispatcher controlDispatcher, String command, Bundle extras,
                ResultReceiver cb);
    }

    /** Handles the session's captioning requests. */
    public interface CaptionCallback extends CommandReceiver {
        void onSetCaptioningEnabled(Player player, boolean enabled);

        boolean hasCaptions(Player player);
    }

    private final MediaSessionCompat mediaSession;
    private final Player.EventListener playerListener = new Player.EventListener() {
        @Override
        public void onEvents(Player player, Player.Events events) {
            invalidateMediaSessionPlaybackState();
        }
    };
    private Player player;
    private ControlDispatcher controlDispatcher = new DefaultControlDispatcher();
    private CaptionCallback captionCallback;
    /**
     * This starts at 0, so the session offers and accepts no transport action until
     * setEnabledPlaybackActions is called. ExoPlayer's connector starts from its default set of
     * actions.
     */
    private long enabledPlaybackActions;

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
        mediaSession.setCallback(new SessionCallback());
    }

    /**
     * Any player is accepted here. ExoPlayer's connector rejects a player whose application looper
     * is not the calling thread's.
     */
    public void setPlayer(Player player) {
        if (this.player != null) {
            this.player.removeListener(playerListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(playerListener);
        }
        invalidateMediaSessionPlaybackState();
    }

    public void setEnabledPlaybackActions(long enabledPlaybackActions) {
        this.enabledPlaybackActions = enabledPlaybackActions;
        invalidateMediaSessionPlaybackState();
    }

    public void setControlDispatcher(ControlDispatcher controlDispatcher) {
        this.controlDispatcher = controlDispatcher == null ? new DefaultControlDispatcher() : controlDispatcher;
    }

    public void setCaptionCallback(CaptionCallback captionCallback) {
        this.captionCallback = captionCallback;
        invalidateMediaSessionPlaybackState();
    }

    private void invalidateMediaSessionPlaybackState() {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        if (player == null) {
            mediaSession.setPlaybackState(builder.setState(PlaybackStateCompat.STATE_NONE, 0, 0).build());
            return;
        }
        // The enabled actions are published exactly as set. ExoPlayer's connector also drops those
        // the player cannot do at the moment, such as seeking in a window that is not seekable.
        long actions = enabledPlaybackActions;
        if (captionCallback != null && captionCallback.hasCaptions(player)) {
            actions |= PlaybackStateCompat.ACTION_SET_CAPTIONING_ENABLED;
        }
        int state;
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                state = player.getPlayWhenReady() ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
                break;
            case Player.STATE_READY:
                state = player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
                break;
            case Player.STATE_ENDED:
                state = PlaybackStateCompat.STATE_STOPPED;
                break;
            default:
                state = PlaybackStateCompat.STATE_NONE;
        }
        float speed = player.isPlaying() ? player.getPlaybackParameters().speed : 0f;
        mediaSession.setPlaybackState(builder.setActions(actions)
                .setState(state, player.getCurrentPosition(), speed)
                .setBufferedPosition(player.getBufferedPosition())
                .build());
    }

    private boolean enabled(long action) {
        return player != null && (enabledPlaybackActions & action) != 0;
    }

    private final class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            if (enabled(PlaybackStateCompat.ACTION_PLAY)) {
                if (player.getPlaybackState() == Player.STATE_IDLE) {
                    controlDispatcher.dispatchPrepare(player);
                } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                    controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), 0);
                }
                controlDispatcher.dispatchSetPlayWhenReady(player, true);
            }
        }

        @Override
        public void onPause() {
            if (enabled(PlaybackStateCompat.ACTION_PAUSE)) {
                controlDispatcher.dispatchSetPlayWhenReady(player, false);
            }
        }

        @Override
        public void onSeekTo(long positionMs) {
            if (enabled(PlaybackStateCompat.ACTION_SEEK_TO)) {
                controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), positionMs);
            }
        }

        @Override
        public void onFastForward() {
            if (enabled(PlaybackStateCompat.ACTION_FAST_FORWARD)) {
                controlDispatcher.dispatchFastForward(player);
            }
        }

        @Override
        public void onRewind() {
            if (enabled(PlaybackStateCompat.ACTION_REWIND)) {
                controlDispatcher.dispatchRewind(player);
            }
        }

        @Override
        public void onStop() {
            if (enabled(PlaybackStateCompat.ACTION_STOP)) {
                controlDispatcher.dispatchStop(player, true);
            }
        }

        @Override
        public void onSetCaptioningEnabled(boolean enabled) {
            if (player != null && captionCallback != null && captionCallback.hasCaptions(player)) {
                captionCallback.onSetCaptioningEnabled(player, enabled);
            }
        }

        /**
         * Only the caption callback gets custom commands, and its answer is ignored. ExoPlayer's
         * connector offers a command to each registered receiver until one accepts it.
         */
        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            if (player != null && captionCallback != null) {
                captionCallback.onCommand(player, controlDispatcher, command, extras, cb);
            }
        }
    }
}
