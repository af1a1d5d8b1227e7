package com.brivovex.mobile.android.lib.bamnet_services.exceptions.status;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;

/**
 * A service answered with status denied.
 */
public class StatusDeniedException extends ServiceException {
    public StatusDeniedException(String message) {
        super(message);
    }
}
