/*
 * Shows button handler: it opens the shows screen through startActivityClearTop and logs a Shows
 * click event under the current screen's analytics name and category.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

import com.brivovex.wwe_asb_app.activity.ShowsActivity;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class ShowsClickListener implements View.OnClickListener {
	
	final TopnavController controller;
	
	ShowsClickListener(TopnavController controller) {
		this.controller = controller;
	}

	@Override
	public final void onClick(View v) {
		controller.startActivityClearTop(ShowsActivity.class);
		AnalyticsTracker.trackEvent(controller.screenName, controller.screenCat, "Clicks", "Shows");
	}

}
