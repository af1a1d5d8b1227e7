/*
 * Pairs a licence id with a status string; CardItem keeps a list of these. Gson fills both fields
 * from their JSON keys, and the Parcelable methods write licenceId then status and read them back
 * in that same order.
 */
package com.api.dice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class CardItemLicence implements Parcelable {

  @SerializedName("licenceId")
  private BigDecimal licenceId = null;

  @SerializedName("status")
  private String status = null;

  public CardItemLicence licenceId(BigDecimal licenceId) {
    this.licenceId = licenceId;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getLicenceId() {
    return licenceId;
  }

  public void setLicenceId(BigDecimal licenceId) {
    this.licenceId = licenceId;
  }

  public CardItemLicence status(String status) {
    this.status = status;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardItemLicence cardItemLicence = (CardItemLicence) o;
    // Null-safe for each field; licenceId uses BigDecimal.equals, so ids of 7 and 7.00 count as
    // different.
    return Objects.equals(this.licenceId, cardItemLicence.licenceId) &&
        Objects.equals(this.status, cardItemLicence.status);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal licences share a hash code in sets and maps.
    return Objects.hash(licenceId, status);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardItemLicence {\n");

    sb.append("    licenceId: ").append(toIndentedString(licenceId)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For example "x\ny" becomes "x\n    y", and a null field prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

  public CardItemLicence() {
  }

  /**
   * Must read in the order writeToParcel writes; status is a String, which Parcel restores without
   * a class loader.
   */
  CardItemLicence(Parcel in) {
    licenceId = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    status = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(licenceId);
    dest.writeValue(status);
  }

  @Override
  public int describeContents() {
    return 0;
  }


  /**
   * Android reads this static field when restoring a CardItemLicence, including each element of
   * CardItem's licence list.
   */
  public static final Creator<CardItemLicence> CREATOR = new Creator<CardItemLicence>() {
    @Override
    public CardItemLicence createFromParcel(Parcel in) {
      return new CardItemLicence(in);
    }

    @Override
    public CardItemLicence[] newArray(int size) {
      return new CardItemLicence[size];
    }
  };


}
