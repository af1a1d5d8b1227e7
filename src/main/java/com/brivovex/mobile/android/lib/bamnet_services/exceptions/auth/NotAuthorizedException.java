package com.brivovex.mobile.android.lib.bamnet_services.exceptions.auth;

/**
 * The user is not authorized.
 * Unchecked: the identity service rethrows it from calls that declare no exceptions.
 */
public class NotAuthorizedException extends RuntimeException {
    public NotAuthorizedException(String message) {
        super(message);
    }
}
