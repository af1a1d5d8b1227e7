/*
 * A ServiceConnectionException subclass built either from a message alone or from a message plus
 * an underlying cause.
 */
package com.brivovex.mobile.android.lib.bamnet_services.exceptions.network;

import com.brivovex.mobile.android.lib.bamnet_services.exception.connection.ServiceConnectionException;

/**
 * A service could not be connected to.
 */
public class ConnectionException extends ServiceConnectionException {
    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message);
        // The cause is attached through initCause rather than the superclass constructor, and
        // initCause throws IllegalStateException if a cause was already set.
        initCause(cause);
    }
}
