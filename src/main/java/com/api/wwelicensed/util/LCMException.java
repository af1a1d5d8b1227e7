/*
 * Checked exception that carries an HTTP status code and the parsed error body alongside its
 * message. LCMErrorUtils builds one from a failed Retrofit response. The message is null when the
 * body gives no reason.
 */
package com.api.wwelicensed.util;

import com.api.wwelicensed.model.LookupErrorResponse;

public class LCMException extends Exception {
    private final int statusCode;
    private final LookupErrorResponse lookupErrorResponse;

    public LCMException(String message, int statusCode, LookupErrorResponse lookupErrorResponse) {
        super(message);
        this.statusCode = statusCode;
        this.lookupErrorResponse = lookupErrorResponse;
    }

    /**
     * Also keeps an underlying cause, which getCause() returns.
     */
    public LCMException(String message, Throwable cause, int statusCode, LookupErrorResponse lookupErrorResponse) {
        super(message, cause);
        this.statusCode = statusCode;
        this.lookupErrorResponse = lookupErrorResponse;
    }

    public int getStatusCode() {
        return statusCode;
    }


    public LookupErrorResponse getLookupErrorResponse() {
        return lookupErrorResponse;
    }
}
