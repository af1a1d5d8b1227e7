/*
 * Wraps one search result as a pair of an ItemSummary and a WWESearchItem, and is the element type
 * of WWESearchGroup's items list. Either side may be null, and no code here prefers or merges
 * them. Gson fills both from the "axisItem" and "wweItem" keys, and the Parcel methods write and
 * read them in that order. equals and hashCode rely on each side's own equals and hashCode.
 */
package axis.android.sdk.service.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * WWESearchItemSummary
 */
public class WWESearchItemSummary implements Parcelable {
  /**
   * Both fields start as null, so a summary built with the no-argument constructor has neither
   * item.
   */
  @SerializedName("axisItem")
  private ItemSummary axisItem = null;

  @SerializedName("wweItem")
  private WWESearchItem wweItem = null;

  public WWESearchItemSummary axisItem(ItemSummary axisItem) {
    this.axisItem = axisItem;
    return this;
  }

   /**
   * An axis item
   * @return axisItem
  **/
  @ApiModelProperty(example = "null", value = "An axis item")
  public ItemSummary getAxisItem() {
    return axisItem;
  }

  public void setAxisItem(ItemSummary axisItem) {
    this.axisItem = axisItem;
  }

  public WWESearchItemSummary wweItem(WWESearchItem wweItem) {
    this.wweItem = wweItem;
    return this;
  }

   /**
   * A wwe item
   * @return wweItem
  **/
  @ApiModelProperty(example = "null", value = "A wwe item")
  public WWESearchItem getWweItem() {
    return wweItem;
  }

  public void setWweItem(WWESearchItem wweItem) {
    this.wweItem = wweItem;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WWESearchItemSummary wWESearchItemSummary = (WWESearchItemSummary) o;
    // Two summaries are equal only if both sides match by their own equals. Two summaries with
    // null on the same side still count as equal there.
    return Objects.equals(axisItem, wWESearchItemSummary.axisItem) &&
        Objects.equals(wweItem, wWESearchItemSummary.wweItem);
  }

  @Override
  public int hashCode() {
    return Objects.hash(axisItem, wweItem);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WWESearchItemSummary {\n");
    
    sb.append("    axisItem: ").append(toIndentedString(axisItem)).append("\n");
    sb.append("    wweItem: ").append(toIndentedString(wweItem)).append("\n");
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
    // The nested items print over several lines, and this shifts those lines right by four spaces
    // under "axisItem:" or "wweItem:".
    return o.toString().replace("\n", "\n    ");
  }

  public WWESearchItemSummary() {
  }

  /**
   * Each read passes the class loader of the expected type so a Parcelable value written for that
   * field can be re-created. axisItem must be read before wweItem, matching the write order.
   */
  WWESearchItemSummary(android.os.Parcel in) {
    axisItem = (ItemSummary)in.readValue(ItemSummary.class.getClassLoader());
    wweItem = (WWESearchItem)in.readValue(WWESearchItem.class.getClassLoader());

  }

  @Override
  public void writeToParcel(android.os.Parcel out, int flags) {
    // writeValue tags each value, so a missing side is written as null and read back as null.
    out.writeValue(axisItem);
    out.writeValue(wweItem);

  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<WWESearchItemSummary> CREATOR = new Parcelable.Creator<WWESearchItemSummary>() {
    @Override
    public WWESearchItemSummary createFromParcel(android.os.Parcel in) {
        return new WWESearchItemSummary(in);
    }
    @Override
    public WWESearchItemSummary[] newArray(int size) {
        return new WWESearchItemSummary[size];
    }
  };

}
