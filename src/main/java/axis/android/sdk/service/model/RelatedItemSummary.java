/*
 * Holds a short summary of an item related to another item, as a mutable bean that Gson fills from
 * JSON by the keys in each @SerializedName and that Android can pass between components as a
 * Parcelable. Every field starts null and is set either by the chaining methods, which return
 * this, or by the plain setters. writeToParcel and the Parcel constructor must handle the six
 * fields in the same order, and CREATOR links that constructor to Android's unparcelling.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class RelatedItemSummary implements Parcelable {
  @SerializedName("id")
  private String id = null;

  /**
   * The type of item
   */
  public enum ItemTypeEnum {
    /**
     * Gson matches each JSON string to a constant through this annotation, not the constant name,
     * so "customAsset" maps to CUSTOMASSET.
     */
    @SerializedName("movie")
    MOVIE("movie"),
    
    @SerializedName("show")
    SHOW("show"),
    
    @SerializedName("season")
    SEASON("season"),
    
    @SerializedName("episode")
    EPISODE("episode"),
    
    @SerializedName("program")
    PROGRAM("program"),
    
    @SerializedName("link")
    LINK("link"),
    
    @SerializedName("trailer")
    TRAILER("trailer"),
    
    @SerializedName("channel")
    CHANNEL("channel"),
    
    @SerializedName("customAsset")
    CUSTOMASSET("customAsset");

    private String value;

    ItemTypeEnum(String value) {
      this.value = value;
    }
    /**
     * Returns the wire string, so CUSTOMASSET prints as customAsset in the outer toString.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("itemType")
  private ItemTypeEnum itemType = null;

  @SerializedName("subtype")
  private String subtype = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("customId")
  private String customId = null;

  /**
   * Declared as Object so Gson can store whatever JSON shape arrives here, such as a map for a
   * JSON object; writeToParcel also needs it to be a type Parcel.writeValue can write.
   */
  @SerializedName("customFields")
  private Object customFields = null;

  public RelatedItemSummary() {
  }

  /**
   * Chaining setter, e.g. new RelatedItemSummary().id("a").title("b"); nothing here checks the
   * fields the API marks required.
   */
  public RelatedItemSummary id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Unique identifier for an Item
   * @return id
  **/
  @ApiModelProperty(example = "null", required = true, value = "Unique identifier for an Item")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public RelatedItemSummary itemType(ItemTypeEnum itemType) {
    this.itemType = itemType;
    return this;
  }

   /**
   * The type of item
   * @return itemType
  **/
  @ApiModelProperty(example = "null", required = true, value = "The type of item")
  public ItemTypeEnum getItemType() {
    return itemType;
  }

  public void setItemType(ItemTypeEnum itemType) {
    this.itemType = itemType;
  }

  public RelatedItemSummary subtype(String subtype) {
    this.subtype = subtype;
    return this;
  }

   /**
   * Subtype of the item. Mainly used to identify different types when &#x60;type&#x60; is &#x60;customAsset&#x60; 
   * @return subtype
  **/
  @ApiModelProperty(example = "null", value = "Subtype of the item. Mainly used to identify different types when `type` is `customAsset` ")
  public String getSubtype() {
    return subtype;
  }

  public void setSubtype(String subtype) {
    this.subtype = subtype;
  }

  public RelatedItemSummary title(String title) {
    this.title = title;
    return this;
  }

   /**
   * The display title of the item.
   * @return title
  **/
  @ApiModelProperty(example = "null", required = true, value = "The display title of the item.")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public RelatedItemSummary customId(String customId) {
    this.customId = customId;
    return this;
  }

   /**
   * A custom identifier for this item. For example the id for this item under a different content system. 
   * @return customId
  **/
  @ApiModelProperty(example = "null", value = "A custom identifier for this item. For example the id for this item under a different content system. ")
  public String getCustomId() {
    return customId;
  }

  public void setCustomId(String customId) {
    this.customId = customId;
  }

  public RelatedItemSummary customFields(Object customFields) {
    this.customFields = customFields;
    return this;
  }

   /**
   * A map of custom fields defined by a curator for an item.
   * @return customFields
  **/
  @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator for an item.")
  public Object getCustomFields() {
    return customFields;
  }

  public void setCustomFields(Object customFields) {
    this.customFields = customFields;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof, so a subclass instance never equals a
    // plain RelatedItemSummary.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RelatedItemSummary relatedItemSummary = (RelatedItemSummary) o;
    // All six fields are compared null-safely, so two new instances with every field null are
    // equal.
    return Objects.equals(this.id, relatedItemSummary.id) &&
        Objects.equals(this.itemType, relatedItemSummary.itemType) &&
        Objects.equals(this.subtype, relatedItemSummary.subtype) &&
        Objects.equals(this.title, relatedItemSummary.title) &&
        Objects.equals(this.customId, relatedItemSummary.customId) &&
        Objects.equals(this.customFields, relatedItemSummary.customFields);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(id, itemType, subtype, title, customId, customFields);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RelatedItemSummary {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    itemType: ").append(toIndentedString(itemType)).append("\n");
    sb.append("    subtype: ").append(toIndentedString(subtype)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    customId: ").append(toIndentedString(customId)).append("\n");
    sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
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
    // Indents the lines of a nested value, so "a\nb" becomes "a\n    b" and lines up under its
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order written here must match the reads in the Parcel constructor, so adding or moving a
    // field means changing both.
    dest.writeValue(id);
    dest.writeValue(itemType);
    dest.writeValue(subtype);
    dest.writeValue(title);
    dest.writeValue(customId);
    dest.writeValue(customFields);
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }
  RelatedItemSummary(Parcel in) {
    // Reads back in write order; if the order drifts, a cast throws ClassCastException, or two
    // String fields silently swap values.
    id = (String) in.readValue(null);
    itemType = (ItemTypeEnum) in.readValue(null);
    subtype = (String) in.readValue(null);
    title = (String) in.readValue(null);
    customId = (String) in.readValue(null);
    customFields = in.readValue(null);
  }

  /**
   * Android finds this public static field by name to rebuild instances from a Parcel; newArray
   * only allocates an empty typed array.
   */
  public static final Creator<RelatedItemSummary> CREATOR = new Creator<RelatedItemSummary>() {
    @Override
    public RelatedItemSummary createFromParcel(Parcel in) {
      return new RelatedItemSummary(in);
    }

    @Override
    public RelatedItemSummary[] newArray(int size) {
      return new RelatedItemSummary[size];
    }
  };
}
