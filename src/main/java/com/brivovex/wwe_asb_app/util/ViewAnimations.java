/*
 * Fades a view's alpha between two values with an ObjectAnimator lasting the platform's long
 * animation time, optionally notifying a listener.
 */
package com.brivovex.wwe_asb_app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ViewAnimations {
    public static void fadeAlpha(final View view, final float startValue, final float endValue, final Animator.AnimatorListener listener) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, startValue, endValue);
        if (listener != null) {
            objectAnimator.addListener(listener);
        }

        objectAnimator.setDuration(view.getResources().getInteger(android.R.integer.config_longAnimTime)).start();
    }
}
