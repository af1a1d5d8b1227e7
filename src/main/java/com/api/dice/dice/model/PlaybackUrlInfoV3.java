/*
 * Maps the same playback-details JSON keys as PlaybackUrlInfo, but differs in two fields: hls is
 * parsed as a list of Hls entries and subtitles as SubtitleV3 objects. Like that class it exposes
 * getters only, so every value comes from Gson. Absent fields are left null, 0 or false.
 */
package com.api.dice.dice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaybackUrlInfoV3 {

    @SerializedName("hlsUrl")
    @Expose
    private String hlsUrl;
    @SerializedName("draft")
    @Expose
    private boolean draft;
    @SerializedName("duration")
    @Expose
    private int duration;
    /**
     * id is an int while eventId is a long, so a JSON id beyond the int range fails to parse
     * instead of being read.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("thumbnailUrl")
    @Expose
    private String thumbnailUrl;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("sources")
    @Expose
    private List<Source> sources;
    @SerializedName("subtitles")
    @Expose
    private List<SubtitleV3> subtitles;
    @SerializedName("tags")
    @Expose
    private List<String> tags;
    @SerializedName("tracks")
    @Expose
    private Tracks tracks;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * A list, so this response form can carry several HLS entries, each with its own URL and
     * subtitle list; getHls returns null if the key is missing.
     */
    @SerializedName("hls")
    @Expose
    private List<Hls> hls;
    @SerializedName("eventId")
    @Expose
    private long eventId;
    @SerializedName("rtmpUrl")
    @Expose
    private String rtmpUrl;

    public String getHlsUrl() {
        return hlsUrl;
    }

    public int getId() {
        return id;
    }

    public boolean isDraft() {
        return draft;
    }

    public int getDuration() {
        return duration;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getName() {
        return name;
    }

    public List<Source> getSources() {
        return sources;
    }

    public List<SubtitleV3> getSubtitles() {
        return subtitles;
    }

    public List<String> getTags() {
        return tags;
    }

    public Tracks getTracks() {
        return tracks;
    }

    public String getDescription() {
        return description;
    }

    public List<Hls> getHls() {
        return hls;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public long getEventId() {
        return eventId;
    }
}
