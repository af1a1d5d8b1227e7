/*
 * Gson model of one currency's price list for a licence, with flags for local and default currency
 * and the amounts per period. Every field stays null when absent.
 */
package com.api.dice.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The prices of a licence in one currency, by period; local and default mark the one to show.
 */
public class AmountResponse {

  /**
   * Separate from Amount.CurrencyEnum; the two types are not assignable to each other even with
   * equal codes.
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
      return value;
    }
  }

  @SerializedName("currency")
  private CurrencyEnum currency = null;

  @SerializedName("local")
  private Boolean local = null;

  /**
   * default is a Java keyword, so the field is renamed and the JSON name kept by the annotation.
   */
  @SerializedName("default")
  private Boolean _default = null;

  @SerializedName("periodAmounts")
  private List<PeriodAmount> periodAmounts = null;

  public CurrencyEnum getCurrency() {
    return currency;
  }

  public Boolean getLocal() {
    return local;
  }

  public Boolean getDefault() {
    return _default;
  }

  public List<PeriodAmount> getPeriodAmounts() {
    return periodAmounts;
  }
}
