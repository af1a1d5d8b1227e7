/*
 * Finishes one tile's slide when its animation ends. It snaps the tile back to its slot. The
 * listener for slot 0 also moves every image one slot in the slide's direction, takes the incoming
 * image from the matching temp tile and rebinds the strip through fillTiles.
 */
package com.brivovex.wwe_asb_app.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class TileAnimationListener extends AnimatorListenerAdapter {

    private int tileIndex;
    private boolean movingRight;
    final TileController tileController;

    public TileAnimationListener(TileController tileController, int tileIndex, boolean movingRight) {
        super();
        
        this.tileController = tileController;
        this.tileIndex  = tileIndex;
        this.movingRight = movingRight;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);

        // Clears the slide offset so the tile sits at its own frame again.
        tileController.tiles[tileIndex].setTranslationX(0);

        // Every slot gets a listener, but only slot 0's rotates images, so the shift runs once per
        // slide.
        if (tileIndex == 0) {
            if (movingRight) {
                tileController.tiles[0].setAlpha(1);

                for (int i = 0; i < tileController.tiles.length - 1; i++) {
                	tileController.tiles[i].setImage(tileController.tiles[i + 1].getImage());
                }

                // The last slot gets back the 1.05 focus scale TileFocusListener uses, because it
                // held focus when onRight began.
                tileController.tiles[tileController.tiles.length - 1].setScaleX(1.05f);
                tileController.tiles[tileController.tiles.length - 1].setScaleY(1.05f);
                
                tileController.tiles[tileController.tiles.length - 1].setImage(tileController.rightTempTile.getImage());
                tileController.rightTempTile.setVisibility(View.GONE);
                tileController.rightTempTile.setImage(null);
            } else {
                // Slot 0 held focus when onLeft started, so it returns to the 1.05 focus scale.
                tileController.tiles[0].setScaleX(1.05f);
                tileController.tiles[0].setScaleY(1.05f);
               
                tileController.tiles[tileController.tiles.length - 1].setAlpha(1);

                for (int i = tileController.tiles.length - 1; i > 0; i--) {
                    tileController.tiles[i].setImage(tileController.tiles[i - 1].getImage());
                }
                tileController.tiles[0].setImage(tileController.leftTempTile.getImage());
            }

            tileController.fillTiles(false);
        }
    }
}
