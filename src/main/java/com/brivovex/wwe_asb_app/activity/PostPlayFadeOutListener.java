/*
 * Listener that calls the activity's collapsePostPlay once the animation it is attached to ends.
 */
package com.brivovex.wwe_asb_app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Collapses the post play panel once it has faded out.
 */
final class PostPlayFadeOutListener extends AnimatorListenerAdapter {

    final PlayerActivity activity;

    PostPlayFadeOutListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Android also calls onAnimationEnd after a cancel, so a cancelled fade collapses the
        // panel too.
        activity.collapsePostPlay();
    }
}
