/*
 * Starts playback through the controller with no source view and the flag true, the same flag
 * PlayClickListener passes.
 */
package com.brivovex.wwe_asb_app.activity;

final class AutoPlayRunnable implements Runnable {

	final ShowLaunchActivity.ShowLaunchController controller;

	AutoPlayRunnable(ShowLaunchActivity.ShowLaunchController showLaunchController) {
		this.controller = showLaunchController;
	}

	@Override
	public final void run() {
		controller.startPlay(null, true);
	}
}
