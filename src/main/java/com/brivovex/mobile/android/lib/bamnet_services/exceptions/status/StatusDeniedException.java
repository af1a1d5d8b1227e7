package com.brivovex.mobile.android.lib.bamnet_services.exceptions.status;

/**
 * A service answered with status denied, a kind of rejection.
 */
public class StatusDeniedException extends StatusRejectedException {
    public StatusDeniedException(String message) {
        super(message);
    }
}
