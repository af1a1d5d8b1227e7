package com.brivovex.mobile.android.lib.bamnet_services.exception.auth;

/**
 * The identity service found no identity.
 */
public class IdentityNotFoundException extends AuthenticationException {
    public IdentityNotFoundException(String message) {
        super(message);
    }
}
