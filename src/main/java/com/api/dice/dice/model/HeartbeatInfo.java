/*
 * Carries the heartbeat interval that Gson reads from a JSON response; it stays 0 when that key is
 * absent.
 */
package com.api.dice.dice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeartbeatInfo {

	@SerializedName("heartbeatInterval")
	@Expose
	private int heartbeatInterval;

	public int getHeartbeatInterval() {
		return heartbeatInterval;
	}
}
