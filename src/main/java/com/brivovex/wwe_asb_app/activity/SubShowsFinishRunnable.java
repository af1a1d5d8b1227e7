/*
 * Finishes the SubShowsActivity reached through the loader callbacks; it serves as the action of
 * the no-content error.
 */
package com.brivovex.wwe_asb_app.activity;

final class SubShowsFinishRunnable implements Runnable {

	final SubShowsLoaderCallbacks callbacks;

	SubShowsFinishRunnable(SubShowsLoaderCallbacks subshowsloadercallbacks) {
		callbacks = subshowsloadercallbacks;
	}

	public final void run() {
		callbacks.activity.finish();
	}
}
