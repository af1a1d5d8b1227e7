/*
 * Gson pairs a period code with its Amount. Either getter returns null when its key is missing,
 * and period is also null when the code is unlisted.
 */
package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * The price of one billing period.
 */
public class PeriodAmount {

  /**
   * It has the same four codes as SubscriptionPeriodEnum but is a separate type, so constants of
   * the two never compare equal.
   */
  public enum PeriodEnum {
    @SerializedName("P1D")
    P1D("P1D"),

    @SerializedName("P7D")
    P7D("P7D"),

    @SerializedName("P1M")
    P1M("P1M"),

    @SerializedName("P1Y")
    P1Y("P1Y");

    private final String value;

    PeriodEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  @SerializedName("period")
  private PeriodEnum period = null;

  @SerializedName("amount")
  private Amount amount = null;

  public PeriodEnum getPeriod() {
    return period;
  }

  public Amount getAmount() {
    return amount;
  }
}
