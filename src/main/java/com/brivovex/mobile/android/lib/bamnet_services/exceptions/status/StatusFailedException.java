/*
 * A ServiceException with only a message. It is not a StatusRejectedException, so code that
 * catches rejections does not catch it.
 */
package com.brivovex.mobile.android.lib.bamnet_services.exceptions.status;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;

/**
 * A service answered with status failed.
 */
public class StatusFailedException extends ServiceException {
    public StatusFailedException(String message) {
        super(message);
    }
}
