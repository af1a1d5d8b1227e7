/*
 * Runs when a tile slide animation in a ScheduleTodayController carousel ends. Each tile has its
 * own listener; all of them reset their tile's translation, but only tile 0's listener shifts the
 * images across the row and calls fillTiles(false).
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class TileSlideListener extends AnimatorListenerAdapter
{

    public TileSlideListener ( ScheduleTodayController controller, int index, boolean forward )
    {
        super();
        carousel = controller;
        tileIndex = index;
        this.forward = forward;
    }

    @Override
    public final void onAnimationEnd ( Animator animator )
    {
        super.onAnimationEnd( animator );
        animator.cancel();
        // The tile goes back to its frame; the image shift below shows the moved content.
        carousel.tiles[tileIndex].setTranslationX( 0.0F );
        // Only the first tile's animation shifts the images and refills the row.
        if ( tileIndex == 0 )
        {
            // Forward shifts each image one slot left: with five tiles, tiles 0 to 3 take the
            // images of 1 to 4 and tile 4 takes the right spare view's image, after which the
            // spare is hidden and cleared.
            if ( forward )
            {
                carousel.tiles[0].setAlpha( 1.0F );
                for ( int i = 0; i < -1 + carousel.tiles.length; i++ )
                {
                    carousel.tiles[i].setImage( carousel.tiles[i + 1].getImage() );
                }

                carousel.tiles[-1 + carousel.tiles.length].setImage( carousel.rightTempView.getImage() );
                carousel.tiles[-1 + carousel.tiles.length].setScaleX( 1.05F );
                carousel.tiles[-1 + carousel.tiles.length].setScaleY( 1.05F );
                carousel.rightTempView.setVisibility( View.GONE );
                carousel.rightTempView.setImage( null );
            } else
            {
                // Backward shifts each image one slot right, from the last tile down, so no image
                // is overwritten before it is copied, and tile 0 takes the left spare view's
                // image.
                carousel.tiles[0].setScaleX( 1.05F );
                carousel.tiles[0].setScaleY( 1.05F );
                carousel.tiles[-1 + carousel.tiles.length].setAlpha( 1.0F );
                for ( int j = -1 + carousel.tiles.length; j > 0; j-- )
                {
                    carousel.tiles[j].setImage( carousel.tiles[j - 1].getImage() );
                }

                carousel.tiles[0].setImage( carousel.leftTempView.getImage() );
            }
            carousel.fillTiles( false );
        }
    }

    private int tileIndex;
    final ScheduleTodayController carousel;
    private boolean forward;
}
