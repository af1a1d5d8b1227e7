/*
 * Holds the basket returned by the API: basket and voucher line lists, subtotal and tax amounts,
 * the chosen payment provider and the providers on offer. Gson fills each field from the JSON key
 * in its SerializedName annotation, and callers can also build an instance through the chaining
 * methods that return this. For Android, writeToParcel writes the six fields in a fixed order and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. equals,
 * hashCode and toString all cover the same six fields.
 */
package com.api.dice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BasketResponse implements Parcelable {

  @SerializedName("basketItems")
  private List<BasketItem> basketItems = new ArrayList<>();

  @SerializedName("voucherItems")
  private List<VoucherItem> voucherItems = new ArrayList<>();

  @SerializedName("subTotal")
  private Amount subTotal = null;

  @SerializedName("tax")
  private Amount tax = null;

  @SerializedName("paymentProvider")
  private PaymentProvider paymentProvider = null;

  @SerializedName("paymentProvidersList")
  private List<PaymentProvider> paymentProvidersList = new ArrayList<>();

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up here;
   * passing null makes addBasketItemsItem throw a NullPointerException.
   */
  public BasketResponse basketItems(List<BasketItem> basketItems) {
    this.basketItems = basketItems;
    return this;
  }

  /**
   * Appends to whichever list is held now, the empty starting list or one set earlier, so that
   * list must be non-null and modifiable.
   */
  public BasketResponse addBasketItemsItem(BasketItem basketItemsItem) {
    this.basketItems.add(basketItemsItem);
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public List<BasketItem> getBasketItems() {
    return basketItems;
  }

  public void setBasketItems(List<BasketItem> basketItems) {
    this.basketItems = basketItems;
  }

  public BasketResponse voucherItems(List<VoucherItem> voucherItems) {
    this.voucherItems = voucherItems;
    return this;
  }

  public BasketResponse addVoucherItemsItem(VoucherItem voucherItemsItem) {
    this.voucherItems.add(voucherItemsItem);
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public List<VoucherItem> getVoucherItems() {
    return voucherItems;
  }

  public void setVoucherItems(List<VoucherItem> voucherItems) {
    this.voucherItems = voucherItems;
  }

  public BasketResponse subTotal(Amount subTotal) {
    this.subTotal = subTotal;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public Amount getSubTotal() {
    return subTotal;
  }

  public void setSubTotal(Amount subTotal) {
    this.subTotal = subTotal;
  }

  public BasketResponse tax(Amount tax) {
    this.tax = tax;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public Amount getTax() {
    return tax;
  }

  public void setTax(Amount tax) {
    this.tax = tax;
  }

  public BasketResponse paymentProvider(PaymentProvider paymentProvider) {
    this.paymentProvider = paymentProvider;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public PaymentProvider getPaymentProvider() {
    return paymentProvider;
  }

  public void setPaymentProvider(PaymentProvider paymentProvider) {
    this.paymentProvider = paymentProvider;
  }

  public BasketResponse paymentProvidersList(List<PaymentProvider> paymentProvidersList) {
    this.paymentProvidersList = paymentProvidersList;
    return this;
  }

  public BasketResponse addPaymentProvidersListItem(PaymentProvider paymentProvidersListItem) {
    this.paymentProvidersList.add(paymentProvidersListItem);
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public List<PaymentProvider> getPaymentProvidersList() {
    return paymentProvidersList;
  }

  public void setPaymentProvidersList(List<PaymentProvider> paymentProvidersList) {
    this.paymentProvidersList = paymentProvidersList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means an instance of a subclass never equals a plain
    // BasketResponse.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BasketResponse basketResponse = (BasketResponse) o;
    // Objects.equals treats two null fields as equal; the lists match only when they hold equal
    // elements in the same order.
    return Objects.equals(this.basketItems, basketResponse.basketItems) &&
        Objects.equals(this.voucherItems, basketResponse.voucherItems) &&
        Objects.equals(this.subTotal, basketResponse.subTotal) &&
        Objects.equals(this.tax, basketResponse.tax) &&
        Objects.equals(this.paymentProvider, basketResponse.paymentProvider) &&
        Objects.equals(this.paymentProvidersList, basketResponse.paymentProvidersList);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects share a hash code;
    // changing a field after storing the object in a hash-based collection changes its hash.
    return Objects.hash(basketItems, voucherItems, subTotal, tax, paymentProvider, paymentProvidersList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BasketResponse {\n");

    sb.append("    basketItems: ").append(toIndentedString(basketItems)).append("\n");
    sb.append("    voucherItems: ").append(toIndentedString(voucherItems)).append("\n");
    sb.append("    subTotal: ").append(toIndentedString(subTotal)).append("\n");
    sb.append("    tax: ").append(toIndentedString(tax)).append("\n");
    sb.append("    paymentProvider: ").append(toIndentedString(paymentProvider)).append("\n");
    sb.append("    paymentProvidersList: ").append(toIndentedString(paymentProvidersList)).append("\n");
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
    // For example "a\nb" becomes "a\n    b": every line after the first gains four spaces so
    // nested output lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }

  public BasketResponse() {
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them; changing the order on one
   * side only hands values to the wrong fields or fails the cast. Each list is read with its
   * element class's loader so the elements can be recreated, and null fields come back as null.
   */
  BasketResponse(Parcel in) {
    basketItems = (List<BasketItem>) in.readValue(BasketItem.class.getClassLoader());
    voucherItems = (List<VoucherItem>) in.readValue(VoucherItem.class.getClassLoader());
    subTotal = (Amount) in.readValue(Amount.class.getClassLoader());
    tax = (Amount) in.readValue(Amount.class.getClassLoader());
    paymentProvider = (PaymentProvider) in.readValue(PaymentProvider.class.getClassLoader());
    paymentProvidersList = (List<PaymentProvider>) in.readValue(PaymentProvider.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the parcel layout the Parcel constructor expects; writeValue records a type
    // tag with each value, so nulls and lists survive the round trip.
    dest.writeValue(basketItems);
    dest.writeValue(voucherItems);
    dest.writeValue(subTotal);
    dest.writeValue(tax);
    dest.writeValue(paymentProvider);
    dest.writeValue(paymentProvidersList);
  }

  @Override
  public int describeContents() {
    // Zero states that the parcel carries no file descriptors.
    return 0;
  }


  /**
   * Android reads this static field to rebuild instances from a parcel; newArray returns an array
   * of the requested size filled with nulls.
   */
  public static final Creator<BasketResponse> CREATOR = new Creator<BasketResponse>() {
    @Override
    public BasketResponse createFromParcel(Parcel in) {
      return new BasketResponse(in);
    }

    @Override
    public BasketResponse[] newArray(int size) {
      return new BasketResponse[size];
    }
  };


}
