/*
 * Receives the player events that PlayerListener forwards, so that progress state can react to
 * them.
 */
package axis.androidtv.sdk.app.player.listener;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface ProgressStateUpdateable {

    void updateProgressState(boolean playWhenReady, int playbackState);

    void onPositionDiscontinuity();

    void onPlayerError(ExoPlaybackException error);
}
