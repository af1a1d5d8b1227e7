/*
 * Holds a timeline payload of three lists: eras, filter strings and iconic moments. Gson fills it
 * from JSON by the @SerializedName keys, and the Parcelable methods pass it between Android
 * components. Each list starts empty and can be replaced whole with a fluent method or setter, or
 * grown one element at a time. writeToParcel and the Parcel constructor move the three lists in
 * the same fixed order, and equals, hashCode and toString all cover the same three fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Timeline implements Parcelable
{

  /**
   * A list of eras
   */
  @SerializedName("list")
  private List<TimelineEra> list = new ArrayList<TimelineEra>();

  /**
   * A list of filters
   */
  @SerializedName("filters")
  private List<String> filters = new ArrayList<String>();

  /**
   * A list of iconic moments
   */
  @SerializedName("iconicMoments")
  private List<ItemSummary> iconicMoments = new ArrayList<ItemSummary>();

  public Timeline()
  {
  }

  Timeline(Parcel in)
  {
    // Reads back in the exact order writeToParcel writes. The era list gets the TimelineEra class
    // loader so its elements can be rebuilt, while the plain string list needs none.
    list = (List) in.readValue(TimelineEra.class.getClassLoader());
    filters = (List) in.readValue(null);
    iconicMoments = (List) in.readValue(ItemSummary.class.getClassLoader());
  }

  /**
   * A list of eras
   **/
  public Timeline list(List<TimelineEra> list)
  {
    this.list = list;
    return this;
  }

  /**
   * Appends to whatever list is held now, so a null passed earlier to list(...) or setList makes
   * this throw NullPointerException.
   */
  public Timeline addListItem(TimelineEra listItem)
  {
    this.list.add(listItem);
    return this;
  }

  @ApiModelProperty(example = "null", required = true, value = "A list of eras")
  public List<TimelineEra> getList()
  {
    // Returns the held list itself, not a copy, so changes the caller makes show in this Timeline
    // and in its equals and hashCode.
    return list;
  }

  public void setList(List<TimelineEra> list)
  {
    this.list = list;
  }

  /**
   * A list of filters
   **/
  public Timeline filters(List<String> filters)
  {
    this.filters = filters;
    return this;
  }

  public Timeline addFiltersItem(String filtersItem)
  {
    this.filters.add(filtersItem);
    return this;
  }

  @ApiModelProperty(example = "null", required = true, value = "A list of filters")
  public List<String> getFilters()
  {
    return filters;
  }

  public void setFilters(List<String> filters)
  {
    this.filters = filters;
  }

  /**
   * A list of iconic moments
   **/
  public Timeline iconicMoments(List<ItemSummary> iconicMoments)
  {
    this.iconicMoments = iconicMoments;
    return this;
  }

  public Timeline addIconicMomentsItem(ItemSummary iconicMomentsItem)
  {
    this.iconicMoments.add(iconicMomentsItem);
    return this;
  }

  @ApiModelProperty(example = "null", value = "A list of iconic moments")
  public List<ItemSummary> getIconicMoments()
  {
    return iconicMoments;
  }

  public void setIconicMoments(List<ItemSummary> iconicMoments)
  {
    this.iconicMoments = iconicMoments;
  }


  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to a Timeline.
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }
    Timeline timeline = (Timeline) o;
    return Objects.equals(this.list, timeline.list) &&
        Objects.equals(this.filters, timeline.filters) &&
        Objects.equals(this.iconicMoments, timeline.iconicMoments);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(list, filters, iconicMoments);
  }


  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Timeline {\n");

    sb.append("    list: ").append(toIndentedString(list)).append("\n");
    sb.append("    filters: ").append(toIndentedString(filters)).append("\n");
    sb.append("    iconicMoments: ").append(toIndentedString(iconicMoments)).append("\n");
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
    // Pushes every line after the first four spaces to the right, so a nested value printed as
    // "class X {\n}" becomes "class X {\n    }" and lines up under its field name.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    // The order here must match the Parcel constructor; swapping two writes would make each read
    // cast the wrong value.
    out.writeValue(list);
    out.writeValue(filters);
    out.writeValue(iconicMoments);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public static final Parcelable.Creator<Timeline> CREATOR = new Parcelable.Creator<Timeline>()
  {
    @Override
    public Timeline createFromParcel(Parcel in)
    {
      return new Timeline(in);
    }

    @Override
    public Timeline[] newArray(int size)
    {
      return new Timeline[size];
    }
  };
}
