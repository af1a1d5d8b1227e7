/*
 * Handles the end of playback by clearing the preparing flag and queuing the retry task while the
 * executor is still live; otherwise it cancels the notification.
 */
package com.brivovex.mobile.android.lib.media.service;

import android.media.MediaPlayer;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener
{
	final AudioMediaServiceImpl service;
	PlayerCompletionListener(AudioMediaServiceImpl serv)
	{
		service = serv;
	}
	
	@Override
	public final void onCompletion(MediaPlayer mp) 
	{
		Logger.logStart();
		service.preparing = false;
		if(service.executorService!=null && !service.executorService.isShutdown())
			service.executorService.execute(service.retryTask);
		else
		service.cancelNotification();
		// The foreground notification is dropped in both branches.
		service.stopForegroundNotification();
	}
}
