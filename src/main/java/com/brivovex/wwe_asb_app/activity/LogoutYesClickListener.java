/*
 * Handles Yes on the logout confirmation: after recording the event it calls the activity's logout
 * before finish, so logout runs while the activity has not yet been finished.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class LogoutYesClickListener implements View.OnClickListener {
    final LogoutController logoutController;

    LogoutYesClickListener(LogoutController logoutController) {
        this.logoutController = logoutController;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsTracker.trackEvent("Log Out Confirmation", "Log Out Options", "Clicks", "Yes");
        this.logoutController.logoutActivity.logout();
        this.logoutController.logoutActivity.finish();
    }
}
