/*
 * Holds two values, a test-mode flag and a publishable key, which Gson fills from the JSON keys
 * named in the field annotations and which Android can pass between components as a Parcelable.
 * Values are set through setters or through the fluent methods, which return the same instance so
 * calls can be chained. writeToParcel and the Parcel constructor handle the fields in the same
 * order, testMode then publishableKey, so a round trip restores both.
 */
package com.api.dice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@SuppressWarnings("all")
public class PaymentProviderDetails implements Parcelable{
  
  /**
   * The field is boxed rather than primitive, so a missing JSON key or parcel value stays null
   * instead of becoming false.
   */
  @SerializedName("testMode")
  private Boolean testMode = null;
  
  @SerializedName("publishableKey")
  private String publishableKey = null;

  public PaymentProviderDetails() {
  }

  /**
   * Stores the value and returns this, so a caller can write new
   * PaymentProviderDetails().testMode(true).publishableKey(key).
   */
  public PaymentProviderDetails testMode(Boolean testMode) {
    this.testMode = testMode;
    return this;
  }

   /**
   * Get testMode
   * @return testMode
  **/
  @ApiModelProperty(example = "null", value = "")
  public Boolean getTestMode() {
    return testMode;
  }

  public void setTestMode(Boolean testMode) {
    this.testMode = testMode;
  }

  public PaymentProviderDetails publishableKey(String publishableKey) {
    this.publishableKey = publishableKey;
    return this;
  }

   /**
   * Get publishableKey
   * @return publishableKey
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getPublishableKey() {
    return publishableKey;
  }

  public void setPublishableKey(String publishableKey) {
    this.publishableKey = publishableKey;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // This uses getClass rather than instanceof, so an instance of a subclass never equals an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentProviderDetails paymentProviderDetails = (PaymentProviderDetails) o;
    return Objects.equals(this.testMode, paymentProviderDetails.testMode) &&
        Objects.equals(this.publishableKey, paymentProviderDetails.publishableKey);
  }

  @Override
  public int hashCode() {
    return Objects.hash(testMode, publishableKey);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentProviderDetails {\n");
    
    sb.append("    testMode: ").append(toIndentedString(testMode)).append("\n");
    sb.append("    publishableKey: ").append(toIndentedString(publishableKey)).append("\n");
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
    // Indents every line after the first by four spaces, so a value "a\nb" becomes "a\n    b"
    // under its field label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeValue tags each value with its type, so a null field is written and read back as null.
    // The order here must match the Parcel constructor.
    out.writeValue(testMode);
    out.writeValue(publishableKey);
  }

  @Override
  public int describeContents() {
    return 0;
  }
  public static final Parcelable.Creator<PaymentProviderDetails> CREATOR
          = new Parcelable.Creator<PaymentProviderDetails>() {
    public PaymentProviderDetails createFromParcel(Parcel in) {
      return new PaymentProviderDetails(in);
    }

    public PaymentProviderDetails[] newArray(int size) {
      return new PaymentProviderDetails[size];
    }
  };

  PaymentProviderDetails(Parcel in) {
    testMode = (Boolean) in.readValue(null);
    publishableKey = (String) in.readValue(null);
  }
}
