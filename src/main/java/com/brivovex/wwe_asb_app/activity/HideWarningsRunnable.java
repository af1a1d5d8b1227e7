package com.brivovex.wwe_asb_app.activity;

/**
 * Posted to the UI thread at the start of each attempt. It hides both warning groups; 8 is
 * View.GONE.
 */
final class HideWarningsRunnable implements Runnable {
    final ProcessLoginRunnable processLogin;

    HideWarningsRunnable(ProcessLoginRunnable processLoginRunnable) {
        this.processLogin = processLoginRunnable;
    }

    @Override
    public final void run() {
        this.processLogin.loginController.loginWarningGroup.setVisibility(8);
        this.processLogin.loginController.accountWarningGroup.setVisibility(8);
    }
}
