/*
 * Holds the fields of a heartbeat request that Gson writes out under the JSON names given in each
 * SerializedName. The two filled constructors differ only in whether progress is set.
 */
package com.api.dice.dice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeartbeatBody {

	@SerializedName("action")
	@Expose
	private int action;
	@SerializedName("video")
	@Expose
	private int video;
	@SerializedName("progress")
	@Expose
	private Long progress;
	@SerializedName("cid")
	@Expose
	private String cid;
	@SerializedName("startedAt")
	@Expose
	private long startedAt;

	/**
	 * Leaves every field at its default: zero for action, video and startedAt, null for progress
	 * and cid.
	 */
	public HeartbeatBody() {

	}

	public HeartbeatBody(int action, int video, String cid, long startedAt) {
		this.action = action;
		this.video = video;
		this.cid = cid;
		this.startedAt = startedAt;
	}

	public HeartbeatBody(int action, int video, Long progress, String cid, long startedAt) {
		this.action = action;
		this.video = video;
		this.progress = progress;
		this.cid = cid;
		this.startedAt = startedAt;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public int getVideo() {
		return video;
	}

	public void setVideo(int video) {
		this.video = video;
	}

	public Long getProgress() {
		return progress;
	}

	public void setProgress(Long progress) {
		this.progress = progress;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public long getStartedAt() {
		return startedAt;
	}

	public void setStartedAt(long startedAt) {
		this.startedAt = startedAt;
	}
}
