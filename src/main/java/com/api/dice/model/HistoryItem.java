/*
 * Gson model of a purchase history entry with status, item type, time and the bought SKU licence.
 * Each field is boxed or an object and stays null when absent.
 */
package com.api.dice.model;

import com.google.gson.annotations.SerializedName;

/**
 * One purchase history entry; when is in epoch milliseconds.
 */
public class HistoryItem {

  /**
   * SUCCEEDED is the only known status, so Gson reads every other status as null.
   */
  public enum StatusEnum {
    @SerializedName("SUCCEEDED")
    SUCCEEDED("SUCCEEDED");

    private final String value;

    StatusEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  /**
   * Unknown item types likewise become null.
   */
  public enum ItemTypeEnum {
    @SerializedName("PAID_INVOICE")
    PAID_INVOICE("PAID_INVOICE"),

    @SerializedName("PAID_ORDER")
    PAID_ORDER("PAID_ORDER"),

    @SerializedName("TRIAL_INVOICE")
    TRIAL_INVOICE("TRIAL_INVOICE");

    private final String value;

    ItemTypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  @SerializedName("status")
  private StatusEnum status = null;

  @SerializedName("itemType")
  private ItemTypeEnum itemType = null;

  /**
   * Boxed so a missing time is null, not the epoch.
   */
  @SerializedName("when")
  private Long when = null;

  @SerializedName("skuLicence")
  private SkuLicence skuLicence = null;

  public StatusEnum getStatus() {
    return status;
  }

  public ItemTypeEnum getItemType() {
    return itemType;
  }

  public Long getWhen() {
    return when;
  }

  public SkuLicence getSkuLicence() {
    return skuLicence;
  }
}
