/*
 * A LocationException subclass with only a message, which lets callers reject a device that allows
 * mock locations as a distinct case.
 */
package com.brivovex.mobile.android.lib.bamnet_services.location.exception;

import com.brivovex.mobile.android.wwe.location.LocationException;

/**
 * The device allows mock locations.
 */
public class MockLocationEnabledException extends LocationException {
    public MockLocationEnabledException(String message) {
        super(message);
    }
}
