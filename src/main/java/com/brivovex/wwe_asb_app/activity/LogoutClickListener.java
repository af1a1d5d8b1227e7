/*
 * Logout button handler: it records a Clicks / Log Out analytics event under the account screen's
 * name and category, then opens LogoutActivity for a result through the controller.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class LogoutClickListener implements View.OnClickListener {

	final AccountController controller;

	LogoutClickListener(AccountController accountController) {
		this.controller = accountController;
	}

	@Override
	public final void onClick(View view) {
		AnalyticsTracker.trackEvent(controller.screenName, controller.screenCat, "Clicks", "Log Out");
		controller.startActivityResult(LogoutActivity.class);
	}
}
