package axis.androidtv.sdk.wwe.ui.player;

import axis.android.sdk.wwe.shared.ui.player.ima.ImaVideoPlayer;

import com.google.android.exoplayer2.Player;

/**
 * ControlDispatcher that notifies the controller view holder of play/pause changes
 * and delegates to the IMA control dispatcher.
 */
class WWEPlayerDetailFragmentControlDispatcher implements PlaybackControlView.ControlDispatcher {

  final WWEPlayerDetailFragment fragment;
  final ImaVideoPlayer.ImaVideoControlDispatcher controlDispatcher;

  /**
   * Creates instance.
   *
   * @param playerDetailFragment parent fragment
   * @param controlDispatcher    dispatcher the calls are delegated to
   */
  WWEPlayerDetailFragmentControlDispatcher(
          final WWEPlayerDetailFragment playerDetailFragment,
          final ImaVideoPlayer.ImaVideoControlDispatcher controlDispatcher) {
    this.fragment = playerDetailFragment;
    this.controlDispatcher = controlDispatcher;
  }

  /**
   * The holder is told about the play/pause change before the IMA dispatcher applies it, and it is
   * skipped when no controller exists. Playback still changes in that case.
   */
  @Override
  public boolean dispatchSetPlayWhenReady(final Player player, final boolean playWhenReady) {

    if (fragment.controllerViewHolder != null) {
      fragment.controllerViewHolder.onDispatchSetPlayWhenReady(player, playWhenReady);
    }

    return controlDispatcher.dispatchSetPlayWhenReady(player, playWhenReady);
  }

  @Override
  public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
    return controlDispatcher.dispatchSeekTo(player, windowIndex, positionMs);
  }

  @Override
  public boolean dispatchSetRepeatMode(Player player, int repeatMode) {
    // Returning false means the repeat mode is never changed through this dispatcher.
    return false;
  }
}
