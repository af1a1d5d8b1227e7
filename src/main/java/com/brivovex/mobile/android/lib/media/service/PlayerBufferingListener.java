package com.brivovex.mobile.android.lib.media.service;

import android.media.MediaPlayer;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class PlayerBufferingListener implements MediaPlayer.OnBufferingUpdateListener
{
	final AudioMediaServiceImpl service;
	PlayerBufferingListener(AudioMediaServiceImpl serv)
	{
		service = serv;
	}
	/**
	 * A playing player always reports status 4. A paused one changes nothing. Otherwise 100%
	 * buffered also reports 4, and 0 to 99 sets BUFFERING with status 3. A negative percent changes
	 * nothing.
	 */
	@Override
	public final void onBufferingUpdate(MediaPlayer mp, int percent)
	{
		Logger.logStart();
		boolean playerValid=false;
		try
		{
			// isPlaying throws in an illegal state, which counts as not playing.
			playerValid = (AudioMediaServiceImpl.mediaPlayer != null && AudioMediaServiceImpl.mediaPlayer.isPlaying());
		}catch(Exception ignore){}
		if(playerValid)
		{
			Logger.logStart();
			service.updateStatus(4,false);
		}else if(service.playerState!=PlayerState.STATE_PAUSED){
			Logger.logStart();
			if(percent==100)
			{
				Logger.logStart();
				service.updateStatus(4,false);
			}else if(percent>=0)
			{
				Logger.logStart();
				service.playerState = PlayerState.STATE_BUFFERING;
				service.updateStatus(3,false);
			}
		}
	}
}
