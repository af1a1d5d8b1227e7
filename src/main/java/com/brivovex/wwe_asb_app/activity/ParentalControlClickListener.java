package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class ParentalControlClickListener implements
		android.view.View.OnClickListener {

	final AccountController activity;

	ParentalControlClickListener(AccountController accountcontroller) {
		activity = accountcontroller;
	}

	public final void onClick(View v) {

		// With a subscription the click opens the parental control screen; without one it opens
		// the no-pin screen. Each path logs its own analytics label.
		if (activity.appContext.hasSubscription) {
			AnalyticsTracker.trackEvent(activity.screenName, activity.screenCat,
					"Clicks", "Parental Control");
			activity.startActivityResult(ParentalControlActivity.class);
		} else {
			AnalyticsTracker.trackEvent(activity.screenName, activity.screenCat,
					"Clicks", "No pin set");
			activity.startActivityResult(NoPinActivity.class);
		}
	}
}
