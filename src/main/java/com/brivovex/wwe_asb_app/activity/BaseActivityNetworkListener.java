package com.brivovex.wwe_asb_app.activity;

import com.brivovex.wwe_asb_app.util.NetworkListener;
import com.brivovex.wwe_asb_app.util.ServerMessages;

final class BaseActivityNetworkListener implements NetworkListener {

	final BaseActivity activity;

	BaseActivityNetworkListener(BaseActivity baseactivity) {
		activity = baseactivity;
	}

	/**
	 * Shows the no-network error with its own button text; that error's action ends the activity
	 * with RESULT_QUIT.
	 */
	public final void onNetworkLost() {
		activity.controller.onError(ServerMessages
				.getServerMessage("error_no_network_title"), ServerMessages
				.getServerMessage("error_no_network"), null,
				new NoNetworkFinishRunnable(this), ServerMessages
						.getServerMessage("error_no_network_button"));
	}

	/**
	 * Delegates the reset to the activity's onReset.
	 */
	public final void onNetworkAvailable() {
		activity.onReset();
	}
}
