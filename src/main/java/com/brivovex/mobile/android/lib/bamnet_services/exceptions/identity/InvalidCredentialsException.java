package com.brivovex.mobile.android.lib.bamnet_services.exceptions.identity;

/**
 * The stored credentials are missing or not valid.
 * Unchecked: the identity service rethrows it from calls that declare no exceptions.
 */
public class InvalidCredentialsException extends RuntimeException {
    public InvalidCredentialsException(String message) {
        super(message);
    }
}
