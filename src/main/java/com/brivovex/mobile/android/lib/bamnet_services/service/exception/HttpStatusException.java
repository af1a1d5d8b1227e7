package com.brivovex.mobile.android.lib.bamnet_services.service.exception;

/**
 * A server answered with an error status; holds the status code and the response body.
 */
public class HttpStatusException extends Exception {
    public final int statusCode;
    public final String body;

    public HttpStatusException(int statusCode, String body) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
        this.body = body;
    }
}
