/*
 * A ServiceException with only a message. Operation.execute wraps runtime failures in it, and
 * operations also throw it directly.
 */
package com.brivovex.mobile.android.lib.bamnet_services.exceptions.operation;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;

/**
 * An operation failed.
 */
public class OperationException extends ServiceException {
    public OperationException(String message) {
        super(message);
    }
}
