package com.brivovex.mobile.android.lib.bamnet_services.exceptions.auth;

/**
 * The identity's fingerprint has expired.
 * Unchecked: the identity service rethrows it from calls that declare no exceptions.
 */
public class FingerprintExpiredException extends RuntimeException {
    public FingerprintExpiredException(String message) {
        super(message);
    }
}
