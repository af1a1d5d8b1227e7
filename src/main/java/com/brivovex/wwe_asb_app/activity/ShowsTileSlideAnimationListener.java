/*
 * Finishes a tile slide animation. Every tile's listener resets its own translation, but only the
 * listener for tile 0 rotates the images across the row and calls fillTiles(false), so that work
 * happens once per slide.
 */
package com.brivovex.wwe_asb_app.activity;

import android.animation.Animator;
import android.view.View;

final class ShowsTileSlideAnimationListener extends android.animation.AnimatorListenerAdapter {

	final ShowsController controller;
	private int tileIndex;
	private boolean fromRight;

	public ShowsTileSlideAnimationListener(ShowsController controller, int index,
			boolean fromRight) {
		this.controller = controller;
		tileIndex = index;
		this.fromRight = fromRight;
	}

	public final void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		controller.tiles[tileIndex].setTranslationX(0.0F);
		if (tileIndex == 0) {
			// From the right, each image moves one slot left and the right placeholder's image
			// fills the last slot. With four tiles A B C D and placeholder E, the row becomes B C
			// D E.
			if (fromRight) {
				controller.tiles[0].setAlpha(1.0F);
				// The loop counts upward so each image is read before its own slot is overwritten.
				for (int i = 0; i < -1 + controller.tiles.length; i++)
					controller.tiles[i].setImage(controller.tiles[i + 1].getImage());

				controller.tiles[-1 + controller.tiles.length].setImage(controller.rightTempTile
						.getImage());
				controller.tiles[-1 + controller.tiles.length].setScaleX(1.05F);
				controller.tiles[-1 + controller.tiles.length].setScaleY(1.05F);
				controller.rightTempTile.setVisibility(View.GONE);
				controller.rightTempTile.setImage(null);
			} else {
				// From the left, images move one slot right and the left placeholder's image fills
				// slot 0. A B C D with placeholder Z becomes Z A B C.
				controller.tiles[0].setScaleX(1.05F);
				controller.tiles[0].setScaleY(1.05F);
				controller.tiles[-1 + controller.tiles.length].setAlpha(1.0F);
				// The loop counts downward so no image is overwritten before it is copied on.
				for (int i = -1 + controller.tiles.length; i > 0; i--)
					controller.tiles[i].setImage(controller.tiles[i - 1].getImage());

				controller.tiles[0].setImage(controller.leftTempTile.getImage());
			}
			controller.fillTiles(false);
		}
	}
}
