/*
 * Gson fills a licence from its JSON keys. Every field starts null and stays null when its key is
 * missing, so rank, type and the lists need null checks before use.
 */
package com.api.dice.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A licence (plan): rank 1 to 4 gives the licence tag l1 to l4.
 */
public class LicenceResponseLicence {

  /**
   * toString gives the wire value, which matches the constant name here; a type string other than
   * FREE or STANDARD reads as null under Gson.
   */
  public enum TypeEnum {
    @SerializedName("FREE")
    FREE("FREE"),

    @SerializedName("STANDARD")
    STANDARD("STANDARD");

    private final String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  /**
   * Integer rather than int, so a missing rank is null instead of 0.
   */
  @SerializedName("rank")
  private Integer rank = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("amounts")
  private List<AmountResponse> amounts = null;

  @SerializedName("purchaseStrategy")
  private LicenceResponseLicencePurchaseStrategy purchaseStrategy = null;

  public Integer getRank() {
    return rank;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public TypeEnum getType() {
    return type;
  }

  public List<AmountResponse> getAmounts() {
    return amounts;
  }

  public LicenceResponseLicencePurchaseStrategy getPurchaseStrategy() {
    return purchaseStrategy;
  }
}
