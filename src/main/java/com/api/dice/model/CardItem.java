/*
 * Carries one saved payment card as the API reports it: expiry as two numbers and as a display
 * string, last four digits, a creation value, alias, type, card and provider ids, three flags and
 * a list of licences. Gson maps each field from its SerializedName key and uses the default
 * constructor, so a key missing from the JSON leaves that field at its initial value: null for
 * every field except licences, which stays an empty list. Fluent methods set a field and return
 * this for chaining. Parcelling writes the thirteen fields in declaration order and the Parcel
 * constructor reads them back in that order.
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

public class CardItem implements Parcelable {

  /**
   * Numeric fields are BigDecimal, so equals compares their scale as well as their value.
   */
  @SerializedName("expiryYear")
  private BigDecimal expiryYear = null;

  @SerializedName("expiryMonth")
  private BigDecimal expiryMonth = null;

  @SerializedName("cardExpiryMMYY")
  private String cardExpiryMMYY = null;

  @SerializedName("last4Digits")
  private String last4Digits = null;

  @SerializedName("whenCreated")
  private BigDecimal whenCreated = null;

  @SerializedName("alias")
  private String alias = null;

  @SerializedName("cardType")
  private String cardType = null;

  @SerializedName("cardId")
  private BigDecimal cardId = null;

  @SerializedName("paymentProviderId")
  private BigDecimal paymentProviderId = null;

  /**
   * A boxed Boolean with three states; it is null when the JSON omits the key, and unboxing it to
   * boolean then throws a NullPointerException, so callers must check for null first.
   */
  @SerializedName("defaultCard")
  private Boolean defaultCard = null;

  @SerializedName("threeDValidated")
  private Boolean threeDValidated = null;

  @SerializedName("showEula")
  private Boolean showEula = null;

  /**
   * The only collection field, and the only one that starts non-null, so addLicencesItem works on
   * a fresh instance.
   */
  @SerializedName("licences")
  private List<CardItemLicence> licences = new ArrayList<>();

  /**
   * Each fluent method assigns the field directly, with no range or format check, and returns this
   * so calls can be chained.
   */
  public CardItem expiryYear(BigDecimal expiryYear) {
    this.expiryYear = expiryYear;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getExpiryYear() {
    return expiryYear;
  }

  public void setExpiryYear(BigDecimal expiryYear) {
    this.expiryYear = expiryYear;
  }

  public CardItem expiryMonth(BigDecimal expiryMonth) {
    this.expiryMonth = expiryMonth;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getExpiryMonth() {
    return expiryMonth;
  }

  public void setExpiryMonth(BigDecimal expiryMonth) {
    this.expiryMonth = expiryMonth;
  }

  public CardItem cardExpiryMMYY(String cardExpiryMMYY) {
    this.cardExpiryMMYY = cardExpiryMMYY;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getCardExpiryMMYY() {
    return cardExpiryMMYY;
  }

  public void setCardExpiryMMYY(String cardExpiryMMYY) {
    this.cardExpiryMMYY = cardExpiryMMYY;
  }

  public CardItem last4Digits(String last4Digits) {
    this.last4Digits = last4Digits;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getLast4Digits() {
    return last4Digits;
  }

  public void setLast4Digits(String last4Digits) {
    this.last4Digits = last4Digits;
  }

  public CardItem whenCreated(BigDecimal whenCreated) {
    this.whenCreated = whenCreated;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getWhenCreated() {
    return whenCreated;
  }

  public void setWhenCreated(BigDecimal whenCreated) {
    this.whenCreated = whenCreated;
  }

  public CardItem alias(String alias) {
    this.alias = alias;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getAlias() {
    return alias;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public CardItem cardType(String cardType) {
    this.cardType = cardType;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public String getCardType() {
    return cardType;
  }

  public void setCardType(String cardType) {
    this.cardType = cardType;
  }

  public CardItem cardId(BigDecimal cardId) {
    this.cardId = cardId;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getCardId() {
    return cardId;
  }

  public void setCardId(BigDecimal cardId) {
    this.cardId = cardId;
  }

  public CardItem paymentProviderId(BigDecimal paymentProviderId) {
    this.paymentProviderId = paymentProviderId;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getPaymentProviderId() {
    return paymentProviderId;
  }

  public void setPaymentProviderId(BigDecimal paymentProviderId) {
    this.paymentProviderId = paymentProviderId;
  }

  public CardItem defaultCard(Boolean defaultCard) {
    this.defaultCard = defaultCard;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public Boolean getDefaultCard() {
    return defaultCard;
  }

  public void setDefaultCard(Boolean defaultCard) {
    this.defaultCard = defaultCard;
  }

  public CardItem threeDValidated(Boolean threeDValidated) {
    this.threeDValidated = threeDValidated;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public Boolean getThreeDValidated() {
    return threeDValidated;
  }

  public void setThreeDValidated(Boolean threeDValidated) {
    this.threeDValidated = threeDValidated;
  }

  public CardItem showEula(Boolean showEula) {
    this.showEula = showEula;
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public Boolean getShowEula() {
    return showEula;
  }

  public void setShowEula(Boolean showEula) {
    this.showEula = showEula;
  }

  /**
   * Keeps the caller's list itself, so later edits to it change this card; passing null makes
   * addLicencesItem throw a NullPointerException.
   */
  public CardItem licences(List<CardItemLicence> licences) {
    this.licences = licences;
    return this;
  }

  /**
   * Appends to the list currently held, which must be non-null and modifiable; adding the same
   * licence twice stores it twice.
   */
  public CardItem addLicencesItem(CardItemLicence licencesItem) {
    this.licences.add(licencesItem);
    return this;
  }

  @ApiModelProperty(example = "null", value = "")
  public List<CardItemLicence> getLicences() {
    // Returns the live list, so changes made through it alter this card and its equals and
    // hashCode results.
    return licences;
  }

  public void setLicences(List<CardItemLicence> licences) {
    this.licences = licences;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass means a subclass instance never equals a plain CardItem, even with identical
    // fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CardItem cardItem = (CardItem) o;
    // Compares all thirteen fields null-safely, so two null fields are equal but null never equals
    // Boolean.FALSE. BigDecimal.equals is scale-sensitive: an expiryMonth of 5 and one of 5.0 make
    // two cards unequal although the numbers match. The licence lists must match element by
    // element in the same order.
    return Objects.equals(this.expiryYear, cardItem.expiryYear) &&
        Objects.equals(this.expiryMonth, cardItem.expiryMonth) &&
        Objects.equals(this.cardExpiryMMYY, cardItem.cardExpiryMMYY) &&
        Objects.equals(this.last4Digits, cardItem.last4Digits) &&
        Objects.equals(this.whenCreated, cardItem.whenCreated) &&
        Objects.equals(this.alias, cardItem.alias) &&
        Objects.equals(this.cardType, cardItem.cardType) &&
        Objects.equals(this.cardId, cardItem.cardId) &&
        Objects.equals(this.paymentProviderId, cardItem.paymentProviderId) &&
        Objects.equals(this.defaultCard, cardItem.defaultCard) &&
        Objects.equals(this.threeDValidated, cardItem.threeDValidated) &&
        Objects.equals(this.showEula, cardItem.showEula) &&
        Objects.equals(this.licences, cardItem.licences);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, keeping equal cards at equal hash
    // codes; mutating a card held in a HashSet or used as a map key changes its hash.
    return Objects.hash(expiryYear, expiryMonth, cardExpiryMMYY, last4Digits, whenCreated, alias, cardType, cardId, paymentProviderId, defaultCard, threeDValidated, showEula, licences);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CardItem {\n");

    // Each value goes through toIndentedString, so multi-line nested output, such as the licence
    // list, lines up under its label.
    sb.append("    expiryYear: ").append(toIndentedString(expiryYear)).append("\n");
    sb.append("    expiryMonth: ").append(toIndentedString(expiryMonth)).append("\n");
    sb.append("    cardExpiryMMYY: ").append(toIndentedString(cardExpiryMMYY)).append("\n");
    sb.append("    last4Digits: ").append(toIndentedString(last4Digits)).append("\n");
    sb.append("    whenCreated: ").append(toIndentedString(whenCreated)).append("\n");
    sb.append("    alias: ").append(toIndentedString(alias)).append("\n");
    sb.append("    cardType: ").append(toIndentedString(cardType)).append("\n");
    sb.append("    cardId: ").append(toIndentedString(cardId)).append("\n");
    sb.append("    paymentProviderId: ").append(toIndentedString(paymentProviderId)).append("\n");
    sb.append("    defaultCard: ").append(toIndentedString(defaultCard)).append("\n");
    sb.append("    threeDValidated: ").append(toIndentedString(threeDValidated)).append("\n");
    sb.append("    showEula: ").append(toIndentedString(showEula)).append("\n");
    sb.append("    licences: ").append(toIndentedString(licences)).append("\n");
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
    // For example "a\nb" becomes "a\n    b": every line after the first gains four spaces, and a
    // null field prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

  public CardItem() {
  }

  /**
   * Reads the thirteen values in exactly the order writeToParcel writes them; a mismatch gives
   * fields the wrong values or fails a cast. String and Boolean are types Parcel restores itself,
   * so no class loader is passed for them.
   */
  CardItem(Parcel in) {
    expiryYear = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    expiryMonth = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    cardExpiryMMYY = (String) in.readValue(null);
    last4Digits = (String) in.readValue(null);
    whenCreated = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    alias = (String) in.readValue(null);
    cardType = (String) in.readValue(null);
    cardId = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    paymentProviderId = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    defaultCard = (Boolean) in.readValue(null);
    threeDValidated = (Boolean) in.readValue(null);
    showEula = (Boolean) in.readValue(null);
    // The list is read with CardItemLicence's loader so each parcelled licence element can be
    // recreated through that class's CREATOR.
    licences = (List<CardItemLicence>) in.readValue(CardItemLicence.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This sequence is the parcel layout the Parcel constructor reads; adding a field means adding
    // it at the same position in both places.
    dest.writeValue(expiryYear);
    dest.writeValue(expiryMonth);
    dest.writeValue(cardExpiryMMYY);
    dest.writeValue(last4Digits);
    dest.writeValue(whenCreated);
    dest.writeValue(alias);
    dest.writeValue(cardType);
    dest.writeValue(cardId);
    dest.writeValue(paymentProviderId);
    dest.writeValue(defaultCard);
    dest.writeValue(threeDValidated);
    dest.writeValue(showEula);
    dest.writeValue(licences);
  }

  @Override
  public int describeContents() {
    // Zero states that the parcel holds no file descriptors.
    return 0;
  }


  /**
   * Android reads this static field to rebuild a CardItem from a parcel; newArray returns an array
   * of the requested size filled with nulls.
   */
  public static final Creator<CardItem> CREATOR = new Creator<CardItem>() {
    @Override
    public CardItem createFromParcel(Parcel in) {
      return new CardItem(in);
    }

    @Override
    public CardItem[] newArray(int size) {
      return new CardItem[size];
    }
  };


}
