/*
 * Registers one LocationUpdateListener for each provider in the finder's list, skipping names the
 * LocationManager does not know, and records each one in finder.listeners so removeListeners can
 * unregister it.
 */
package com.brivovex.mobile.android.wwe.location;

import android.location.LocationListener;

import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;

import java.util.Iterator;
import java.util.List;

final class ListenerRegistrar implements Runnable
{
	final LocationFinder finder;
	ListenerRegistrar(LocationFinder finderInstance)
	{
		finder = finderInstance;
	}
	@Override
	public final void run()
	{
		List allProviders = null;
		Iterator itr = finder.providers.iterator();
		LocationListener listener = null;
		String target = null;
		while(itr.hasNext()) {
			target = (String)itr.next();
			listener = new LocationUpdateListener(finder);
			allProviders = finder.locationManager.getAllProviders();
			if(allProviders.contains(target)) {
				// Zero time and zero distance ask for every update. Callbacks run on the main
				// looper, so this thread needs no Looper of its own.
				finder.locationManager.requestLocationUpdates(target, 0L, 0.0f, listener, AppContextHolder.getContext().getMainLooper());
				finder.listeners.add(listener);
			}
		}
	}
}
