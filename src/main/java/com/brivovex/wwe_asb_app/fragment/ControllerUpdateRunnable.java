/*
 * Runnable that resets the player of the controller's fragment when it runs. It reaches that
 * fragment through PlayerController.fragment.
 */
package com.brivovex.wwe_asb_app.fragment;

import com.brivovex.wwe_asb_app.fragment.PlayerController;

final class ControllerUpdateRunnable implements Runnable {
   final PlayerController controller;

   ControllerUpdateRunnable(PlayerController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      controller.fragment.resetPlayer();
   }
}
