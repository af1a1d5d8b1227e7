/*
 * Runs the error controller's onClick runnable on the UI thread when the view this listener is set
 * on is clicked.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.View;

final class ErrorClickListener implements View.OnClickListener {

	final ErrorController errorController;
	
	ErrorClickListener(ErrorController errorController) {
		this.errorController = errorController;
	}

	@Override
	public final void onClick(View v) {
		errorController.getActivity().runOnUiThread(errorController.onClick);
	}

}
