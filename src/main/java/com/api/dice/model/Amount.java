/*
 * Gson model of a price, each field boxed so a missing JSON field stays null rather than 0.
 */
package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * A price: amount in minor units, scale the number of decimals (1999 with scale 2 is 19.99).
 */
public class Amount {

  /**
   * JSON currency codes map to these constants; Gson yields null for any other code.
   */
  public enum CurrencyEnum {
    @SerializedName("USD")
    USD("USD"),

    @SerializedName("EUR")
    EUR("EUR"),

    @SerializedName("GBP")
    GBP("GBP");

    private final String value;

    CurrencyEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the wire code, so printing gives "USD" rather than a Java-specific form.
      return value;
    }
  }

  @SerializedName("amount")
  private Integer amount = null;

  @SerializedName("scale")
  private Integer scale = null;

  @SerializedName("currency")
  private CurrencyEnum currency = null;

  public Integer getAmount() {
    return amount;
  }

  public Integer getScale() {
    return scale;
  }

  public CurrencyEnum getCurrency() {
    return currency;
  }
}
