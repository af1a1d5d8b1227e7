/*
 * Holds the login controller so the click can reach its activity; the result is set before finish
 * so the caller receives the cancel, and the analytics event is sent while the activity is already
 * finishing.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

/**
 * The on-screen back button cancels with RESULT_CANCELED, finishes, then records the click.
 */
final class BackClickListener implements View.OnClickListener {
    final LoginController loginController;

    BackClickListener(LoginController loginController) {
        this.loginController = loginController;
    }

    @Override
    public final void onClick(View view) {
        this.loginController.loginActivity.setResult(Activity.RESULT_CANCELED);
        this.loginController.loginActivity.finish();
        AnalyticsTracker.trackEvent("Login", "Login", "Clicks", "Back");
    }
}
