/*
 * Returns focus to the remembered year tile. YearLoaderCallbacks passes it along with the
 * no-content error.
 */
package com.brivovex.wwe_asb_app.activity;

final class RestoreFocusRunnable implements Runnable {

	final YearLoaderCallbacks loaderCallbacks;

	RestoreFocusRunnable(YearLoaderCallbacks yearLoaderCallbacks) {
		this.loaderCallbacks = yearLoaderCallbacks;
	}

	@Override
	public final void run() {
		if (loaderCallbacks.controller.lastFocused != null) {
			loaderCallbacks.controller.lastFocused.requestFocus();
		}
	}
}
