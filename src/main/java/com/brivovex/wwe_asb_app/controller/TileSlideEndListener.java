/*
 * Finishes one tile's slide on the home screen, with one listener for each tile. When the tile
 * ends exactly xDistance away, its offset is reset and the listener is detached. Only the last
 * tile of a rightward slide, or the first of a leftward one, then shifts every tile image one
 * place along the array. That tile then fills the freed end from a temporary view and calls
 * fillTiles(false).
 */
package com.brivovex.wwe_asb_app.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class TileSlideEndListener extends AnimatorListenerAdapter {

    final HomeController controller;

    private int tileIndex;
    private boolean slidingRight;

    public TileSlideEndListener(HomeController controller, int index, boolean isSlidingRight) {
        this.controller = controller;
        this.tileIndex = index;
        this.slidingRight = isSlidingRight;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // This is an exact float comparison in either direction; a tile that stops short of
        // xDistance is left untouched.
        if (Math.abs(controller.tiles[this.tileIndex].getTranslationX()) == controller.xDistance) {
            controller.tiles[this.tileIndex].setTranslationX(0.0f);
            controller.tiles[this.tileIndex].animate().setListener((Animator.AnimatorListener) null);
            // Other tiles return here, so the shift runs once per slide, on the tile at the
            // trailing end.
            if (!((this.slidingRight && this.tileIndex == controller.tiles.length - 1) || (!this.slidingRight && this.tileIndex == 0))) {
                return;
            }
            int i;
            if (this.slidingRight) {
                controller.tiles[0].setAlpha(1.0f);
                for (i = 0; i < controller.tiles.length - 1; i++) {
                    // With four tiles, images A B C D become B C D R, where R is the right
                    // temporary view's image.
                    controller.tiles[i].setImage(controller.tiles[i + 1].getImage());
                }
                controller.tiles[controller.tiles.length - 1].setImage(controller.rightTempView.getImage());
                controller.rightTempView.setVisibility(View.GONE);
            } else {
                controller.tiles[controller.tiles.length - 1].setAlpha(1.0f);
                for (i = controller.tiles.length - 1; i > 0; i--) {
                    // Copies from the back so no image is overwritten before it is read: A B C D
                    // becomes L A B C.
                    controller.tiles[i].setImage(controller.tiles[i - 1].getImage());
                }
                controller.tiles[0].setImage(controller.leftTempView.getImage());
            }

            controller.fillTiles(false);
        }
    }
}
