/*
 * Forwards a click to ShowsController.onTileClick, using the tile index fixed when the listener
 * was built.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class ShowsTileClickListener implements android.view.View.OnClickListener {

	final ShowsController controller;
	private int tileIndex;

	public ShowsTileClickListener(ShowsController showscontroller,
			int tileIndex) {
		controller = showscontroller;
		this.tileIndex = tileIndex;
	}

	public final void onClick(View view) {
		controller.onTileClick(tileIndex);
	}
}
