/*
 * Handles a click on the parental-control item. With a subscription it logs "Parental Control" and
 * opens ParentalControlActivity; otherwise it logs "No pin set" and opens NoPinActivity.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class ParentalControlClickListener implements
		android.view.View.OnClickListener {

	final AccountController controller;

	ParentalControlClickListener(AccountController accountController) {
		controller = accountController;
	}

	public final void onClick(View v) {

		// The branch depends only on hasSubscription.
		if (controller.appContext.hasSubscription) {
			AnalyticsTracker.trackEvent(controller.screenName, controller.screenCat,
					"Clicks", "Parental Control");
			controller.startActivityResult(ParentalControlActivity.class);
		} else {
			AnalyticsTracker.trackEvent(controller.screenName, controller.screenCat,
					"Clicks", "No pin set");
			controller.startActivityResult(NoPinActivity.class);
		}
	}
}
