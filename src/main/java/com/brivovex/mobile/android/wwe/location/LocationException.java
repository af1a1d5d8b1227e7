package com.brivovex.mobile.android.wwe.location;

/**
 * Checked exception for a location that could not be had.
 */
public class LocationException extends Exception {
    public LocationException() {
    }

    public LocationException(String message) {
        super(message);
    }
}
