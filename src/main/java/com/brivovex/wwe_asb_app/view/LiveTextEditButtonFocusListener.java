/*
 * Swaps the button's default image between its selected and normal bitmaps as focus is gained or
 * lost, so the image follows focus.
 */
package com.brivovex.wwe_asb_app.view;

import android.view.View;

final class LiveTextEditButtonFocusListener implements View.OnFocusChangeListener {
    final LiveTextEditButton button;
    LiveTextEditButtonFocusListener(final LiveTextEditButton button) { this.button = button; }
    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        button.setDefaultImage(hasFocus ? button.selected.getBitmap() : button.normal.getBitmap());
    }
}
