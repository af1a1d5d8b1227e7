package com.api.wwelicensed.model;

/**
 * Platform sent with a lookup request, by its wire value.
 */
public enum Platform {
    ANDROID("android");

    private final String value;

    Platform(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
