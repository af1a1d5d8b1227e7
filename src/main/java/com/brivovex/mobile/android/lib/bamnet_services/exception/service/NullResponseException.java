/*
 * Only a message is kept; it is distinct from InvalidResponseException, which covers a response
 * that arrived but is not valid.
 */
package com.brivovex.mobile.android.lib.bamnet_services.exception.service;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;

/**
 * A service answered with nothing.
 */
public class NullResponseException extends ServiceException {
    public NullResponseException(String message) {
        super(message);
    }
}
