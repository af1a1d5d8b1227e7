/*
 * Runs when leftTempView finishes sliding in during onLeft. It resets the view's translation and
 * its 1.05 scale and hides it, so the next onLeft starts it again from its own frame. It also
 * clears inAnimation so slides and DPAD_UP are accepted again.
 */
package com.brivovex.wwe_asb_app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class LeftSlideEndListener extends AnimatorListenerAdapter {

    final ScheduleTodayController controller;

    LeftSlideEndListener(final ScheduleTodayController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        controller.leftTempView.setTranslationX(0f);
        controller.leftTempView.setScaleX(1f);
        controller.leftTempView.setScaleY(1f);
        controller.leftTempView.setVisibility(View.GONE);
        controller.inAnimation = false;
    }
}
