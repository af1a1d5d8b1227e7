/*
 * Shows the parental-control hint and exactly one status label while the view has focus, and hides
 * all three when focus leaves.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

final class PinHintFocusListener implements
		android.view.View.OnFocusChangeListener {

	final AccountController controller;

	PinHintFocusListener(AccountController accountController) {
		controller = accountController;
	}

	public final void onFocusChange(View view, boolean hasFocus) {
		controller.pcHintLivetext.setHidden(!hasFocus);
		// The on label needs focus plus checkParentalControl() true; the off label needs focus
		// plus it false.
		controller.pcStatusOnLivetext.setHidden(!hasFocus
				|| !controller.appContext
						.checkParentalControl());
		controller.pcStatusOffLivetext.setHidden(!hasFocus
				|| controller.appContext.checkParentalControl());
	}
}
