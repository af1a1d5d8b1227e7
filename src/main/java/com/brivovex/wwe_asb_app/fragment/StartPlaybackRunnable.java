/*
 * Runnable that calls PlayerController.startPlayback when it runs, so the start of playback can be
 * posted or deferred.
 */
package com.brivovex.wwe_asb_app.fragment;

import com.brivovex.wwe_asb_app.fragment.PlayerController;

final class StartPlaybackRunnable implements Runnable {
   final PlayerController controller;

   StartPlaybackRunnable(PlayerController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      controller.startPlayback();
   }
}
