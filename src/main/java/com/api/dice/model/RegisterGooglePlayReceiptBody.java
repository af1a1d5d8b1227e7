/*
 * Wraps the single receipt string sent in a receipt registration request. Gson maps it to the JSON
 * key base64EncodedReceipt, and Android can pass it between components as a Parcelable.
 */
package com.api.dice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@SuppressWarnings("all")
public class RegisterGooglePlayReceiptBody implements Parcelable{
  
  @SerializedName("base64EncodedReceipt")
  private String base64EncodedReceipt = null;

  public RegisterGooglePlayReceiptBody() {
  }

  /**
   * The API annotation on the getter marks this field as required, yet the value is stored exactly
   * as passed, including null, with no decoding or checking.
   */
  public RegisterGooglePlayReceiptBody base64EncodedReceipt(String base64EncodedReceipt) {
    this.base64EncodedReceipt = base64EncodedReceipt;
    return this;
  }

   /**
   * Get base64EncodedReceipt
   * @return base64EncodedReceipt
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getBase64EncodedReceipt() {
    return base64EncodedReceipt;
  }

  public void setBase64EncodedReceipt(String base64EncodedReceipt) {
    this.base64EncodedReceipt = base64EncodedReceipt;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RegisterGooglePlayReceiptBody registerGooglePlayReceiptBody = (RegisterGooglePlayReceiptBody) o;
    // With one field, equality reduces to the two receipt strings being equal or both null.
    return Objects.equals(this.base64EncodedReceipt, registerGooglePlayReceiptBody.base64EncodedReceipt);
  }

  @Override
  public int hashCode() {
    return Objects.hash(base64EncodedReceipt);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RegisterGooglePlayReceiptBody {\n");
    
    // Prints the whole receipt string, with any line breaks indented four spaces.
    sb.append("    base64EncodedReceipt: ").append(toIndentedString(base64EncodedReceipt)).append("\n");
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
    // writeValue records a type tag before the string, so a null receipt reads back as null in the
    // Parcel constructor.
    out.writeValue(base64EncodedReceipt);
  }

  @Override
  public int describeContents() {
    return 0;
  }
  public static final Parcelable.Creator<RegisterGooglePlayReceiptBody> CREATOR
          = new Parcelable.Creator<RegisterGooglePlayReceiptBody>() {
    public RegisterGooglePlayReceiptBody createFromParcel(Parcel in) {
      return new RegisterGooglePlayReceiptBody(in);
    }

    public RegisterGooglePlayReceiptBody[] newArray(int size) {
      return new RegisterGooglePlayReceiptBody[size];
    }
  };

  /**
   * This constructor is package-private, so only CREATOR and classes in this package build
   * instances from a parcel.
   */
  RegisterGooglePlayReceiptBody(Parcel in) {
    base64EncodedReceipt = (String) in.readValue(null);
  }
}
