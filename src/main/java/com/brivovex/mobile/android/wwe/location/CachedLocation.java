package com.brivovex.mobile.android.wwe.location;

import android.location.Address;
import android.location.Location;

/**
 * Cache entry for the last known {@link android.location.Address} and {@link android.location.Location}, valid for 30 minutes
 */
public final class CachedLocation {
    Address address;
    Location location;
    long expiresAt;
    public CachedLocation(Address addy, Location loc) {
        address = addy;
        location = loc;
        // 30 * 60 * 1000 = 1,800,000 ms, so the entry is valid for 30 minutes of wall-clock time
        // from construction.
        expiresAt = System.currentTimeMillis() + (30 * 60 * 1000);
    }
}
