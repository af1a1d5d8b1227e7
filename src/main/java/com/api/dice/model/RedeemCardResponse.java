/*
 * Holds the outcome of a card redemption as two nested objects, a RedemptionResult and an Amount
 * balance, which Gson fills from JSON and Android can pass as a Parcelable. Fields are set through
 * setters or chainable fluent methods, and they stay null when the JSON lacks them. equals,
 * hashCode and toString work over both fields, and the parcel write and read handle them in the
 * same order.
 */
package com.api.dice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@SuppressWarnings("all")
public class RedeemCardResponse implements Parcelable{
  
  @SerializedName("redemptionResult")
  private RedemptionResult redemptionResult = null;
  
  @SerializedName("balance")
  private Amount balance = null;

  public RedeemCardResponse() {
  }

  public RedeemCardResponse redemptionResult(RedemptionResult redemptionResult) {
    this.redemptionResult = redemptionResult;
    return this;
  }

   /**
   * Get redemptionResult
   * @return redemptionResult
  **/
  @ApiModelProperty(example = "null", value = "")
  public RedemptionResult getRedemptionResult() {
    return redemptionResult;
  }

  public void setRedemptionResult(RedemptionResult redemptionResult) {
    this.redemptionResult = redemptionResult;
  }

  public RedeemCardResponse balance(Amount balance) {
    this.balance = balance;
    return this;
  }

   /**
   * Get balance
   * @return balance
  **/
  @ApiModelProperty(example = "null", value = "")
  public Amount getBalance() {
    return balance;
  }

  public void setBalance(Amount balance) {
    this.balance = balance;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RedeemCardResponse redeemCardResponse = (RedeemCardResponse) o;
    // Delegates to the nested types' own equals, so equality here goes only as deep as
    // RedemptionResult and Amount define it.
    return Objects.equals(this.redemptionResult, redeemCardResponse.redemptionResult) &&
        Objects.equals(this.balance, redeemCardResponse.balance);
  }

  @Override
  public int hashCode() {
    return Objects.hash(redemptionResult, balance);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RedeemCardResponse {\n");
    
    // toIndentedString indents the nested objects' multi-line toString output so it sits under its
    // label.
    sb.append("    redemptionResult: ").append(toIndentedString(redemptionResult)).append("\n");
    sb.append("    balance: ").append(toIndentedString(balance)).append("\n");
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
    // redemptionResult is written before balance, the same order the Parcel constructor reads
    // them. Each nested value must be a type that Parcel.writeValue accepts.
    out.writeValue(redemptionResult);
    out.writeValue(balance);
  }

  @Override
  public int describeContents() {
    return 0;
  }
  public static final Parcelable.Creator<RedeemCardResponse> CREATOR
          = new Parcelable.Creator<RedeemCardResponse>() {
    public RedeemCardResponse createFromParcel(Parcel in) {
      return new RedeemCardResponse(in);
    }

    public RedeemCardResponse[] newArray(int size) {
      return new RedeemCardResponse[size];
    }
  };

  RedeemCardResponse(Parcel in) {
    // Each read passes the nested class's own loader so the parcel can resolve that class.
    redemptionResult = (RedemptionResult) in.readValue(RedemptionResult.class.getClassLoader());
    balance = (Amount) in.readValue(Amount.class.getClassLoader());
  }
}
