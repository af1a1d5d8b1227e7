/*
 * On a player error, clears preparing and queues the retry task if the executor is still running.
 * Returning true marks the error handled, so MediaPlayer does not also call the completion
 * listener.
 */
package com.brivovex.mobile.android.lib.media.service;

import android.media.MediaPlayer;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class PlayerErrorListener implements MediaPlayer.OnErrorListener
{
	final AudioMediaServiceImpl service;
	PlayerErrorListener(AudioMediaServiceImpl serv)
	{
		service = serv;
	}
	
	@Override
	public final boolean onError(MediaPlayer mp, int what, int extra)
	{
		Logger.logPause();
		service.preparing = false;
		if(service.executorService!=null && ! service.executorService.isShutdown())
			service.executorService.execute(service.retryTask);
		return true;
	}
}
