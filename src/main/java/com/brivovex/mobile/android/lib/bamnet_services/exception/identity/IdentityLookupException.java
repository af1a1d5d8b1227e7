package com.brivovex.mobile.android.lib.bamnet_services.exception.identity;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;

/**
 * An identity could not be looked up.
 */
public class IdentityLookupException extends ServiceException {
    public IdentityLookupException(String message) {
        super(message);
    }
}
