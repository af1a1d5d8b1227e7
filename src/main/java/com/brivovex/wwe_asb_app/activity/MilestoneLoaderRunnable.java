/*
 * Fetches and parses the milestones for a video asset, looked up by its title. It then posts a
 * ShowUpdateRunnable to the UI thread, so the controller's setShow receives the asset and the
 * milestone list.
 */
package com.brivovex.wwe_asb_app.activity;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.wwe_asb_app.util.MilestoneParser;

import java.util.List;

final class MilestoneLoaderRunnable implements Runnable {

	final VideoAssetModel asset;
	final ShowLaunchActivity activity;

	MilestoneLoaderRunnable(ShowLaunchActivity showLaunchActivity, VideoAssetModel videoAssetModel) {
		this.activity = showLaunchActivity;
		this.asset = videoAssetModel;
	}

	@Override
	public final void run() {
		try {
			List result = MilestoneParser.getContentMilestones(MilestoneParser.fetchMilestones(asset.title));
			new StringBuilder("----- found milestones: ").append(result.size());
			Logger.isEnabled();
			// The fetch runs on whatever thread runs this task; only the update is handed to the
			// UI thread.
			activity.runOnUiThread(new ShowUpdateRunnable(this, result));
		} catch (Exception ex) {
			new StringBuilder("failed: ").append(ex.getMessage());
			Logger.isEnabled();
		}
	}
}
