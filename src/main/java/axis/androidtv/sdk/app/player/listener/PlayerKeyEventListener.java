package axis.androidtv.sdk.app.player.listener;

/**
 * Intercepts specific key events on the player so that additional steps can be taken.
 */

public interface PlayerKeyEventListener {

    /**
     * Called when a key is pressed on player view
     *
     * @param keyCode - {@linkplain android.view.KeyEvent}
     * @return true if the event was handled, false otherwise.
     */
    boolean onKeyDown(int keyCode);
}
