package com.irdeto.activecloak;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Stand-in for the Irdeto ActiveCloak player SDK that the older app played its streams with: a
 * plain player that lets the project's code run. ExoPlayer 2.14.2 does the playing; no DRM.
 */
public class ActiveCloakMediaPlayer {
    public interface Listener {
        void onStateChanged(ActiveCloakMediaPlayer player, int state);
    }

    public static final int STATE_PREPARED = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_BUFFERING = 4;
    public static final int STATE_READY = 5;
    public static final int STATE_ENDED = 6;

    final SimpleExoPlayer exo;
    Listener listener;
    boolean prepared;

    public ActiveCloakMediaPlayer(Context context) {
        exo = new SimpleExoPlayer.Builder(context).build();
        exo.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && !prepared) {
                    prepared = true;
                    report(STATE_PREPARED);
                }
                report(state == Player.STATE_BUFFERING ? STATE_BUFFERING
                    : state == Player.STATE_READY ? STATE_READY : state == Player.STATE_ENDED ? STATE_ENDED : 0);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                report(isPlaying ? STATE_PLAYING : STATE_PAUSED);
            }
        });
    }

    void report(int state) {
        if (listener != null && state != 0) {
            listener.onStateChanged(this, state);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setDisplay(SurfaceView view) {
        exo.setVideoSurfaceView(view);
    }

    public void open(String url, long startMs) {
        prepared = false;
        exo.setMediaItem(MediaItem.fromUri(Uri.parse(url)), startMs);
        exo.prepare();
    }

    public void start() {
        exo.setPlayWhenReady(true);
    }

    public void pause() {
        exo.setPlayWhenReady(false);
    }

    public boolean isPlaying() {
        return exo.getPlayWhenReady() && exo.getPlaybackState() == Player.STATE_READY;
    }

    public void seekTo(long ms) {
        exo.seekTo(ms);
    }

    public long getCurrentPosition() {
        return exo.getCurrentPosition();
    }

    // -1 until the stream's length is known
    public long getDuration() {
        long d = exo.getDuration();
        return d < 0 ? -1 : d;
    }

    public void stop() {
        exo.stop();
    }

    public void release() {
        exo.release();
    }

    public PlaybackMetrics getPlaybackMetrics() {
        return new PlaybackMetrics(exo.getVideoFormat());
    }

    /** What the player measured for the stream being played. */
    public static class PlaybackMetrics {
        final Format format;

        PlaybackMetrics(Format format) {
            this.format = format;
        }

        // bits per second of the video track, 0 when unknown
        public long getBitrate() {
            return format == null || format.bitrate == Format.NO_VALUE ? 0 : format.bitrate;
        }
    }
}
