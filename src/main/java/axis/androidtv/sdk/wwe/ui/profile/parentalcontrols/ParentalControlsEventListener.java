/*
 * Receives key-up events; ParentalControlsFragment implements it and registers itself with the
 * main activity to get them.
 */
package axis.androidtv.sdk.wwe.ui.profile.parentalcontrols;

import android.view.KeyEvent;

public interface ParentalControlsEventListener {
    void onKeyUp(int keyCode, KeyEvent event);
}
