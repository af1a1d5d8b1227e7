package com.brivovex.mobile.android.lib.bamnet_services.exceptions.network;

/**
 * There is no network connection.
 */
public class NoConnectionException extends ConnectionException {
    public NoConnectionException(String message) {
        super(message);
    }
}
