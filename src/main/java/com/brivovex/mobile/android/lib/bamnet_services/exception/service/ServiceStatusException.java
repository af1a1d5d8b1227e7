package com.brivovex.mobile.android.lib.bamnet_services.exception.service;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;

/**
 * A service answered with a status other than success.
 */
public class ServiceStatusException extends ServiceException {
    public ServiceStatusException(String message) {
        super(message);
    }
}
