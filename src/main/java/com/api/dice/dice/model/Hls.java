/*
 * Holds one HLS stream entry, its URL and the subtitles attached to it, which Gson parses into
 * SubtitleV3 objects.
 */
package com.api.dice.dice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Hls {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("subtitles")
    @Expose
    private List<SubtitleV3> subtitles;

    public String getUrl() {
        return url;
    }

    public List<SubtitleV3> getSubtitles() {
        return subtitles;
    }
}
