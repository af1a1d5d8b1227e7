package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a token refresh: a new auth token, and for a signed-in user a new refresh token.
 */
public class TokenRefreshResponse {

  @SerializedName("authorisationToken")
  private String authorisationToken = null;

  @SerializedName("refreshToken")
  private String refreshToken = null;

  public String getAuthorisationToken() {
    return authorisationToken;
  }

  public String getRefreshToken() {
    return refreshToken;
  }
}
