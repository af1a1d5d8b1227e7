/*
 * A ServiceException with only a message. StatusDeniedException extends it, so catching this type
 * also catches denials.
 */
package com.brivovex.mobile.android.lib.bamnet_services.exceptions.status;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;

/**
 * A service answered with status rejected.
 */
public class StatusRejectedException extends ServiceException {
    public StatusRejectedException(String message) {
        super(message);
    }
}
