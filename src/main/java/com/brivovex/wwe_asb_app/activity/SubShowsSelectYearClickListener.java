/*
 * Opens SelectYearActivity for a result with request code 102, passing the years and title of the
 * activity's section or show category as extras.
 */
package com.brivovex.wwe_asb_app.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

final class SubShowsSelectYearClickListener implements
		android.view.View.OnClickListener {

	final SubShowsController controller;

	SubShowsSelectYearClickListener(SubShowsController subshowscontroller) {
		controller = subshowscontroller;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(controller.getActivity(),
				SelectYearActivity.class);
		if (controller.activity.section != null) {
			intent.putStringArrayListExtra("years",
					(ArrayList) controller.activity.section.years);
			intent.putExtra("title", controller.activity.section.title);
		}
		// When both section and showCategory are set, this block overwrites the extras, so the
		// category's years and title win. With neither set, the activity starts with no extras.
		if (controller.activity.showCategory != null) {
			intent.putStringArrayListExtra("years",
					(ArrayList) controller.activity.showCategory.years);
			intent.putExtra("title", controller.activity.showCategory.title);
		}
		controller.startActivityResult(intent, 102);
	}
}
