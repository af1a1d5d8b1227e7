/*
 * Runs after login to add the controller's current show to the watch list, doing the same add as
 * the logged-in branch of AddEpisodeClickListener.
 */
package com.brivovex.wwe_asb_app.activity;

final class AddEpisodeAfterLoginRunnable implements Runnable {

	final AddEpisodeClickListener listener;

	AddEpisodeAfterLoginRunnable(AddEpisodeClickListener addEpisodeClickListener) {
		listener = addEpisodeClickListener;
	}

	@Override
	public final void run() {
		if (listener.controller.activity.hasMilestoneId) {
			listener.controller.appContext.watchListManager.addMilestone(
					listener.controller.show.title, listener.controller.show.getRating());
		} else {
			listener.controller.appContext.watchListManager
					.addEpisode(listener.controller.show.title);
		}
		// Only the flag is set here; unlike the click path, no button refresh or focus change
		// follows.
		listener.controller.isOnEpisodeList = true;
	}
}
