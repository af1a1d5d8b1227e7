/*
 * Plain int constants compared by value; a new code needs an unused number, since a repeated one
 * could not be told apart.
 */
package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

/**
 * Codes carried by a ServiceException.
 */
public final class ErrorCode {
    public static final int INVALID_SOURCE = 1;
    public static final int MISSING_TYPE = 2;
    public static final int REQUEST_EXPIRED = 3;
    public static final int INVALID_CREDENTIALS = 4;

    private ErrorCode() {
    }
}
