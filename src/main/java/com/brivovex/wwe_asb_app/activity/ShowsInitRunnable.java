/*
 * Loads all show sections and stores them by title in the activity's section map. It hands that
 * map to the ShowsController, then sets the mode named by the intent's "mode" extra.
 */
package com.brivovex.wwe_asb_app.activity;

import com.brivovex.mobile.android.wwe.network.model.VideoSectionModel;
import com.brivovex.mobile.android.wwe.schedule.ScheduleManager;

import java.util.List;

final class ShowsInitRunnable implements Runnable {

	final ShowsActivity activity;

	ShowsInitRunnable(ShowsActivity showsActivity) {
		activity = showsActivity;
	}

	@Override
	public final void run() {
		List shows = ScheduleManager.fetchAllShows();
		for (Object item : shows) {
			VideoSectionModel section = (VideoSectionModel) item;
			new StringBuilder("----- title: ").append(section.title);
			activity.sections.put(section.title, section);
		}

		((ShowsController) activity.controller).setAllSections(activity.sections);

		String mode = activity.getIntent().getStringExtra("mode");
		// The extra is matched case-insensitively against display names, e.g. "in-ring" selects
		// InRing; a missing or unknown value falls back to PPV.
		ShowMode showMode = ShowMode.fromDisplayName(mode);
		if (showMode == null) {
			((ShowsController) activity.controller).setMode(ShowMode.PPV);
		} else {
			((ShowsController) activity.controller).setMode(showMode);
		}
	}
}
