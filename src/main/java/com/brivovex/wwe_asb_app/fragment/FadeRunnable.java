/*
 * Runs a one-second alpha fade on a view, fading in or out according to isFadeIn. The controller
 * is marked as fading until FadeAnimationListener reports the end. Callers set isFadeIn and
 * listener before running it, and a new instance fades out.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.brivovex.wwe_asb_app.fragment.PlayerController;

final class FadeRunnable implements Runnable {
   final PlayerController controller;
   View v;
   Animation.AnimationListener listener;
   boolean isFadeIn;

   public FadeRunnable(PlayerController controller, View view) {
      this.controller = controller;
      v = view;
      isFadeIn = false;
   }

   @Override
   public final void run() {
      Animation animation;
      controller.inFading = true;
      if (isFadeIn) {
	 animation = new AlphaAnimation(0.0F, 1.0F);
      } else {
	 animation = new AlphaAnimation(1.0F, 0.0F);
      }

      animation.setDuration(1000L);
      animation.setAnimationListener(new FadeAnimationListener(this));
      // The view is made visible first, even for a fade-out, so the animation is actually drawn.
      v.setVisibility(View.VISIBLE);
      v.startAnimation(animation);
   }
}
