/*
 * Completes a fade started by FadeRunnable. It clears the controller's inFading flag, then hides
 * the view after a fade-out or arms the fade timeout after a fade-in, and finally forwards the end
 * event to the optional listener.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.view.View;
import android.view.animation.Animation;

final class FadeAnimationListener implements Animation.AnimationListener {
   final FadeRunnable fading;

   FadeAnimationListener(FadeRunnable fading) {
      this.fading = fading;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      fading.controller.inFading = false;
      // An AlphaAnimation does not change the view's visibility by itself, so a fade-out must hide
      // the view here. INVISIBLE keeps its layout space.
      if (!fading.isFadeIn) {
	 fading.v.setVisibility(View.INVISIBLE);
      } else {
	 fading.controller.startFadeTimeout();
      }

      if (fading.listener != null) {
	 fading.listener.onAnimationEnd(animation);
      }

   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
