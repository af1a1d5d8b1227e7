/*
 * Gson fills these four fields from the JSON keys named in their annotations, and a key the
 * response lacks leaves its field null, so every getter may return null.
 */
package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * A licence with the user's state of it.
 */
public class LicenceResponse {

  /**
   * Only ACTIVE is listed, so under Gson's enum handling any other status string reads as null; a
   * null status therefore does not prove the key was absent.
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
  private LicenceResponseLicence licence = null;

  @SerializedName("status")
  private StatusEnum status = null;

  @SerializedName("paymentProviderInfo")
  private LicenceResponsePaymentProviderInfo paymentProviderInfo = null;

  @SerializedName("licenceStatus")
  private LicenceResponseLicenceStatus licenceStatus = null;

  public LicenceResponseLicence getLicence() {
    return licence;
  }

  public StatusEnum getStatus() {
    return status;
  }

  public LicenceResponsePaymentProviderInfo getPaymentProviderInfo() {
    return paymentProviderInfo;
  }

  public LicenceResponseLicenceStatus getLicenceStatus() {
    return licenceStatus;
  }
}
