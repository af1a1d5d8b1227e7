/*
 * Runnable that calls resetPlayer on its BasePlayerFragment when it is posted or run later.
 */
package com.brivovex.wwe_asb_app.fragment;

final class DeferredCall implements Runnable {
   final BasePlayerFragment fragment;

   DeferredCall(BasePlayerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      fragment.resetPlayer();
   }
}
