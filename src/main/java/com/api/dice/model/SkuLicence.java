package com.api.dice.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * The licence a history entry bought: its price, trial period in days and promotion.
 */
public class SkuLicence {

  @SerializedName("price")
  private Amount price = null;

  @SerializedName("trialPeriod")
  private BigDecimal trialPeriod = null;

  @SerializedName("promotionName")
  private String promotionName = null;

  public Amount getPrice() {
    return price;
  }

  public BigDecimal getTrialPeriod() {
    return trialPeriod;
  }

  public String getPromotionName() {
    return promotionName;
  }
}
