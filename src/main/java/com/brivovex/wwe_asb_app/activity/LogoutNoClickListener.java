/*
 * Handles No on the logout confirmation: records the analytics event first, then finishes the
 * logout activity without calling logout.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class LogoutNoClickListener implements View.OnClickListener {
    final LogoutController logoutController;

    LogoutNoClickListener(LogoutController logoutController) {
        this.logoutController = logoutController;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsTracker.trackEvent("Log Out Confirmation", "Log Out Options", "Clicks", "No");
        this.logoutController.logoutActivity.finish();
    }
}
