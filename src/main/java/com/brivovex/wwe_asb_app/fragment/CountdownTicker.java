/*
 * A one-second countdown for UpNextFragment that reposts itself on the fragment's handler. Each
 * tick updates countdownText, and once the count drops below zero it triggers post-play with
 * TIMER.
 */
package com.brivovex.wwe_asb_app.fragment;

import com.brivovex.mobile.android.lib.media.request.PostPlayTrigger;

final class CountdownTicker implements Runnable {
   final UpNextFragment fragment;

   CountdownTicker(UpNextFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      // The decrement happens first. Starting from 5, the ticks show 4, 3, 2, 1, 0, and the sixth
      // run, at -1, fires the trigger instead of reposting.
      fragment.countdownSeconds--;
      if (fragment.countdownSeconds >= 0) {
	 String text = fragment.getResources().getString(2131099836,
	    new Object[]{fragment.countdownSeconds});
	 fragment.countdownText.setText(text);
	 fragment.handler.postDelayed(this, 1000L);
	 return;
      }

      fragment.triggerPostPlay(PostPlayTrigger.TIMER);
   }
}
