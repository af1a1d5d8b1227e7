package com.brivovex.mobile.android.lib.bamnet_services.exception.auth;

/**
 * The security-credential service answered with an error.
 */
public class SecurityCredentialException extends AuthenticationException {
    public SecurityCredentialException(String message) {
        super(message);
    }
}
