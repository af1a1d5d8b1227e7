/*
 * Maps a playback-details JSON response into read-only fields through Gson. These cover the stream
 * locations (hlsUrl, rtmpUrl, a single Hls object and a list of Source entries), descriptive
 * metadata, subtitles and track URLs. There are no setters, so every value comes from
 * deserialization. Fields missing from the JSON stay null, or 0 and false for the primitives.
 */
package com.api.dice.dice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaybackUrlInfo {

    @SerializedName("hlsUrl")
    @Expose
    private String hlsUrl;
    @SerializedName("draft")
    @Expose
    private boolean draft;
    @SerializedName("duration")
    @Expose
    private int duration;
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
    /**
     * Uses Subtitle here, whereas the subtitles inside the Hls entry use SubtitleV3.
     */
    @SerializedName("subtitles")
    @Expose
    private List<Subtitle> subtitles;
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
     * Maps the hls key to a single Hls object, while PlaybackUrlInfoV3 maps the same key to a
     * list.
     */
    @SerializedName("hls")
    @Expose
    private Hls hls;
    /**
     * A primitive long, so an absent eventId reads as 0 rather than null.
     */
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

    public List<Subtitle> getSubtitles() {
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

    public Hls getHls() {
        return hls;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public long getEventId() {
        return eventId;
    }
}
