/*
 * Holds two optional URLs from the playback response, one for chapters and one for thumbnails,
 * each null when its JSON key is absent.
 */
package com.api.dice.dice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tracks {

    @SerializedName("chaptersUrl")
    @Expose
    private String chaptersUrl;
    @SerializedName("thumbnailsUrl")
    @Expose
    private String thumbnailsUrl;

    public String getChaptersUrl() {
        return chaptersUrl;
    }

    public String getThumbnailsUrl() {
        return thumbnailsUrl;
    }
}
