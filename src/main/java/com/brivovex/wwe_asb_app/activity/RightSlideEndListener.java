/*
 * Runs when rightTempView finishes sliding in during onRight. It only clears inAnimation; unlike
 * the left listener it does not reset the view's scale or visibility.
 */
package com.brivovex.wwe_asb_app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class RightSlideEndListener extends AnimatorListenerAdapter {

    final ScheduleTodayController controller;

    RightSlideEndListener(final ScheduleTodayController controller) {
        super();
        this.controller = controller;
    }

    @Override 
    public final void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        controller.inAnimation = false;
    }
}
