/*
 * On click, removes the current series or collection from the watchlist, refreshes the watchlist
 * buttons and moves focus to the add button. Nothing happens unless shows are loaded, a watchlist
 * manager exists, and a show name key or collection id is non-empty.
 */
package com.brivovex.wwe_asb_app.activity;

import android.text.TextUtils;
import android.view.View;

final class SubShowsRemoveWatchlistClickListener implements
		android.view.View.OnClickListener {

	final SubShowsController controller;

	SubShowsRemoveWatchlistClickListener(
			SubShowsController subshowscontroller) {
		controller = subshowscontroller;
	}

	public final void onClick(View view) {
		if (controller.shows != null
				&& controller.appContext.watchListManager != null
				&& (!TextUtils.isEmpty(controller.activity.showNameKey) || !TextUtils
						.isEmpty(controller.activity.collectionId))) {
			controller.removeSeriesOrCollectionToWatchlist();
			controller.updateWatchlistButtons();
			controller.addSeriesButton.requestFocus();
		}
	}
}
