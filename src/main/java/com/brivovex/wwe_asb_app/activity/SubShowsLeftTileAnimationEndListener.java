/*
 * Cleans up when the sub-shows left placeholder tile's animation ends. It returns the tile's
 * translation to 0 and its scale to 1, hides it with GONE, then clears inAnimation, so the next
 * showing starts from a neutral state.
 */
package com.brivovex.wwe_asb_app.activity;

import android.animation.Animator;
import android.view.View;

final class SubShowsLeftTileAnimationEndListener extends
		android.animation.AnimatorListenerAdapter {

	final SubShowsController controller;

	SubShowsLeftTileAnimationEndListener(SubShowsController subshowscontroller) {
		controller = subshowscontroller;
	}

	public final void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		controller.leftTempTile.setTranslationX(0.0F);
		controller.leftTempTile.setScaleX(1.0F);
		controller.leftTempTile.setScaleY(1.0F);
		controller.leftTempTile.setVisibility(View.GONE);
		controller.inAnimation = false;
	}
}
