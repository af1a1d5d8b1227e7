package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;

/**
 * Delayed end of the login screen; RESULT_OK is returned to the caller.
 */
final class FinishWithOkRunnable implements Runnable {
    final LoginController loginController;

    FinishWithOkRunnable(LoginController loginController) {
        this.loginController = loginController;
    }

    @Override
    public final void run() {
        this.loginController.loginActivity.setResult(Activity.RESULT_OK);
        this.loginController.loginActivity.finish();
    }
}
