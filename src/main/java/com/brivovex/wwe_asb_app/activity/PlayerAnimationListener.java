/*
 * Reports the end of a player animation to PlayerActivity.onAnimationFinished; a cancelled
 * animation reports the same way as a finished one, while start and repeat are ignored.
 */
package com.brivovex.wwe_asb_app.activity;

import android.animation.Animator;

final class PlayerAnimationListener implements Animator.AnimatorListener {
    final PlayerActivity activity;

    PlayerAnimationListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        activity.onAnimationFinished();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        activity.onAnimationFinished();
    }
}
