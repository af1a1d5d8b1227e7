/*
 * Passes a click to SubShowsController.onTileClick, with the tile index stored when the listener
 * was constructed.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class SubShowsTileClickListener implements
		android.view.View.OnClickListener {

	final SubShowsController controller;
	private int tileIndex;

	public SubShowsTileClickListener(SubShowsController subshowscontroller,
			int tileIndex) {
		controller = subshowscontroller;
		this.tileIndex = tileIndex;
	}

	public final void onClick(View view) {
		controller.onTileClick(tileIndex);
	}
}
