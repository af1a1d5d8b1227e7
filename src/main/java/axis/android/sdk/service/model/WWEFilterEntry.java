/*
 * Describes one choice inside a filter: a label, a value and a list of WWESubFilter objects, which
 * lets filters nest. Data comes in through Gson by the keys in @SerializedName or through the
 * fluent methods and setters. It leaves through writeToParcel and comes back through the Parcel
 * constructor, which reads the three fields in the same order. equals, hashCode and toString use
 * all three fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WWEFilterEntry implements Parcelable {
  @SerializedName("label")
  private String label = null;

  @SerializedName("value")
  private String value = null;

  /**
   * Begins empty, not null, so addSubFilterItem can append at once. subFilter and setSubFilter
   * keep the list passed in by reference.
   */
  @SerializedName("subFilter")
  private List<WWESubFilter> subFilter = new ArrayList<WWESubFilter>();

  public WWEFilterEntry label(String label) {
    this.label = label;
    return this;
  }

   /**
   * The label of the sub-filter entry.
   * @return label
  **/
  @ApiModelProperty(example = "null", required = true, value = "The label of the sub-filter entry.")
  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public WWEFilterEntry value(String value) {
    this.value = value;
    return this;
  }

   /**
   * The value of the sub-filter entry.
   * @return value
  **/
  @ApiModelProperty(example = "null", required = true, value = "The value of the sub-filter entry.")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public WWEFilterEntry subFilter(List<WWESubFilter> subFilter) {
    this.subFilter = subFilter;
    return this;
  }

  /**
   * Mutates the held list, so the change is also visible to anyone holding that same list. It
   * throws if the list was replaced by null.
   */
  public WWEFilterEntry addSubFilterItem(WWESubFilter subFilterItem) {
    this.subFilter.add(subFilterItem);
    return this;
  }

   /**
   * A list of Sub-Filters
   * @return subFilter
  **/
  @ApiModelProperty(example = "null", value = "A list of Sub-Filters")
  public List<WWESubFilter> getSubFilter() {
    return subFilter;
  }

  public void setSubFilter(List<WWESubFilter> subFilter) {
    this.subFilter = subFilter;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Rejects null and any other class, including subclasses. Two entries with the same label and
    // value but sub-filters in a different order are not equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WWEFilterEntry wWEFilterEntry = (WWEFilterEntry) o;
    return Objects.equals(label, wWEFilterEntry.label) &&
        Objects.equals(value, wWEFilterEntry.value) &&
        Objects.equals(subFilter, wWEFilterEntry.subFilter);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal entries share a hash. Changing
    // the sub-filter list after storing the entry in a HashSet changes its hash.
    return Objects.hash(label, value, subFilter);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WWEFilterEntry {\n");
    
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    subFilter: ").append(toIndentedString(subFilter)).append("\n");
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

  public WWEFilterEntry() {
  }

  /**
   * Must mirror writeToParcel: label first, then value, then subFilter. Swapping two reads would
   * put the value into label. The WWESubFilter class loader lets the list's elements be
   * re-created.
   */
  WWEFilterEntry(android.os.Parcel in) {
    label = (String)in.readValue(null);
    value = (String)in.readValue(null);
    subFilter = (List<WWESubFilter>)in.readValue(WWESubFilter.class.getClassLoader());

  }

  @Override
  public void writeToParcel(android.os.Parcel out, int flags) {
    out.writeValue(label);
    out.writeValue(value);
    // writeValue writes a type tag before each value, so a null field comes back as null after the
    // round trip.
    out.writeValue(subFilter);

  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<WWEFilterEntry> CREATOR = new Parcelable.Creator<WWEFilterEntry>() {
    @Override
    public WWEFilterEntry createFromParcel(android.os.Parcel in) {
        return new WWEFilterEntry(in);
    }
    @Override
    public WWEFilterEntry[] newArray(int size) {
        return new WWEFilterEntry[size];
    }
  };

}
