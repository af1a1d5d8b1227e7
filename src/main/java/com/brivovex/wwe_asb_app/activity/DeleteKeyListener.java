/*
 * Deletes the last PIN digit on click, so "123" becomes "12", then updateUI redraws the markers;
 * an empty PIN is left as it is and nothing is redrawn.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class DeleteKeyListener implements View.OnClickListener {
    final ParentalControlPinScreen pinScreen;

    DeleteKeyListener(ParentalControlPinScreen pinScreen) {
        this.pinScreen = pinScreen;
    }

    @Override
    public final void onClick(View aView) {
        // if there are characters to pull off
        if (pinScreen.actPin.length() > 0) {
            pinScreen.actPin = pinScreen.actPin.substring(0, pinScreen.actPin.length() - 1);
            pinScreen.updateUI();
        }
    }
}
