/*
 * Shows PlayerController's currentSelectedBackground while the watched view has focus. When focus
 * leaves, it sets the background to GONE, so the background also gives up its layout space.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.view.View;

import com.brivovex.wwe_asb_app.fragment.PlayerController;

final class ControllerFocusListener implements View.OnFocusChangeListener {
   final PlayerController controller;

   ControllerFocusListener(PlayerController controller) {
      this.controller = controller;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      controller.currentSelectedBackground.setVisibility(hasFocus
	 ? View.VISIBLE
	 : View.GONE);
   }
}
