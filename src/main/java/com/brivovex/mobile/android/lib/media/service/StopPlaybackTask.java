/*
 * Runnable that calls the service's stopPlayback, logging and swallowing any exception so that
 * none escapes to the thread running it.
 */
package com.brivovex.mobile.android.lib.media.service;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class StopPlaybackTask implements Runnable {

	final AudioMediaServiceImpl service;

	StopPlaybackTask(AudioMediaServiceImpl service) {
		this.service = service;
	}

	@Override
	public final void run() {
		try {
			service.stopPlayback();
		} catch (Exception ex) {
			Logger.logResume();
		}
	}
}
