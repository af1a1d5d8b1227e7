package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-out body: the refresh token to invalidate.
 */
public class LogoutBody {

  @SerializedName("token")
  private String token = null;

  public void setToken(String token) {
    this.token = token;
  }
}
