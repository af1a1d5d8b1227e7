/*
 * Holds the address that LocationRequest finds, which callers read back through getAddress once
 * the operation has run.
 */
package com.brivovex.mobile.android.lib.bamnet_services.operations.location;

import android.location.Address;

import com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationResult;

/**
 * Where the device is, once located.
 */
public class LocationOperationResult implements OperationResult {
    /**
     * Null until it is assigned, and LocationRequest.perform stores the located address here.
     */
    Address address;

    public final Address getAddress() {
        return address;
    }
}
