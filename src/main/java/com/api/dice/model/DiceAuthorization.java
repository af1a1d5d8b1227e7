/*
 * Gson model holding the two tokens, each null if the server leaves it out.
 */
package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * Tokens returned by login, sign-up and guest check-in.
 */
public class DiceAuthorization {

  /**
   * The British spelling matches the JSON key exactly and must stay so.
   */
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
