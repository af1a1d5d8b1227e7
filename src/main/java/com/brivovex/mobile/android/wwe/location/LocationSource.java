/*
 * Two ways to get a Location: requestLocation waits for a fresh fix and may throw on timeout or
 * interrupt, and getLastKnownLocation returns a stored fix without waiting.
 */
package com.brivovex.mobile.android.wwe.location;

import android.location.Location;

import com.brivovex.mobile.android.lib.bamnet_services.location.exception.LocationInterruptedException;
import com.brivovex.mobile.android.lib.bamnet_services.location.exception.LocationTimeoutException;

/**
 * Provides method contracts for resolving Location data.
 */
public interface LocationSource {

    Location requestLocation() throws LocationInterruptedException, LocationTimeoutException;
    Location getLastKnownLocation();


}
