package com.brivovex.wwe_asb_app.activity;

import com.brivovex.wwe_asb_app.controller.BaseController;

final class NoNetworkFinishRunnable implements Runnable {

	final BaseActivityNetworkListener listener;

	NoNetworkFinishRunnable(BaseActivityNetworkListener baseactivitynetworklistener) {
		listener = baseactivitynetworklistener;
	}

	public final void run() {
		// The result is set before finish so that the caller receives RESULT_QUIT.
		listener.activity.setResult(BaseController.RESULT_QUIT);
		listener.activity.finish();
	}
}
