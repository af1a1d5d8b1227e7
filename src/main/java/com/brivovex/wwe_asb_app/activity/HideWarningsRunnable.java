package com.brivovex.wwe_asb_app.activity;

import android.view.View;

/**
 * Posted to the UI thread at the start of each attempt. It hides both warning groups.
 */
final class HideWarningsRunnable implements Runnable {
    final ProcessLoginRunnable processLogin;

    HideWarningsRunnable(ProcessLoginRunnable processLoginRunnable) {
        this.processLogin = processLoginRunnable;
    }

    @Override
    public final void run() {
        this.processLogin.loginController.loginWarningGroup.setVisibility(View.GONE);
        this.processLogin.loginController.accountWarningGroup.setVisibility(View.GONE);
    }
}
