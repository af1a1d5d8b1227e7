/*
 * Gson reads a licence's billing period; the field is null when the key is missing or its value is
 * none of the four listed codes.
 */
package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * How a licence is bought: its billing period.
 */
public class LicenceResponseLicencePurchaseStrategy {

  /**
   * The codes are ISO 8601 durations: P1D one day, P7D seven days, P1M one month, P1Y one year.
   */
  public enum SubscriptionPeriodEnum {
    @SerializedName("P1D")
    P1D("P1D"),

    @SerializedName("P7D")
    P7D("P7D"),

    @SerializedName("P1M")
    P1M("P1M"),

    @SerializedName("P1Y")
    P1Y("P1Y");

    private final String value;

    SubscriptionPeriodEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  @SerializedName("subscriptionPeriod")
  private SubscriptionPeriodEnum subscriptionPeriod = null;

  public SubscriptionPeriodEnum getSubscriptionPeriod() {
    return subscriptionPeriod;
  }
}
