/*
 * Gson reads a temporary licence and its status from the response; both fields stay null when
 * their keys are missing.
 */
package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * A temporary licence the user holds (L3 or L4).
 */
public class TemporaryLicenceResponse {

  /**
   * Only ACTIVE is listed, so any other status string reads as null.
   */
  public enum StatusEnum {
    @SerializedName("ACTIVE")
    ACTIVE("ACTIVE");

    private final String value;

    StatusEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  @SerializedName("licence")
  private TemporaryLicenceResponseLicence licence = null;

  @SerializedName("status")
  private StatusEnum status = null;

  public TemporaryLicenceResponseLicence getLicence() {
    return licence;
  }

  public StatusEnum getStatus() {
    return status;
  }
}
