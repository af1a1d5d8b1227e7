/*
 * Chooses where to go when playback ends. With a post-play asset, no pending blackout and
 * post-play enabled, it opens PostPlayActivity and finishes the current activity. With no asset,
 * it only finishes the activity.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.app.Activity;

import com.brivovex.wwe_asb_app.activity.BaseActivity;
import com.brivovex.wwe_asb_app.activity.PostPlayActivity;
import com.brivovex.wwe_asb_app.fragment.PlayerController;

final class PostPlayNavigator implements Runnable {
   final PlayerController controller;

   PostPlayNavigator(PlayerController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      Activity activity = controller.getActivity();
      if (activity != null) {
	 if (controller.fragment.postPlayAsset != null) {
	    // With an asset but a pending blackout or post-play disabled, nothing happens and the
	    // activity stays open. The cast requires the host to be a BaseActivity.
	    if (!((BaseActivity)activity).blackoutPending && controller.fragment.postPlayEnabled) {
	       activity.startActivity(PostPlayActivity.createIntent(activity, controller.fragment.postPlayAsset, controller.fragment.postPlayContext));
	       activity.finish();
	       return;
	    }
	 } else {
	    activity.finish();
	 }
      }
   }
}
