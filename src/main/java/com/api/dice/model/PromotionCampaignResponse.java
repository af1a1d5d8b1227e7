/*
 * Carries a promotion campaign as Gson reads it from JSON: text fields, a billing-cycle count kept
 * as BigDecimal, a discount type limited to the nested enum, and a list of Discount items. Callers
 * build or change it with setters or with chainable fluent methods, and addApplicableDiscountsItem
 * appends to whatever list the field currently holds. equals, hashCode and toString walk the same
 * six fields. The Parcelable methods write and read them in one fixed order, so an instance
 * survives being passed between Android components.
 */
package com.api.dice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("all")
public class PromotionCampaignResponse implements Parcelable{
  
  @SerializedName("exid")
  private String exid = null;
  
  @SerializedName("description")
  private String description = null;
  
  @SerializedName("promotionName")
  private String promotionName = null;
  
  @SerializedName("totalBillingCycles")
  private BigDecimal totalBillingCycles = null;
  
  @SerializedName("discountType")
  private DiscountTypeEnum discountType = null;
  
  /**
   * The list starts as an empty ArrayList, so addApplicableDiscountsItem works on a new instance
   * without a list being set first.
   */
  @SerializedName("applicableDiscounts")
  private java.util.List<Discount> applicableDiscounts = new ArrayList<Discount>();


@SuppressWarnings("all")
  public enum DiscountTypeEnum {
    @SerializedName("PERCENTAGE")
    PERCENTAGE("PERCENTAGE"),
    @SerializedName("AMOUNT")
    AMOUNT("AMOUNT");

    private String value;

    DiscountTypeEnum(String value) {
      this.value = value;
    }
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  public PromotionCampaignResponse() {
  }

  public PromotionCampaignResponse exid(String exid) {
    this.exid = exid;
    return this;
  }

   /**
   * Get exid
   * @return exid
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getExid() {
    return exid;
  }

  public void setExid(String exid) {
    this.exid = exid;
  }

  public PromotionCampaignResponse description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public PromotionCampaignResponse promotionName(String promotionName) {
    this.promotionName = promotionName;
    return this;
  }

   /**
   * Get promotionName
   * @return promotionName
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getPromotionName() {
    return promotionName;
  }

  public void setPromotionName(String promotionName) {
    this.promotionName = promotionName;
  }

  public PromotionCampaignResponse totalBillingCycles(BigDecimal totalBillingCycles) {
    this.totalBillingCycles = totalBillingCycles;
    return this;
  }

   /**
   * Get totalBillingCycles
   * @return totalBillingCycles
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getTotalBillingCycles() {
    return totalBillingCycles;
  }

  public void setTotalBillingCycles(BigDecimal totalBillingCycles) {
    this.totalBillingCycles = totalBillingCycles;
  }

  public PromotionCampaignResponse discountType(DiscountTypeEnum discountType) {
    this.discountType = discountType;
    return this;
  }

   /**
   * Get discountType
   * @return discountType
  **/
  @ApiModelProperty(example = "null", value = "")
  public DiscountTypeEnum getDiscountType() {
    return discountType;
  }

  public void setDiscountType(DiscountTypeEnum discountType) {
    this.discountType = discountType;
  }

  /**
   * Keeps the caller's list object itself rather than a copy, so later changes to that list show
   * through this instance. Passing null replaces the default empty list.
   */
  public PromotionCampaignResponse applicableDiscounts(java.util.List<Discount> applicableDiscounts) {
    this.applicableDiscounts = applicableDiscounts;
    return this;
  }

  /**
   * Appends to whatever list the field holds, so that list must be non-null and must support add.
   * After applicableDiscounts(null) or setApplicableDiscounts(null), this call throws
   * NullPointerException.
   */
  public PromotionCampaignResponse addApplicableDiscountsItem(Discount applicableDiscountsItem) {
    this.applicableDiscounts.add(applicableDiscountsItem);
    return this;
  }

   /**
   * Get applicableDiscounts
   * @return applicableDiscounts
  **/
  @ApiModelProperty(example = "null", value = "")
  public java.util.List<Discount> getApplicableDiscounts() {
    return applicableDiscounts;
  }

  public void setApplicableDiscounts(java.util.List<Discount> applicableDiscounts) {
    this.applicableDiscounts = applicableDiscounts;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PromotionCampaignResponse promotionCampaignResponse = (PromotionCampaignResponse) o;
    // Compares all six fields with Objects.equals, so two nulls match. totalBillingCycles uses
    // BigDecimal.equals, which also compares scale, so 2 and 2.0 are not equal here.
    return Objects.equals(this.exid, promotionCampaignResponse.exid) &&
        Objects.equals(this.description, promotionCampaignResponse.description) &&
        Objects.equals(this.promotionName, promotionCampaignResponse.promotionName) &&
        Objects.equals(this.totalBillingCycles, promotionCampaignResponse.totalBillingCycles) &&
        Objects.equals(this.discountType, promotionCampaignResponse.discountType) &&
        Objects.equals(this.applicableDiscounts, promotionCampaignResponse.applicableDiscounts);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal instances get equal hash codes.
    // The list's hash changes whenever its items change.
    return Objects.hash(exid, description, promotionName, totalBillingCycles, discountType, applicableDiscounts);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PromotionCampaignResponse {\n");
    
    sb.append("    exid: ").append(toIndentedString(exid)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    promotionName: ").append(toIndentedString(promotionName)).append("\n");
    sb.append("    totalBillingCycles: ").append(toIndentedString(totalBillingCycles)).append("\n");
    sb.append("    discountType: ").append(toIndentedString(discountType)).append("\n");
    // The list's own toString output goes through toIndentedString, so any line breaks inside it
    // line up under this field.
    sb.append("    applicableDiscounts: ").append(toIndentedString(applicableDiscounts)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // A null field prints as the text "null", so toString never throws for unset values.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The six fields are written in this order, and the Parcel constructor reads them back in the
    // same order. Reordering either side shifts every later value.
    out.writeValue(exid);
    out.writeValue(description);
    out.writeValue(promotionName);
    out.writeValue(totalBillingCycles);
    out.writeValue(discountType);
    out.writeValue(applicableDiscounts);
  }

  @Override
  public int describeContents() {
    return 0;
  }
  public static final Parcelable.Creator<PromotionCampaignResponse> CREATOR
          = new Parcelable.Creator<PromotionCampaignResponse>() {
    public PromotionCampaignResponse createFromParcel(Parcel in) {
      return new PromotionCampaignResponse(in);
    }

    public PromotionCampaignResponse[] newArray(int size) {
      return new PromotionCampaignResponse[size];
    }
  };

  PromotionCampaignResponse(Parcel in) {
    exid = (String) in.readValue(null);
    description = (String) in.readValue(null);
    promotionName = (String) in.readValue(null);
    // The BigDecimal and list reads pass a class loader so the parcel can resolve those classes.
    // The String and enum reads pass null.
    totalBillingCycles = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    discountType = (DiscountTypeEnum) in.readValue(null);
    applicableDiscounts = (List<Discount>) in.readValue(Discount.class.getClassLoader());
  }
}
