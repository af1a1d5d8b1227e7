/*
 * Passes ExoPlayer events on to a ProgressStateUpdateable. State changes, position jumps and
 * playback errors are forwarded, and the remaining callbacks are left empty, so those events are
 * ignored. The receiver is set at construction, and the listener keeps no state of its own.
 */
package axis.androidtv.sdk.app.player.listener;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class PlayerListener implements Player.EventListener {

    private ProgressStateUpdateable progressStateUpdateable;

    public PlayerListener(ProgressStateUpdateable progressStateUpdateable) {
        this.progressStateUpdateable = progressStateUpdateable;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The play-when-ready flag and the playback state are passed through unchanged, so the
        // receiver decides how progress reacts.
        progressStateUpdateable.updateProgressState(playWhenReady, playbackState);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // The reason code is dropped, so every kind of discontinuity triggers the same callback.
        progressStateUpdateable.onPositionDiscontinuity();
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        progressStateUpdateable.onPlayerError(error);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }
}
