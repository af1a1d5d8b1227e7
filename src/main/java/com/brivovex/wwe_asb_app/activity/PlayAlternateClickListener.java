/*
 * Click handler that starts playback from the clicked view with the flag false, the counterpart of
 * PlayClickListener, which passes true.
 */
package com.brivovex.wwe_asb_app.activity;

import android.view.View;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class PlayAlternateClickListener implements View.OnClickListener {

	final ShowLaunchActivity.ShowLaunchController controller;

	PlayAlternateClickListener(ShowLaunchActivity.ShowLaunchController showLaunchController) {
		this.controller = showLaunchController;
	}

	@Override
	public final void onClick(View view) {
		Logger.isEnabled();
		controller.startPlay(view, false);
	}
}
