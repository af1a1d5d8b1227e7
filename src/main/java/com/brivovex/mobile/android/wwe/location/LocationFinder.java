/*
 * Turns asynchronous location callbacks into a blocking call. requestLocation starts a
 * ListenerRegistrar thread, LocationUpdateListener writes result and counts the latch down on the
 * main looper, and the caller then wakes, unregisters every listener and returns result. The
 * helper classes share state through these package-private fields.
 */
package com.brivovex.mobile.android.wwe.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.brivovex.mobile.android.lib.bamnet_services.location.exception.LocationInterruptedException;
import com.brivovex.mobile.android.lib.bamnet_services.location.exception.LocationTimeoutException;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Handles requests for getting location lookups. It either returns the most recent last known
 * location of the GPS and network providers, or launches a thread using the {@link com.brivovex.mobile.android.wwe.location.ListenerRegistrar}
 * which requests location updates from the available providers and waits up to 60 seconds for the first one.
 */
public final class LocationFinder implements LocationSource {

    Location result;
    /**
     * The latch counts down once and never resets, so each instance serves one real wait;
     * LocationResolver builds a new finder for each lookup.
     */
    final CountDownLatch latch = new CountDownLatch(1);
    List listeners = new ArrayList();
    LocationManager locationManager;
    List providers;

    public LocationFinder()
    {
        super();
        locationManager =  (LocationManager)AppContextHolder.getContext().getSystemService(Context.LOCATION_SERVICE);
        // GPS enablement is read only here, so turning GPS on later does not add it to this
        // finder's list.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        providers = new ArrayList();
        providers.add(LocationManager.NETWORK_PROVIDER);
        if(gps)
        {
            providers.add(LocationManager.GPS_PROVIDER);
        }
    }
    private void removeListeners() {
        Iterator itr = listeners.iterator();
        LocationListener target = null;
        while(itr.hasNext()) {
            target = (LocationListener)itr.next();
            locationManager.removeUpdates(target);
        }
    }

    @Override
    public final Location requestLocation() throws LocationInterruptedException, LocationTimeoutException {
        result = null;
        Thread registrationThread = new Thread(new ListenerRegistrar(this));
        registrationThread.start();
        try {
            // The caller must not be the main thread: updates are delivered on the main looper,
            // which this wait would block until the 60 second timeout.
            boolean complete = latch.await(60L, TimeUnit.SECONDS);

            if(!complete) {
                throw new LocationTimeoutException("timeout for the awaits call");
            }
        } catch(InterruptedException lex) {
            throw new LocationInterruptedException("Location call interrupted for the awaits call");
        } finally {
            // Listeners are unregistered after success, timeout and interrupt alike.
            removeListeners();
        }

        return result;
    }
    @Override
    public final Location getLastKnownLocation() {
        Location loc = null;
        Location gpsLoc = null;
        Location networkLoc = null;

        gpsLoc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        networkLoc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if(gpsLoc != null && networkLoc != null) {
            // The newer fix wins, and GPS is kept when the times are equal. Example: GPS at 1000
            // ms and network at 2000 ms gives network. If one fix is null the other is returned;
            // if both are null the result is null.
            if(gpsLoc.getTime() < networkLoc.getTime()) {
                loc = networkLoc;
            } else {
                loc = gpsLoc;
            }
        } else {
            if(gpsLoc != null) {
                loc = gpsLoc;
            } else {
                loc = networkLoc;
            }
        }
        return loc;

    }
}
