/*
 * Search button handler: it opens the search screen through startActivityResult and logs a Search
 * click event under the current screen's analytics name and category.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

import com.brivovex.wwe_asb_app.activity.SearchActivity;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;

final class SearchClickListener implements View.OnClickListener {
	
	final TopnavController controller;
	
	SearchClickListener(TopnavController controller) {
		this.controller = controller;
	}

	@Override
	public final void onClick(View v) {
		controller.startActivityResult(SearchActivity.class);
		AnalyticsTracker.trackEvent(controller.screenName, controller.screenCat, "Clicks", "Search");
	}

}
