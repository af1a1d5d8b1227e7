/*
 * Key listener for the dialog's option labels. It dismisses the dialog when the menu key is
 * released and consumes only that event. Every other key event, including the press of the menu
 * key, returns false, so normal key handling and focus moves go on.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.view.KeyEvent;
import android.view.View;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class MenuKeyListener
    implements View.OnKeyListener {
    final LanguageDialogFragment dialog;

    MenuKeyListener(LanguageDialogFragment dialog) {
        this.dialog =
            dialog;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        Logger.isEnabled();

        boolean consume =
            event.getAction() == KeyEvent.ACTION_UP
            && event.getKeyCode() == KeyEvent.KEYCODE_MENU;

        if (consume) {
            dialog.dismiss();
        }

        return consume;
    }
}
