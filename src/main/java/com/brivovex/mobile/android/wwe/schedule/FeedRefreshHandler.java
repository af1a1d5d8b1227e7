/*
 * Handles the feed-refresh alarm code by submitting the shared ConfigHelper.overrideLoader
 * runnable to the background executor.
 */
package com.brivovex.mobile.android.wwe.schedule;

import android.content.Intent;

import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;
import com.brivovex.mobile.android.wwe.network.util.ConfigHelper;

public final class FeedRefreshHandler implements ScheduleHandler {
	@Override
	public final void handle(Intent intent) {
		ScheduledExecutors.getExecutor().submit(ConfigHelper.overrideLoader);
	}
}
