package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a live stream request: the URL that gives the HLS stream.
 */
public class DiceLivePlaybackInfo {

  @SerializedName("playerUrlCallback")
  private String playerUrlCallback = null;

  public String getPlayerUrlCallback() {
    return playerUrlCallback;
  }
}
