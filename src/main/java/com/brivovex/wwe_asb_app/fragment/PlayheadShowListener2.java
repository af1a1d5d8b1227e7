/*
 * Finishes the playhead reveal by keeping the group visible and setting playHeadVisible, which
 * lets PlayerMarker animate milestones on later focus changes.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class PlayheadShowListener2 extends AnimatorListenerAdapter {
    PlayheadShowListener2(final PlayheadRevealRunner playheadrevealrunner) {
        super();
        runner = playheadrevealrunner;
    }

    final PlayheadRevealRunner runner;

    @Override
    public final void onAnimationEnd(final Animator animation) {
        runner.controller.playheadGroup.setVisibility(View.VISIBLE);
        runner.controller.playHeadVisible = true;
    }
}
