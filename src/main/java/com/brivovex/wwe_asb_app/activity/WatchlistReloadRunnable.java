/*
 * Reloads the watchlist shows, passes the controller's show list back to setShows, then redraws
 * the tiles with fillTiles(false), in that order.
 */
package com.brivovex.wwe_asb_app.activity;

final class WatchlistReloadRunnable implements Runnable {

	final WatchlistChangeListener listener;

	WatchlistReloadRunnable(WatchlistChangeListener watchlistchangelistener) {
		listener = watchlistchangelistener;
	}

	public final void run() {
		listener.controller.loadShows();
		listener.controller.setShows(listener.controller.shows);
		listener.controller.fillTiles(false);
	}
}
