package axis.android.sdk.wwe.shared.ui.player.live;

/**
 * Answer of the live confirmation screen: watch from the start or join live.
 */
public interface LiveConfirmationCallback {
    void onWatchLiveClicked(boolean shouldPlayFromStart);
}
