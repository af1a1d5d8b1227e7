/*
 * A LocationException subclass with only a message, so callers can catch an interrupted wait apart
 * from other location failures.
 */
package com.brivovex.mobile.android.lib.bamnet_services.location.exception;

import com.brivovex.mobile.android.wwe.location.LocationException;

/**
 * Waiting for a location was interrupted.
 */
public class LocationInterruptedException extends LocationException {
    public LocationInterruptedException(String message) {
        super(message);
    }
}
