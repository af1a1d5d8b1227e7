package com.brivovex.wwe_asb_app.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class LoginPasswordEditorListener implements TextView.OnEditorActionListener {
    final LoginController loginController;

    LoginPasswordEditorListener(LoginController loginController) {
        this.loginController = loginController;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Focus moves to Continue in a posted runnable, after the default handling that returning
        // false allows.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            this.loginController.loginEdit.post(new FocusContinueRunnable(this));
        }
        return false;
    }
}
