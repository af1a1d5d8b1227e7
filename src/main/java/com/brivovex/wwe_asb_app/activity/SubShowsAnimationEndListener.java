/*
 * Sets the sub-shows controller's inAnimation flag back to false when the animation it is attached
 * to ends.
 */
package com.brivovex.wwe_asb_app.activity;

import android.animation.Animator;

final class SubShowsAnimationEndListener extends
		android.animation.AnimatorListenerAdapter {

	final SubShowsController controller;

	SubShowsAnimationEndListener(SubShowsController subshowscontroller) {
		controller = subshowscontroller;
	}

	public final void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		controller.inAnimation = false;
	}
}
