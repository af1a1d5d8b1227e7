/*
 * Hides the controller's animation image; GONE, unlike INVISIBLE, also frees its layout space.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class HideAnimationRunnable implements Runnable {

	final ShowLaunchActivity.ShowLaunchController controller;

	HideAnimationRunnable(ShowLaunchActivity.ShowLaunchController showLaunchController) {
		this.controller = showLaunchController;
	}

	@Override
	public final void run() {
		controller.aniImg.setVisibility(View.GONE);
	}
}
