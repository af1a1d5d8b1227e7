/*
 * A LocationException subclass with only a message, raised as its own type so callers can react to
 * disabled providers specifically.
 */
package com.brivovex.mobile.android.lib.bamnet_services.location.exception;

import com.brivovex.mobile.android.wwe.location.LocationException;

/**
 * All location providers are disabled.
 */
public class LocationProvidersDisabledException extends LocationException {
    public LocationProvidersDisabledException(String message) {
        super(message);
    }
}
