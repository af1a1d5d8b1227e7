/*
 * Undoes what ErrorShowRunnable did: restores focus to the screen content, removes the error
 * overlay, refocuses the saved view, runs the optional afterDismiss callback and clears the
 * controller's error reference.
 */
package com.brivovex.wwe_asb_app.controller;

import android.view.ViewGroup;

final class ErrorDismissRunnable implements Runnable {

	final ErrorShowRunnable showRunnable;
	final ViewGroup contentGroup;
	
	ErrorDismissRunnable(ErrorShowRunnable showRunnable, ViewGroup contentGroup) {
		this.showRunnable = showRunnable;
		this.contentGroup = contentGroup;
	}

	@Override
	public final void run() {

		contentGroup.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
		((ViewGroup) contentGroup.getParent()).setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
		((ViewGroup) contentGroup.getParent()).removeView(showRunnable.controller.errorBackgroundPane);

		if (showRunnable.view != null) {
			showRunnable.view.requestFocus();
		}
		
		if (showRunnable.afterDismiss != null) {
			showRunnable.afterDismiss.run();
		}
		
		// Cleared last, after the callback has run, so the controller no longer refers to the
		// dismissed error.
		showRunnable.controller.errorController = null;
	}

}
