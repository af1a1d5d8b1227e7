/*
 * Passes location updates back to a waiting LocationFinder; status and provider callbacks are
 * ignored.
 */
package com.brivovex.mobile.android.wwe.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class LocationUpdateListener implements LocationListener
{
	 final LocationFinder finder;  
	LocationUpdateListener(LocationFinder finderInstance)
	{
		finder = finderInstance;
	}
	@Override
	public final void onLocationChanged(Location location) {
		// result is written before the count down, so the latch makes it visible to the waiting
		// thread. Later fixes only overwrite result, because the latch is already at zero.
		finder.result = location;
		finder.latch.countDown();
	}
	@Override
	public final void onStatusChanged(String provider, int status, Bundle extras) {
		
	}
	@Override
	public final void onProviderEnabled(String provider) {
		
	}
	@Override
	public final void onProviderDisabled(String provider) {
		
	}
}
