/*
 * Resets the home screen's right temporary view to zero translation and unit scale when its
 * animation ends, then hides it and clears the controller's inAnimation flag.
 */
package com.brivovex.wwe_asb_app.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class RightTempViewAnimationListener extends AnimatorListenerAdapter {

    final HomeController controller;

    RightTempViewAnimationListener(HomeController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.controller.rightTempView.setTranslationX(0.0f);
        this.controller.rightTempView.setScaleX(1.0f);
        this.controller.rightTempView.setScaleY(1.0f);
        this.controller.rightTempView.setVisibility(View.GONE);
        // Cleared only after the reset, so the flag stays set while the view is still displaced.
        this.controller.inAnimation = false;
    }
}
