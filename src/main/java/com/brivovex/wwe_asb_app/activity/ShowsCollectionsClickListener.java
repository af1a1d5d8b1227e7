/*
 * Switches the shows screen to Collections mode, then logs a "Collections" click under the fixed
 * screen name "Shows 1" and the controller's category.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class ShowsCollectionsClickListener implements
		android.view.View.OnClickListener {

	final ShowsController controller;

	ShowsCollectionsClickListener(ShowsController showscontroller) {
		controller = showscontroller;
	}

	public final void onClick(View view) {
		controller.setMode(ShowMode.Collections);
		AnalyticsTracker.trackEvent("Shows 1", controller.screenCat, "Clicks",
				"Collections");
	}
}
