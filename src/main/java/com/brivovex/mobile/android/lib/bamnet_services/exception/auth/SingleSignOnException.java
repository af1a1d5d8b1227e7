package com.brivovex.mobile.android.lib.bamnet_services.exception.auth;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;

/**
 * The account is signed on elsewhere (sign-on restriction).
 */
public class SingleSignOnException extends ServiceException {
    public SingleSignOnException(String message) {
        super(message);
    }
}
