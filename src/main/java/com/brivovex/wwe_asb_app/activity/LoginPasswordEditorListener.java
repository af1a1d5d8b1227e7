package com.brivovex.wwe_asb_app.activity;

import android.view.KeyEvent;
import android.widget.TextView;

final class LoginPasswordEditorListener implements TextView.OnEditorActionListener {
    final LoginController loginController;

    LoginPasswordEditorListener(LoginController loginController) {
        this.loginController = loginController;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        new StringBuilder("onEditorAction: ").append(keyEvent).append(", action: ").append(i);
        // 6 is IME_ACTION_DONE and 5 is IME_ACTION_NEXT. Focus moves to Continue in a posted
        // runnable, after the default handling that returning false allows.
        if (i == 6 || i == 5) {
            this.loginController.loginEdit.post(new FocusContinueRunnable(this));
        }
        return false;
    }
}
