package com.brivovex.mobile.android.lib.bamnet_services.exception.auth;

/**
 * The identity's fingerprint is invalid or expired.
 */
public class FingerprintException extends AuthenticationException {
    public FingerprintException(String message) {
        super(message);
    }
}
