/*
 * Models one era on a timeline as a display item: an id, an item type from a fixed set, an
 * optional subtype, a title, a free-form custom field object and a list of metadata lines. Gson
 * fills it from JSON by the @SerializedName keys. The Parcelable methods carry it between Android
 * components by writing each field with Parcel.writeValue and reading the fields back in the same
 * order. Fluent methods return this so calls can be chained, while setters assign in place.
 * equals, hashCode and toString each use all six fields, and the nested ItemTypeEnum maps each
 * JSON type string to a constant.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TimelineEra implements Parcelable
{

  /**
   * Unique identifier for an item
   */
  @SerializedName("id")
  private String id = null;

  /**
   * The type of item
   */
  @SerializedName("itemType")
  private ItemTypeEnum itemType = null;

  /**
   * Subtype of the item. Mainly used to identify different types when `type` is `customAsset`
   */
  @SerializedName("subtype")
  private String subtype = null;

  /**
   * The display title of the item.
   */
  @SerializedName("title")
  private String title = null;

  /**
   * A map of custom fields defined by a curator for an item.
   */
  @SerializedName("customFields")
  private Object customFields = null;

  /**
   * The list of metadata display lines.
   */
  @SerializedName("metadataLines")
  private List<MetadataLines> metadataLines = new ArrayList<MetadataLines>();

  public TimelineEra()
  {
  }

  TimelineEra(Parcel in)
  {
    id = (String) in.readValue(null);
    // Each read takes the next value that writeToParcel wrote, so this sequence and that one must
    // stay in step. The metadata list is the only read given a class loader, for its elements.
    itemType = (ItemTypeEnum) in.readValue(null);
    subtype = (String) in.readValue(null);
    title = (String) in.readValue(null);
    // customFields is declared as Object, so the value read is stored without a cast.
    customFields = in.readValue(null);
    metadataLines = (List) in.readValue(MetadataLines.class.getClassLoader());
  }

  /**
   * Unique identifier for an item
   **/
  public TimelineEra id(String id)
  {
    this.id = id;
    return this;
  }

  @ApiModelProperty(example = "null", required = true, value = "Unique identifier for an item")
  public String getId()
  {
    return id;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  /**
   * The type of item
   **/
  public TimelineEra itemType(ItemTypeEnum itemType)
  {
    this.itemType = itemType;
    return this;
  }

  @ApiModelProperty(example = "null", required = true, value = "The type of item")
  public ItemTypeEnum getItemType()
  {
    return itemType;
  }

  public void setItemType(ItemTypeEnum itemType)
  {
    this.itemType = itemType;
  }

  /**
   * Subtype of the item. Mainly used to identify different types when `type` is `customAsset`
   **/
  public TimelineEra subtype(String subtype)
  {
    this.subtype = subtype;
    return this;
  }

  @ApiModelProperty(example = "null", value = "Subtype of the item. Mainly used to identify different types when `type` is `customAsset` ")
  public String getSubtype()
  {
    return subtype;
  }

  public void setSubtype(String subtype)
  {
    this.subtype = subtype;
  }

  /**
   * The display title of the item.
   **/
  public TimelineEra title(String title)
  {
    this.title = title;
    return this;
  }

  @ApiModelProperty(example = "null", required = true, value = "The display title of the item.")
  public String getTitle()
  {
    return title;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  /**
   * A map of custom fields defined by a curator for an item.
   **/
  public TimelineEra customFields(Object customFields)
  {
    this.customFields = customFields;
    return this;
  }

  @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator for an item.")
  public Object getCustomFields()
  {
    // Because the field is typed Object, callers must check its runtime type before use; nothing
    // here narrows it.
    return customFields;
  }

  public void setCustomFields(Object customFields)
  {
    this.customFields = customFields;
  }

  /**
   * The list of metadata display lines.
   **/
  public TimelineEra metadataLines(List<MetadataLines> metadataLines)
  {
    this.metadataLines = metadataLines;
    return this;
  }

  /**
   * Adds to the current list in place. If null was set through metadataLines(...) or
   * setMetadataLines, this throws NullPointerException.
   */
  public TimelineEra addMetadataLinesItem(MetadataLines metadataLinesItem)
  {
    this.metadataLines.add(metadataLinesItem);
    return this;
  }

  @ApiModelProperty(example = "null", value = "The list of metadata display lines.")
  public List<MetadataLines> getMetadataLines()
  {
    return metadataLines;
  }

  public void setMetadataLines(List<MetadataLines> metadataLines)
  {
    this.metadataLines = metadataLines;
  }


  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }
    TimelineEra timelineEra = (TimelineEra) o;
    // Objects.equals treats two nulls as equal, so two eras that both have no subtype still match;
    // customFields is compared through its own equals method.
    return Objects.equals(this.id, timelineEra.id) &&
        Objects.equals(this.itemType, timelineEra.itemType) &&
        Objects.equals(this.subtype, timelineEra.subtype) &&
        Objects.equals(this.title, timelineEra.title) &&
        Objects.equals(this.customFields, timelineEra.customFields) &&
        Objects.equals(this.metadataLines, timelineEra.metadataLines);
  }

  @Override
  public int hashCode()
  {
    // Built from the same six fields as equals, so equal eras always give equal hash codes.
    return Objects.hash(id, itemType, subtype, title, customFields, metadataLines);
  }


  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TimelineEra {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    itemType: ").append(toIndentedString(itemType)).append("\n");
    sb.append("    subtype: ").append(toIndentedString(subtype)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
    sb.append("    metadataLines: ").append(toIndentedString(metadataLines)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o)
  {
    if (o == null)
    {
      return "null";
    }
    // A null field prints as the text null instead of throwing; any other value has each line
    // after its first indented four more spaces.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    out.writeValue(id);
    out.writeValue(itemType);
    out.writeValue(subtype);
    out.writeValue(title);
    out.writeValue(customFields);
    out.writeValue(metadataLines);
  }

  @Override
  public int describeContents()
  {
    // Zero tells Android that the parcel holds no file descriptors.
    return 0;
  }

  /**
   * Android looks up this static field by name to rebuild TimelineEra objects from a Parcel, so it
   * must stay public, static, final and named CREATOR.
   */
  public static final Parcelable.Creator<TimelineEra> CREATOR = new Parcelable.Creator<TimelineEra>()
  {
    @Override
    public TimelineEra createFromParcel(Parcel in)
    {
      return new TimelineEra(in);
    }

    @Override
    public TimelineEra[] newArray(int size)
    {
      return new TimelineEra[size];
    }
  };

  /**
   * The type of item
   */
  public enum ItemTypeEnum
  {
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

    ItemTypeEnum(String value)
    {
      this.value = value;
    }

    @Override
    public String toString()
    {
      // Returns the JSON string instead of the constant name, for example customAsset for
      // CUSTOMASSET; this is the text toString prints for itemType.
      return String.valueOf(value);
    }
  }
}
