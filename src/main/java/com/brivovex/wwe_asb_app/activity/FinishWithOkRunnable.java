package com.brivovex.wwe_asb_app.activity;

/**
 * Delayed end of the login screen; RESULT_OK (-1) is returned to the caller.
 */
final class FinishWithOkRunnable implements Runnable {
    final LoginController loginController;

    FinishWithOkRunnable(LoginController loginController) {
        this.loginController = loginController;
    }

    @Override
    public final void run() {
        this.loginController.loginActivity.setResult(-1);
        this.loginController.loginActivity.finish();
    }
}
