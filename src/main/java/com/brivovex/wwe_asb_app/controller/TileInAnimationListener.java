/*
 * Clears the tile controller's inAnimation flag when an animation ends, after the adapter's
 * default handling. No tile view is changed here.
 */
package com.brivovex.wwe_asb_app.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class TileInAnimationListener extends AnimatorListenerAdapter {

    final TileController controller;

    TileInAnimationListener(TileController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        this.controller.inAnimation = false;
    }
}
