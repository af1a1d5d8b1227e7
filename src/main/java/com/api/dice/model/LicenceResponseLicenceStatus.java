package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * State of a held licence; expiryTimestamp is in epoch milliseconds.
 */
public class LicenceResponseLicenceStatus {

  @SerializedName("expiryTimestamp")
  private Long expiryTimestamp = null;

  public Long getExpiryTimestamp() {
    return expiryTimestamp;
  }
}
