/*
 * Describes one subtitle track by language, format and URL, kept as plain strings from the JSON;
 * any missing key leaves its field null.
 */
package com.api.dice.dice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subtitle {

    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("format")
    @Expose
    private String format;
    @SerializedName("url")
    @Expose
    private String url;

    public String getLang() {
        return lang;
    }

    public String getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }
}
