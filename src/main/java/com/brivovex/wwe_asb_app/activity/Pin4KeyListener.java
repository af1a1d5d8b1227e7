/*
 * Enters the digit '4' through sendKey, which keeps it only while the PIN has fewer than four
 * digits.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class Pin4KeyListener implements View.OnClickListener {
    final ParentalControlPinScreen pinScreen;

    Pin4KeyListener(ParentalControlPinScreen pinScreen) {
        this.pinScreen = pinScreen;
    }

    @Override
    public final void onClick(View arg0) {
        pinScreen.sendKey('4');
    }
}
