/*
 * Carries only the message passed to ServiceException and adds no fields or codes of its own.
 */
package com.brivovex.mobile.android.lib.bamnet_services.exception.login;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;

/**
 * The login was refused.
 */
public class InvalidLoginException extends ServiceException {
    public InvalidLoginException(String message) {
        super(message);
    }
}
