/*
 * Catching it also catches EmptyCredentials, Fingerprint, IdentityNotFound and SecurityCredential
 * exceptions, which extend it; SingleSignOnException does not extend it.
 */
package com.brivovex.mobile.android.lib.bamnet_services.exception.auth;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;

/**
 * A sign-in call was refused.
 */
public class AuthenticationException extends ServiceException {
    public AuthenticationException(String message) {
        super(message);
    }
}
