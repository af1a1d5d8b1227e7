/*
 * Gson writes refreshToken into the request body; if it is never set, the field stays null and
 * Gson by default leaves it out.
 */
package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a token refresh.
 */
public class RefreshTokenBody {

  @SerializedName("refreshToken")
  private String refreshToken = null;

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }
}
