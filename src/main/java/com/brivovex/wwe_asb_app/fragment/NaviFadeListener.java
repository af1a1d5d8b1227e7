/*
 * Animation listener that hides the player's navigation controls when the fade-out animation ends,
 * then removes itself from the fader. PositionTracker installs it just before it posts the fader.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.view.animation.Animation;

final class NaviFadeListener
    implements Animation.AnimationListener {
    final PositionTracker tracker;

    NaviFadeListener(PositionTracker tracker) {
        this.tracker =
            tracker;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        tracker.controller.fragment.naviController.hide();

        tracker.controller.naviOutFader.listener = null;
    }

    @Override public final void onAnimationRepeat(Animation animation) {
    }

    @Override public final void onAnimationStart(Animation animation) {
    }
}
