package com.brivovex.mobile.android.lib.bamnet_services.exception.request;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;

/**
 * A profile request failed.
 */
public class ProfileException extends ServiceException {
    public ProfileException(String message) {
        super(message);
    }
}
