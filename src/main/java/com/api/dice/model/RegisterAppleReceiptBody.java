/*
 * Builds the request body for registering a purchase receipt: a product identifier, a transaction
 * id, the receipt text and a purchase date held as BigDecimal, each mapped to its JSON key by
 * Gson. Callers fill it through setters or chainable fluent methods. Nothing in the class checks
 * the values, so unset fields stay null. The same four fields drive equals, hashCode and toString,
 * and the Parcelable methods write and read them in one shared order.
 */
package com.api.dice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

@SuppressWarnings("all")
public class RegisterAppleReceiptBody implements Parcelable{
  
  @SerializedName("productIdentifier")
  private String productIdentifier = null;
  
  @SerializedName("transactionId")
  private String transactionId = null;
  
  @SerializedName("receipt")
  private String receipt = null;
  
  /**
   * Kept as BigDecimal, so Gson parses the JSON number without narrowing it to a long or double.
   */
  @SerializedName("purchaseDate")
  private BigDecimal purchaseDate = null;

  public RegisterAppleReceiptBody() {
  }

  public RegisterAppleReceiptBody productIdentifier(String productIdentifier) {
    this.productIdentifier = productIdentifier;
    return this;
  }

   /**
   * Get productIdentifier
   * @return productIdentifier
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getProductIdentifier() {
    return productIdentifier;
  }

  public void setProductIdentifier(String productIdentifier) {
    this.productIdentifier = productIdentifier;
  }

  public RegisterAppleReceiptBody transactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

   /**
   * Get transactionId
   * @return transactionId
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  /**
   * The API annotation marks receipt as required, but neither this method nor setReceipt rejects
   * null. Callers must supply it before the body is sent.
   */
  public RegisterAppleReceiptBody receipt(String receipt) {
    this.receipt = receipt;
    return this;
  }

   /**
   * Get receipt
   * @return receipt
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getReceipt() {
    return receipt;
  }

  public void setReceipt(String receipt) {
    this.receipt = receipt;
  }

  public RegisterAppleReceiptBody purchaseDate(BigDecimal purchaseDate) {
    this.purchaseDate = purchaseDate;
    return this;
  }

   /**
   * Get purchaseDate
   * @return purchaseDate
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getPurchaseDate() {
    return purchaseDate;
  }

  public void setPurchaseDate(BigDecimal purchaseDate) {
    this.purchaseDate = purchaseDate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RegisterAppleReceiptBody registerAppleReceiptBody = (RegisterAppleReceiptBody) o;
    // Compares all four fields with Objects.equals. purchaseDate uses BigDecimal.equals, so 1.5
    // and 1.50 differ because their scales differ.
    return Objects.equals(this.productIdentifier, registerAppleReceiptBody.productIdentifier) &&
        Objects.equals(this.transactionId, registerAppleReceiptBody.transactionId) &&
        Objects.equals(this.receipt, registerAppleReceiptBody.receipt) &&
        Objects.equals(this.purchaseDate, registerAppleReceiptBody.purchaseDate);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the same four fields that equals compares, so equal bodies always
    // share a hash code.
    return Objects.hash(productIdentifier, transactionId, receipt, purchaseDate);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RegisterAppleReceiptBody {\n");
    
    sb.append("    productIdentifier: ").append(toIndentedString(productIdentifier)).append("\n");
    sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
    // The full receipt text appears in the output, and toIndentedString indents any line breaks in
    // it.
    sb.append("    receipt: ").append(toIndentedString(receipt)).append("\n");
    sb.append("    purchaseDate: ").append(toIndentedString(purchaseDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The four values are written in declaration order, and the Parcel constructor must read them
    // in exactly this order.
    out.writeValue(productIdentifier);
    out.writeValue(transactionId);
    out.writeValue(receipt);
    out.writeValue(purchaseDate);
  }

  @Override
  public int describeContents() {
    return 0;
  }
  public static final Parcelable.Creator<RegisterAppleReceiptBody> CREATOR
          = new Parcelable.Creator<RegisterAppleReceiptBody>() {
    public RegisterAppleReceiptBody createFromParcel(Parcel in) {
      return new RegisterAppleReceiptBody(in);
    }

    public RegisterAppleReceiptBody[] newArray(int size) {
      return new RegisterAppleReceiptBody[size];
    }
  };

  RegisterAppleReceiptBody(Parcel in) {
    productIdentifier = (String) in.readValue(null);
    transactionId = (String) in.readValue(null);
    receipt = (String) in.readValue(null);
    // Only purchaseDate passes a class loader, matching the BigDecimal written above. The three
    // strings are read with null.
    purchaseDate = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
  }
}
