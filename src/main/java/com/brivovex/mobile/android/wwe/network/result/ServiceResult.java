package com.brivovex.mobile.android.wwe.network.result;

/**
 * Holds the outcome of a service call: the returned data or the error raised.
 */
public final class ServiceResult {
    /**
     * Plain mutable holder. Both fields are null until assigned.
     */
    public Object data;
    public Exception error;
}
