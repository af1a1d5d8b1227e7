/*
 * Holds the base URL given to the ApiClient superclass; it is set once.
 */
package com.api.wwelicensed.licensed;

public class LicensedData {
    private String baseUrl;

    public LicensedData(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
