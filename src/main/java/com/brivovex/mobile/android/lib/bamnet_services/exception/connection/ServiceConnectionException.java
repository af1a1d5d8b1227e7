/*
 * A ServiceException subtype carrying only a message, so a caller can handle unreachable services
 * apart from other failures.
 */
package com.brivovex.mobile.android.lib.bamnet_services.exception.connection;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;

/**
 * A service could not be reached.
 */
public class ServiceConnectionException extends ServiceException {
    public ServiceConnectionException(String message) {
        super(message);
    }
}
