/*
 * Holds a receipt registration result: licence and receipt identifiers and a validity window, all
 * four kept as BigDecimal and filled by Gson from their JSON keys. Callers read the values with
 * getters and can also set them through setters or chainable fluent methods. equals, hashCode and
 * toString cover all four fields. The Parcelable methods write and read them in one shared order,
 * so the result can pass between Android components.
 */
package com.api.dice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

@SuppressWarnings("all")
public class RegisterReceiptResponse implements Parcelable{
  
  /**
   * BigDecimal keeps whatever digits the JSON number carries. A key missing from the JSON leaves
   * the field null.
   */
  @SerializedName("licenceId")
  private BigDecimal licenceId = null;
  
  @SerializedName("receiptId")
  private BigDecimal receiptId = null;
  
  /**
   * validFrom and validUntil are plain numbers, and the class does not check that validFrom is not
   * after validUntil.
   */
  @SerializedName("validFrom")
  private BigDecimal validFrom = null;
  
  @SerializedName("validUntil")
  private BigDecimal validUntil = null;

  public RegisterReceiptResponse() {
  }

  public RegisterReceiptResponse licenceId(BigDecimal licenceId) {
    this.licenceId = licenceId;
    return this;
  }

   /**
   * Get licenceId
   * @return licenceId
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getLicenceId() {
    return licenceId;
  }

  public void setLicenceId(BigDecimal licenceId) {
    this.licenceId = licenceId;
  }

  public RegisterReceiptResponse receiptId(BigDecimal receiptId) {
    this.receiptId = receiptId;
    return this;
  }

   /**
   * Get receiptId
   * @return receiptId
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getReceiptId() {
    return receiptId;
  }

  public void setReceiptId(BigDecimal receiptId) {
    this.receiptId = receiptId;
  }

  public RegisterReceiptResponse validFrom(BigDecimal validFrom) {
    this.validFrom = validFrom;
    return this;
  }

   /**
   * Get validFrom
   * @return validFrom
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getValidFrom() {
    return validFrom;
  }

  public void setValidFrom(BigDecimal validFrom) {
    this.validFrom = validFrom;
  }

  public RegisterReceiptResponse validUntil(BigDecimal validUntil) {
    this.validUntil = validUntil;
    return this;
  }

   /**
   * Get validUntil
   * @return validUntil
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getValidUntil() {
    return validUntil;
  }

  public void setValidUntil(BigDecimal validUntil) {
    this.validUntil = validUntil;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RegisterReceiptResponse registerReceiptResponse = (RegisterReceiptResponse) o;
    // Uses BigDecimal.equals through Objects.equals, so identifiers 7 and 7.0 compare unequal
    // because their scales differ, while two null fields match.
    return Objects.equals(this.licenceId, registerReceiptResponse.licenceId) &&
        Objects.equals(this.receiptId, registerReceiptResponse.receiptId) &&
        Objects.equals(this.validFrom, registerReceiptResponse.validFrom) &&
        Objects.equals(this.validUntil, registerReceiptResponse.validUntil);
  }

  @Override
  public int hashCode() {
    // Combines the same four fields that equals compares. BigDecimal's hashCode also depends on
    // scale, which keeps it consistent with that equals.
    return Objects.hash(licenceId, receiptId, validFrom, validUntil);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RegisterReceiptResponse {\n");
    
    // BigDecimal.toString uses exponent notation for a negative scale, so an id parsed as 1E+3
    // prints as 1E+3 rather than 1000.
    sb.append("    licenceId: ").append(toIndentedString(licenceId)).append("\n");
    sb.append("    receiptId: ").append(toIndentedString(receiptId)).append("\n");
    sb.append("    validFrom: ").append(toIndentedString(validFrom)).append("\n");
    sb.append("    validUntil: ").append(toIndentedString(validUntil)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The fields are written in declaration order, and the Parcel constructor reads the same four
    // values back in that order. Any change on one side must be mirrored on the other.
    out.writeValue(licenceId);
    out.writeValue(receiptId);
    out.writeValue(validFrom);
    out.writeValue(validUntil);
  }

  @Override
  public int describeContents() {
    return 0;
  }
  public static final Parcelable.Creator<RegisterReceiptResponse> CREATOR
          = new Parcelable.Creator<RegisterReceiptResponse>() {
    public RegisterReceiptResponse createFromParcel(Parcel in) {
      return new RegisterReceiptResponse(in);
    }

    public RegisterReceiptResponse[] newArray(int size) {
      return new RegisterReceiptResponse[size];
    }
  };

  RegisterReceiptResponse(Parcel in) {
    // Each read passes BigDecimal's class loader so the serialized value can be resolved. A null
    // written above reads back as null.
    licenceId = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    receiptId = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    validFrom = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    validUntil = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
  }
}
