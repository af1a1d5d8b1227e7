/*
 * Sets playheadGroup to VISIBLE and playHeadVisible to true when the show animation ends, so the
 * flag becomes true only after the animation completes, not when it starts.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.brivovex.wwe_asb_app.fragment.PlayerController;

final class PlayheadShowListener extends AnimatorListenerAdapter {
   final PlayerController controller;

   PlayheadShowListener(PlayerController controller) {
      this.controller = controller;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      controller.playheadGroup.setVisibility(View.VISIBLE);
      controller.playHeadVisible = true;
   }
}
