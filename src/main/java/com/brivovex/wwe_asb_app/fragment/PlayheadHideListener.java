/*
 * Sets PlayerController's playheadGroup to INVISIBLE when the hide animation ends, so it stays
 * hidden but keeps its layout space. playHeadVisible is not changed here.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.brivovex.wwe_asb_app.fragment.PlayerController;

final class PlayheadHideListener extends AnimatorListenerAdapter {
   final PlayerController controller;

   PlayheadHideListener(PlayerController controller) {
      this.controller = controller;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      controller.playheadGroup.setVisibility(View.INVISIBLE);
   }
}
