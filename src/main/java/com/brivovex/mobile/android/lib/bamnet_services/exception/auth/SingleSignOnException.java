package com.brivovex.mobile.android.lib.bamnet_services.exception.auth;

/**
 * The account is signed on elsewhere (sign-on restriction).
 */
public class SingleSignOnException extends AuthenticationException {
    public SingleSignOnException(String message) {
        super(message);
    }
}
