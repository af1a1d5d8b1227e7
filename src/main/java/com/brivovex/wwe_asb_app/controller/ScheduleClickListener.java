/*
 * Schedule button handler: it opens today's schedule screen through startActivityClearTop and logs
 * a Schedule click event tagged with the current screen's analytics name and category.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

import com.brivovex.wwe_asb_app.activity.ScheduleTodayActivity;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class ScheduleClickListener implements View.OnClickListener {
	
	final TopnavController controller;
	
	ScheduleClickListener(TopnavController controller) {
		this.controller = controller;
	}

	@Override
	public final void onClick(View v) {
		controller.startActivityClearTop(ScheduleTodayActivity.class);
		AnalyticsTracker.trackEvent(controller.screenName, controller.screenCat, "Clicks", "Schedule");
	}

}
