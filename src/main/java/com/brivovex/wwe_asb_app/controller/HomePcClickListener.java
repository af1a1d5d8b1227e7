/*
 * Parental-control button handler: with a PIN set it opens the parental-control screen, otherwise
 * the no-PIN screen, and it logs a click event naming whichever branch was taken.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

import com.brivovex.wwe_asb_app.activity.NoPinActivity;
import com.brivovex.wwe_asb_app.activity.ParentalControlActivity;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class HomePcClickListener implements View.OnClickListener {
	
	final TopnavController controller;
	
	HomePcClickListener(TopnavController controller) {
		this.controller = controller;
	}

	@Override
	public final void onClick(View v) {
		// isPinSet is checked on each click, so setting a PIN changes the very next click's
		// target.
		if (controller.appContext.isPinSet) {
			controller.startActivityResult(ParentalControlActivity.class);
			AnalyticsTracker.trackEvent(controller.screenName, controller.screenCat, "Clicks", "Parental Control");
		}
		else {
			controller.startActivityResult(NoPinActivity.class);
			AnalyticsTracker.trackEvent(controller.screenName, controller.screenCat, "Clicks", "No pin set");
		}
	}
}
