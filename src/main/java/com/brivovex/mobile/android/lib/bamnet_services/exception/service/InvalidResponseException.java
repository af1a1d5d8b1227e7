package com.brivovex.mobile.android.lib.bamnet_services.exception.service;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;

/**
 * A service answered with a response that is not valid.
 */
public class InvalidResponseException extends ServiceException {
    public InvalidResponseException(String message) {
        super(message);
    }
}
