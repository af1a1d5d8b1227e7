/*
 * Starts PIN verification through submitPin; since sendKey caps the PIN at four digits, a click
 * with a shorter PIN is ignored.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class PinSubmitListener implements View.OnClickListener {
    final ParentalControlPinScreen pinScreen;

    PinSubmitListener(ParentalControlPinScreen pinScreen) {
        this.pinScreen = pinScreen;
    }

    @Override
    public final void onClick(View aView) {
        // only let people submit if there are 4 characters
        if (pinScreen.actPin.length() == 4) {
            pinScreen.submitPin();
        }
    }
}
