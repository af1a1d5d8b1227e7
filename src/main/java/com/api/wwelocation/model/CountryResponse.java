package com.api.wwelocation.model;

import com.google.gson.annotations.SerializedName;

/**
 * Country code of the caller, e.g. "US".
 */
public class CountryResponse {

    @SerializedName("country")
    private String country;

    public String getCountry() {
        return country;
    }
}
