package com.brivovex.mobile.android.lib.bamnet_services.exception.request;

/**
 * A profile request failed. Unchecked: loading a profile declares no exceptions.
 */
public class ProfileException extends RuntimeException {
    public ProfileException(String message) {
        super(message);
    }
}
