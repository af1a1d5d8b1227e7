/*
 * UI-thread step posted by MilestoneLoaderRunnable: it passes the loaded asset and its milestone
 * list to the activity's ShowLaunchController through setShow.
 */
package com.brivovex.wwe_asb_app.activity;

import java.util.List;

final class ShowUpdateRunnable implements Runnable {

	final MilestoneLoaderRunnable runnable;

	final List milestones;

	ShowUpdateRunnable(MilestoneLoaderRunnable milestoneLoader, List result) {
		this.runnable = milestoneLoader;
		this.milestones = result;
	}

	@Override
	public final void run() {
		((ShowLaunchActivity.ShowLaunchController) runnable.activity.controller).setShow(runnable.asset, milestones);
	}
}
