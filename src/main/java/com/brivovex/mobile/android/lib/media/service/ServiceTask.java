/*
 * Runs the service's connect-when-network-ready step on an executor thread. Any exception is
 * logged and dropped, so none escapes run().
 */
package com.brivovex.mobile.android.lib.media.service;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

final class ServiceTask implements Runnable
{
	final AudioMediaServiceImpl service;
	ServiceTask(AudioMediaServiceImpl serv)
	{
		service = serv;
	}
	@Override
	public final void run()
	{						
		try 
		{			
			AudioMediaServiceImpl.connectWhenNetworkReady(service);
		} catch(Exception ignore) {
			Logger.logResume(); 
		}		
	}
}
