package com.brivovex.mobile.android.lib.bamnet_services.exception.auth;

/**
 * User name or password is empty.
 */
public class EmptyCredentialsException extends AuthenticationException {
    public EmptyCredentialsException(String message) {
        super(message);
    }
}
