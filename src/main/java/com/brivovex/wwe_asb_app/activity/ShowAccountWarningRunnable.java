package com.brivovex.wwe_asb_app.activity;

import android.view.View;

/**
 * Runs on the UI thread to show the missing-entitlement warning group.
 */
final class ShowAccountWarningRunnable implements Runnable {
    final LoginFlowListener loginFlowListener;

    ShowAccountWarningRunnable(LoginFlowListener loginFlowListener) {
        this.loginFlowListener = loginFlowListener;
    }

    @Override
    public final void run() {
        this.loginFlowListener.loginController.accountWarningGroup.setVisibility(View.VISIBLE);
    }
}
