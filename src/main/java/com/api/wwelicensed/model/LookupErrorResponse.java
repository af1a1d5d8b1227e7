package com.api.wwelicensed.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a licensed-content request; reason is a key such as "idIsInvalid".
 */
public class LookupErrorResponse {

    @SerializedName("reason")
    private String reason;

    public String getReason() {
        return reason;
    }
}
