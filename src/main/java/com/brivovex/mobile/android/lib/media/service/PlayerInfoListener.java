/*
 * Logs each MediaPlayer info event and reports it handled by returning true; what and extra are
 * not inspected.
 */
package com.brivovex.mobile.android.lib.media.service;

import android.media.MediaPlayer;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class PlayerInfoListener implements MediaPlayer.OnInfoListener
{
	final AudioMediaServiceImpl service;
	PlayerInfoListener(AudioMediaServiceImpl serv)
	{
		service = serv;
	}
	@Override
	public final boolean onInfo(MediaPlayer mp, int what, int extra)
	{
		Logger.logStart();
		return true;
	}
}
