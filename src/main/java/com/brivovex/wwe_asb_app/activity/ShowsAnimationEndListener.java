/*
 * Clears the shows controller's inAnimation flag when the animation it listens to ends, after the
 * adapter's default handling.
 */
package com.brivovex.wwe_asb_app.activity;

import android.animation.Animator;

final class ShowsAnimationEndListener extends
		android.animation.AnimatorListenerAdapter {

	final ShowsController controller;

	ShowsAnimationEndListener(ShowsController showscontroller) {
		controller = showscontroller;
	}

	public final void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		controller.inAnimation = false;
	}
}
