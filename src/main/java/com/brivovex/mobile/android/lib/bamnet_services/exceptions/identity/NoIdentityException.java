/*
 * A ServiceException subclass that carries only a message and adds no fields or behaviour of its
 * own.
 */
package com.brivovex.mobile.android.lib.bamnet_services.exceptions.identity;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;

/**
 * No user identity is stored.
 */
public class NoIdentityException extends ServiceException {
    public NoIdentityException(String message) {
        super(message);
    }
}
