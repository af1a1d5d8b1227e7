package com.brivovex.mobile.android.lib.bamnet_services.operations.location;

import android.location.Address;

import com.brivovex.mobile.android.wwe.location.LocationResolver;

/**
 * Finds the device's address (the app's location resolver does the work).
 */
public class LocationOperation {
    public Address locate() throws Exception {
        return LocationResolver.getAddress();
    }
}
