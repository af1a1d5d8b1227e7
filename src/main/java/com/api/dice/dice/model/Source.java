/*
 * Pairs a playback URL with a numeric type that Gson reads from the snake_case key
 * playback_type_id into playbackTypeId.
 */
package com.api.dice.dice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Source {

	@SerializedName("playback_type_id")
	@Expose
	private int playbackTypeId;
	@SerializedName("url")
	@Expose
	private String url;

	public int getPlaybackTypeId() {
		return playbackTypeId;
	}

	public String getUrl() {
		return url;
	}
}
