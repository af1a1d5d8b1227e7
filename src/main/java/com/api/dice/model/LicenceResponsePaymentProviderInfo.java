/*
 * Gson maps the provider type string onto TypeEnum; the getter returns null when the key is
 * missing or names a provider other than the two listed.
 */
package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * Who bills a held licence.
 */
public class LicenceResponsePaymentProviderInfo {

  public enum TypeEnum {
    @SerializedName("GOOGLE_IAP")
    GOOGLE_IAP("GOOGLE_IAP"),

    @SerializedName("APPLE_IAP")
    APPLE_IAP("APPLE_IAP");

    private final String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  @SerializedName("type")
  private TypeEnum type = null;

  public TypeEnum getType() {
    return type;
  }
}
