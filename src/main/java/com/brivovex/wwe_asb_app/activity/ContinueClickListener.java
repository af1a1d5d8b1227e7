/*
 * Forwards a Continue click to LoginController.doLogin, which queues the login attempt on a
 * background executor and records the click.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class ContinueClickListener implements View.OnClickListener {
    final LoginController loginController;

    ContinueClickListener(LoginController loginController) {
        this.loginController = loginController;
    }

    @Override
    public final void onClick(View view) {
        this.loginController.doLogin();
    }
}
