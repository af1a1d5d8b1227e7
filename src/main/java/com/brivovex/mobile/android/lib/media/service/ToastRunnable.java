/*
 * Shows the service's notificationText as a long toast, using the service as the Context; the text
 * is read when run executes.
 */
package com.brivovex.mobile.android.lib.media.service;

import android.widget.Toast;

final class ToastRunnable implements Runnable
{
	final AudioMediaServiceImpl service;
	ToastRunnable(AudioMediaServiceImpl serv)
	{
		service = serv;
	}
	@Override
	public final void run()
	{
		Toast.makeText(service, service.notificationText, Toast.LENGTH_LONG).show();
	}
}
