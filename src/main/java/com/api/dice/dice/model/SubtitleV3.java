package com.api.dice.dice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Subtitle of a V3 stream: the language comes under "language" instead of "lang".
 */
public class SubtitleV3 {

    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("format")
    @Expose
    private String format;
    @SerializedName("url")
    @Expose
    private String url;

    public String getLanguage() {
        return language;
    }

    public String getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }
}
