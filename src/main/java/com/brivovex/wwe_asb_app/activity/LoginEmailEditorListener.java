/*
 * An editor-action listener for the email field that consumes nothing: returning false leaves
 * every IME action to the field's default handling.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.KeyEvent;
import android.widget.TextView;

final class LoginEmailEditorListener implements TextView.OnEditorActionListener {
    final LoginController loginController;

    LoginEmailEditorListener(LoginController loginController) {
        this.loginController = loginController;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return false;
    }
}
