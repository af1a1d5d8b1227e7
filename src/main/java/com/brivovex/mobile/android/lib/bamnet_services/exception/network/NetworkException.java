/*
 * A ServiceException subtype with only a message, letting callers tell a missing network apart
 * from service errors.
 */
package com.brivovex.mobile.android.lib.bamnet_services.exception.network;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;

/**
 * The network is not available.
 */
public class NetworkException extends ServiceException {
    public NetworkException(String message) {
        super(message);
    }
}
