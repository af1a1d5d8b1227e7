/*
 * Key callbacks: dispatch and key-down report whether handled, key-up returns nothing.
 */
package axis.androidtv.sdk.wwe.ui.player;

import android.view.KeyEvent;

public interface WWEPlayerDetailEventListener {
  boolean dispatchKeyEvent(KeyEvent event);

  boolean onKeyDown(int keyCode, KeyEvent event);

  void onKeyUp(int keyCode, KeyEvent event);
}
