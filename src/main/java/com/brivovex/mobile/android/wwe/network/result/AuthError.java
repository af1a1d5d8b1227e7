/*
 * Kinds of authentication failure, each given a fixed integer code from 0 to 5 in declaration
 * order and stored in a private field.
 */
package com.brivovex.mobile.android.wwe.network.result;

public enum AuthError {

    IDENTITY_SERVICE_CONNECTION_ERROR(0),
    INVALID_LOGIN(1),
    EMAIL_PASSWORD_EMPTY(2),
    EXCEPTION(3),
    SINGLE_SIGN_ON_ERROR(4),
	FULFILLMENT_FAILURE(5);
    
	private final int code;
    
    private AuthError(int value) {
        this.code = value;
    }
}
