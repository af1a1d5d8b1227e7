package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

/** Exception encapsulating an error code. */
public class ServiceException extends Exception {

    /**
     * Codes of any problems that can happen during a service call, such as expired fingerprint,
     * invalid credentials, etc.
     */
    int code;

    /**
     * Constructor.
     * @param code the error code
     * @param message the message
     */
    public ServiceException() {
    }

    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(int code, String message) {
        // The message goes to Exception; the code is kept beside it, readable only from this
        // package.
        super(message);
        this.code = code;
    }
}
