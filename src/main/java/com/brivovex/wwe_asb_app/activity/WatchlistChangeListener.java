/*
 * On each tick, posts a WatchlistReloadRunnable to the watchlist activity, so the reload runs on
 * the UI thread whatever thread calls onTick.
 */
package com.brivovex.wwe_asb_app.activity;

import com.brivovex.wwe_asb_app.util.TickListener;

final class WatchlistChangeListener implements TickListener {

	final WatchlistActivity.WatchlistController controller;

	WatchlistChangeListener(WatchlistActivity.WatchlistController watchlistcontroller) {
		controller = watchlistcontroller;
	}

	public final void onTick() {
		controller.activity.runOnUiThread(new WatchlistReloadRunnable(this));
	}
}
