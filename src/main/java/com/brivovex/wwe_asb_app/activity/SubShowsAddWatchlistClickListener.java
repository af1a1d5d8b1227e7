package com.brivovex.wwe_asb_app.activity;

import android.text.TextUtils;
import android.view.View;

final class SubShowsAddWatchlistClickListener implements
		android.view.View.OnClickListener {

	final SubShowsController controller;

	SubShowsAddWatchlistClickListener(SubShowsController subshowscontroller) {
		controller = subshowscontroller;
	}

	public final void onClick(View view) {
		// Acts only when shows are loaded, a watchlist manager exists, and there is a show key or a
		// collection id. Without a session it starts login instead.
		if (controller.shows != null
				&& controller.appContext.watchListManager != null
				&& (!TextUtils.isEmpty(controller.activity.showNameKey) || !TextUtils
						.isEmpty(controller.activity.collectionId)))
			if (!controller.appContext.loggedIn) {
				controller.startLogin();
			} else {
				controller.addSeriesOrCollectionToWatchlist();
				controller.updateWatchlistButtons();
				// After adding, focus moves to the remove button.
				controller.removeSeriesButton.requestFocus();
			}
	}
}
