/*
 * Records how far one item has been watched: its id, the last playhead position, Joda DateTime
 * values for the first and last watch, and a fully-watched flag. Gson maps it to and from JSON
 * through the @SerializedName keys. The Parcelable methods write the five fields with
 * Parcel.writeValue and read them back in that same order. Chained fluent methods and plain
 * setters both assign fields directly, with no check on the position's range or on the order of
 * the two dates. equals, hashCode and toString cover all five fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

public class TimelineWatched implements Parcelable
{

  /**
   * The id of the item watched.
   */
  @SerializedName("itemId")
  private String itemId = null;

  /**
   * The last playhead position watched for the item.
   */
  @SerializedName("position")
  private Integer position = null;

  /**
   * A Joda DateTime carries its time zone, and that zone counts in equals: two values for the same
   * instant in different zones are not equal.
   */
  @SerializedName("firstWatchedDate")
  private DateTime firstWatchedDate = null;

  @SerializedName("lastWatchedDate")
  private DateTime lastWatchedDate = null;

  /**
   * True - if the item is fully watched, False - otherwise.
   */
  @SerializedName("isFullyWatched")
  private Boolean isFullyWatched = false;

  public TimelineWatched()
  {
  }

  TimelineWatched(Parcel in)
  {
    itemId = (String) in.readValue(null);
    // position is an Integer rather than an int, so an unset value stays null through the parcel
    // round trip.
    position = (Integer) in.readValue(null);
    // The DateTime class loader is passed so the stored date can be resolved when it is read back.
    firstWatchedDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    lastWatchedDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    // A parcel written while isFullyWatched was null reads back null here, not the false default
    // set by the field initializer.
    isFullyWatched = (Boolean) in.readValue(null);
  }

  /**
   * The id of the item watched.
   **/
  public TimelineWatched itemId(String itemId)
  {
    this.itemId = itemId;
    return this;
  }

  @ApiModelProperty(example = "null", value = "The id of the item watched.")
  public String getItemId()
  {
    return itemId;
  }

  public void setItemId(String itemId)
  {
    this.itemId = itemId;
  }

  /**
   * The last playhead position watched for the item.
   **/
  public TimelineWatched position(Integer position)
  {
    this.position = position;
    return this;
  }

  @ApiModelProperty(example = "null", required = true, value = "The last playhead position watched for the item.")
  public Integer getPosition()
  {
    return position;
  }

  public void setPosition(Integer position)
  {
    this.position = position;
  }

  public TimelineWatched firstWatchedDate(DateTime firstWatchedDate)
  {
    this.firstWatchedDate = firstWatchedDate;
    return this;
  }

  @ApiModelProperty(example = "null", required = true, value = "")
  public DateTime getFirstWatchedDate()
  {
    return firstWatchedDate;
  }

  public void setFirstWatchedDate(DateTime firstWatchedDate)
  {
    this.firstWatchedDate = firstWatchedDate;
  }

  public TimelineWatched lastWatchedDate(DateTime lastWatchedDate)
  {
    this.lastWatchedDate = lastWatchedDate;
    return this;
  }

  @ApiModelProperty(example = "null", required = true, value = "")
  public DateTime getLastWatchedDate()
  {
    return lastWatchedDate;
  }

  public void setLastWatchedDate(DateTime lastWatchedDate)
  {
    this.lastWatchedDate = lastWatchedDate;
  }

  /**
   * True - if the item is fully watched, False - otherwise.
   **/
  public TimelineWatched isFullyWatched(Boolean isFullyWatched)
  {
    // Accepts null, which replaces the false default. getIsFullyWatched then returns null, and
    // unboxing that into a boolean throws NullPointerException.
    this.isFullyWatched = isFullyWatched;
    return this;
  }

  @ApiModelProperty(example = "null", value = "True - if the item is fully watched, False - otherwise.")
  public Boolean getIsFullyWatched()
  {
    return isFullyWatched;
  }

  public void setIsFullyWatched(Boolean isFullyWatched)
  {
    this.isFullyWatched = isFullyWatched;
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
    TimelineWatched timelineWatched = (TimelineWatched) o;
    // Every field, dates included, must match: two records with the same itemId but positions 120
    // and 300 are not equal.
    return Objects.equals(this.itemId, timelineWatched.itemId) &&
        Objects.equals(this.position, timelineWatched.position) &&
        Objects.equals(this.firstWatchedDate, timelineWatched.firstWatchedDate) &&
        Objects.equals(this.lastWatchedDate, timelineWatched.lastWatchedDate) &&
        Objects.equals(this.isFullyWatched, timelineWatched.isFullyWatched);
  }

  @Override
  public int hashCode()
  {
    // Uses the same five fields as equals, so equal records always hash alike.
    return Objects.hash(itemId, position, firstWatchedDate, lastWatchedDate, isFullyWatched);
  }


  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TimelineWatched {\n");

    sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    firstWatchedDate: ").append(toIndentedString(firstWatchedDate)).append("\n");
    sb.append("    lastWatchedDate: ").append(toIndentedString(lastWatchedDate)).append("\n");
    sb.append("    isFullyWatched: ").append(toIndentedString(isFullyWatched)).append("\n");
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
    // Lines after a value's first get four extra spaces; a DateTime prints on a single line, so it
    // passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    // Writes itemId, position, first date, last date, then the flag; the Parcel constructor reads
    // in this order and must change with it.
    out.writeValue(itemId);
    out.writeValue(position);
    out.writeValue(firstWatchedDate);
    out.writeValue(lastWatchedDate);
    out.writeValue(isFullyWatched);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  /**
   * Android finds this field by name and calls it to recreate TimelineWatched from a Parcel
   * through the package-private constructor.
   */
  public static final Parcelable.Creator<TimelineWatched> CREATOR = new Parcelable.Creator<TimelineWatched>()
  {
    @Override
    public TimelineWatched createFromParcel(Parcel in)
    {
      return new TimelineWatched(in);
    }

    @Override
    public TimelineWatched[] newArray(int size)
    {
      return new TimelineWatched[size];
    }
  };
}
