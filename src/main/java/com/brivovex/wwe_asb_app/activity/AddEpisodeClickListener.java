/*
 * Handles the add-episode button. When a show and a watch-list manager are present, it adds the
 * show at once if the user is logged in. Otherwise it starts login with an
 * AddEpisodeAfterLoginRunnable that performs the add afterwards.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class AddEpisodeClickListener implements View.OnClickListener {

	final ShowLaunchActivity.ShowLaunchController controller;

	AddEpisodeClickListener(ShowLaunchActivity.ShowLaunchController showLaunchController) {
		this.controller = showLaunchController;
	}

	@Override
	public final void onClick(View view) {
		if (controller.show != null) {
			new StringBuilder("----- onAddEpisode: ").append(controller.show.title);
			Logger.isEnabled();
			if (controller.appContext.watchListManager == null) {
				return;
			}

			// Logged-out users go through login first; this listener is passed along so the
			// runnable can reach the same controller.
			if (!controller.appContext.loggedIn) {
				controller.startLogin(new AddEpisodeAfterLoginRunnable(this));
			} else {
				// With a milestone id, the show's getRating() value is passed as the milestone id
				// along with the title.
				if (controller.activity.hasMilestoneId) {
					controller.appContext.watchListManager.addMilestone(controller.show.title,
							controller.show.getRating());
				} else {
					controller.appContext.watchListManager.addEpisode(controller.show.title);
				}
				controller.isOnEpisodeList = true;
				controller.updateButtons();
				// Focus moves to the remove button so the next press can undo the add.
				controller.removeEpisodeButton.requestFocus();
			}
		}
	}
}
