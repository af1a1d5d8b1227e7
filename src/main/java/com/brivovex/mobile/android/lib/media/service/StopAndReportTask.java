/*
 * Runnable that stops playback on its service and then broadcasts status 16 without a foreground
 * notification; any exception is logged and swallowed.
 */
package com.brivovex.mobile.android.lib.media.service;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class StopAndReportTask implements Runnable {

	final AudioMediaServiceImpl service;

	StopAndReportTask(AudioMediaServiceImpl service) {
		this.service = service;
	}

	@Override
	public final void run() {
		try {
			service.stopPlayback();
			service.updateStatus(16, false);
		} catch (Exception ex) {
			Logger.logResume();
		}
	}
}
