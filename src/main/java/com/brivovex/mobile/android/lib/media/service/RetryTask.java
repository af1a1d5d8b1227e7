/*
 * Marks the service RETRYING, then runs waitForNetworkAndConnect; the completion and error
 * listeners queue it.
 */
package com.brivovex.mobile.android.lib.media.service;

final class RetryTask implements Runnable
{
	final AudioMediaServiceImpl service;
	RetryTask(AudioMediaServiceImpl serv)
	{
		service = serv;
	}
	@Override
	public final void run() 
	{
		service.playerState = PlayerState.STATE_RETRYING;
		service.waitForNetworkAndConnect();
	}
}
