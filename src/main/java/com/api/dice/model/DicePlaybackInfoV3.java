package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a V3 VOD stream request: the URL that gives the HLS streams.
 */
public class DicePlaybackInfoV3 {

  @SerializedName("playerUrlCallback")
  private String playerUrlCallback = null;

  public String getPlayerUrlCallback() {
    return playerUrlCallback;
  }
}
