package com.brivovex.wwe_asb_app.activity;

/**
 * Runs on the UI thread to show the missing-entitlement warning group; 0 is View.VISIBLE.
 */
final class ShowAccountWarningRunnable implements Runnable {
    final LoginFlowListener loginFlowListener;

    ShowAccountWarningRunnable(LoginFlowListener loginFlowListener) {
        this.loginFlowListener = loginFlowListener;
    }

    @Override
    public final void run() {
        this.loginFlowListener.loginController.accountWarningGroup.setVisibility(0);
    }
}
