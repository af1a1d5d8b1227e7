/*
 * Starts the shared static MediaPlayer once it has finished preparing, then shows the playback
 * status.
 */
package com.brivovex.mobile.android.lib.media.service;

import android.media.MediaPlayer;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener
{
	final AudioMediaServiceImpl service;
	PlayerPreparedListener(AudioMediaServiceImpl serv)
	{
		service = serv;
	}
	@Override
	public final void onPrepared(MediaPlayer mp)
	{
		Logger.logStart();
		// Status 4 and the PLAYING state are set before start() is called, and preparing is
		// cleared only after start returns.
		service.updateStatus(4,true);
		service.playerState = PlayerState.STATE_PLAYING;
		AudioMediaServiceImpl.mediaPlayer.start();
		service.preparing = false;
		new StringBuilder("player.getDuration():").append(AudioMediaServiceImpl.mediaPlayer.getDuration());
		Logger.logStart();
		new StringBuilder("player.getCurrentPosition():").append(AudioMediaServiceImpl.mediaPlayer.getCurrentPosition());
		Logger.logStart();
		AudioMediaServiceImpl.showPlaybackStatus(service);
	}
}
