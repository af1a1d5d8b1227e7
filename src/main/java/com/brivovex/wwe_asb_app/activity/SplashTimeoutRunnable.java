/*
 * Runnable that calls the static SplashActivity.onSplashTimeout with the activity given at
 * construction.
 */
package com.brivovex.wwe_asb_app.activity;

final class SplashTimeoutRunnable implements Runnable {

	final SplashActivity activity;

	SplashTimeoutRunnable(SplashActivity splashactivity) {
		activity = splashactivity;
	}

	public final void run() {
		SplashActivity.onSplashTimeout(activity);
	}
}
