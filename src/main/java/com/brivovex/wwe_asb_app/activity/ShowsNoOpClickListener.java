/*
 * Click listener with an empty handler; its ShowsController reference is stored but never used.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class ShowsNoOpClickListener implements android.view.View.OnClickListener {

	final ShowsController controller;

	ShowsNoOpClickListener(ShowsController showscontroller) {
		controller = showscontroller;
	}

	public final void onClick(View view) {
	}
}
