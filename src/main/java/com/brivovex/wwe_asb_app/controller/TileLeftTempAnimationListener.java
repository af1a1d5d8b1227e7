/*
 * Resets the tile controller's left temporary tile to zero translation and unit scale when its
 * animation ends, then hides it and clears the inAnimation flag.
 */
package com.brivovex.wwe_asb_app.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class TileLeftTempAnimationListener extends AnimatorListenerAdapter {

    final TileController controller;

    TileLeftTempAnimationListener(TileController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        controller.leftTempTile.setTranslationX(0.0f);
        controller.leftTempTile.setScaleX(1.0f);
        controller.leftTempTile.setScaleY(1.0f);
        controller.leftTempTile.setVisibility(View.GONE);
        // Cleared only after the reset, so the flag stays set while the tile is still displaced.
        controller.inAnimation = false;
    }
}
