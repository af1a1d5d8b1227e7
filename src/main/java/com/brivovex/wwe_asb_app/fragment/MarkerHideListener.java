/*
 * Ends the milestone hide animation started by PlayheadRevealRunner by removing the focused
 * marker's milestone from layout and clearing its vertical offset.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class MarkerHideListener extends AnimatorListenerAdapter {
    MarkerHideListener(final PlayheadRevealRunner playheadrevealrunner) {
        super();
        runner = playheadrevealrunner;
    }

    final PlayheadRevealRunner runner;

    @Override
    public final void onAnimationEnd(final Animator animation) {
        // markerFocus is read when the animation ends, not when it started.
        runner.controller.markers.get(runner.controller.markerFocus).milestone.setVisibility(View.GONE);
        runner.controller.markers.get(runner.controller.markerFocus).milestone.setTranslationY(0.0f);
    }
}
