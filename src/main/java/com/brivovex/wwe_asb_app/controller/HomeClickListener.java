/*
 * Home button handler: it returns to the home screen through startActivityClearTop and logs a Home
 * click event under the current screen's analytics name and category.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

import com.brivovex.wwe_asb_app.activity.HomeActivity;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class HomeClickListener implements View.OnClickListener {
	
	final TopnavController controller;

	HomeClickListener(TopnavController controller) {
		this.controller  = controller;
	}

	@Override
	public final void onClick(View v) {
		controller.startActivityClearTop(HomeActivity.class);
		AnalyticsTracker.trackEvent(controller.screenName, controller.screenCat, "Clicks", "Home");
	}

}
