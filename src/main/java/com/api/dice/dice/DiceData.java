/*
 * Holds the base URL that an ApiClient is built from.
 */
package com.api.dice.dice;

public class DiceData {
    private String baseUrl;

    public DiceData(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

}
