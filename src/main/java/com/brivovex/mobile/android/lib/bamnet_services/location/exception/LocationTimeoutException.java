/*
 * A LocationException subclass with only a message, so a timeout can be caught apart from other
 * location failures.
 */
package com.brivovex.mobile.android.lib.bamnet_services.location.exception;

import com.brivovex.mobile.android.wwe.location.LocationException;

/**
 * No location came in time.
 */
public class LocationTimeoutException extends LocationException {
    public LocationTimeoutException(String message) {
        super(message);
    }
}
