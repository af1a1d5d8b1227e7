package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class LogoutClickListener implements View.OnClickListener {

	final AccountController activity;

	LogoutClickListener(AccountController accountController) {
		this.activity = accountController;
	}

	@Override
	public final void onClick(View view) {
		// The analytics event is sent before the logout screen is started for a result.
		AnalyticsTracker.trackEvent(activity.screenName, activity.screenCat, "Clicks", "Log Out");
		activity.startActivityResult(LogoutActivity.class);
	}
}
