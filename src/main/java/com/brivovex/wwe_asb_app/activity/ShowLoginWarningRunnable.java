package com.brivovex.wwe_asb_app.activity;

import android.view.View;

/**
 * Runs on the UI thread to show the login warning group.
 */
final class ShowLoginWarningRunnable implements Runnable {
    final LoginFlowListener loginFlowListener;

    ShowLoginWarningRunnable(LoginFlowListener loginFlowListener) {
        this.loginFlowListener = loginFlowListener;
    }

    @Override
    public final void run() {
        this.loginFlowListener.loginController.loginWarningGroup.setVisibility(View.VISIBLE);
    }
}
