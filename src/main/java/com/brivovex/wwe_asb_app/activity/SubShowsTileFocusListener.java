/*
 * Highlights the focused tile. Gaining focus shows its description and scales it to 1.05 over 50
 * ms; losing focus hides the description and scales it back to 1.0.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class SubShowsTileFocusListener implements
		android.view.View.OnFocusChangeListener {

	final SubShowsController controller;
	private int tileIndex;

	public SubShowsTileFocusListener(SubShowsController subshowscontroller,
			int tileIndex) {
		controller = subshowscontroller;
		this.tileIndex = tileIndex;
	}

	public final void onFocusChange(View view, boolean hasFocus) {
		controller.tiles[tileIndex].setDescriptionVisible(hasFocus);
		float scale = hasFocus ? 1.05F : 1.0F;
		// setListener(null) drops any end listener left on this view's animator by an earlier
		// animation.
		controller.tiles[tileIndex].animate().scaleX(scale).scaleY(scale)
				.setDuration(50L).setListener(null);
	}
}
