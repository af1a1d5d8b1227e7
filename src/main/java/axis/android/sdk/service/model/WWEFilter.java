/*
 * Holds one filter: a name, a flag for showing the group name, and an ordered list of
 * WWEFilterEntry choices that can carry sub-filters of their own. Gson maps the JSON keys named in
 * @SerializedName onto the fields, and the fluent methods and setters fill them in code. The
 * Parcel constructor and writeToParcel carry the object between Android components, while equals,
 * hashCode and toString all cover the same three fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WWEFilter implements Parcelable {
  @SerializedName("name")
  private String name = null;

  @SerializedName("showGroupName")
  private Boolean showGroupName = null;

  /**
   * Starts as an empty list so addFilterEntriesItem works on a new object. filterEntries and
   * setFilterEntries store the caller's list itself, not a copy, so later changes to that list
   * show up here.
   */
  @SerializedName("filterEntries")
  private List<WWEFilterEntry> filterEntries = new ArrayList<WWEFilterEntry>();

  /**
   * Fluent setter that returns this so calls chain, as in new
   * WWEFilter().name("Genre").showGroupName(true).
   */
  public WWEFilter name(String name) {
    this.name = name;
    return this;
  }

   /**
   * The name of the sub-filter entry.
   * @return name
  **/
  @ApiModelProperty(example = "null", required = true, value = "The name of the sub-filter entry.")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public WWEFilter showGroupName(Boolean showGroupName) {
    this.showGroupName = showGroupName;
    return this;
  }

   /**
   * Flag of whether to render he group name
   * @return showGroupName
  **/
  @ApiModelProperty(example = "null", required = true, value = "Flag of whether to render he group name")
  public Boolean getShowGroupName() {
    return showGroupName;
  }

  public void setShowGroupName(Boolean showGroupName) {
    this.showGroupName = showGroupName;
  }

  public WWEFilter filterEntries(List<WWEFilterEntry> filterEntries) {
    this.filterEntries = filterEntries;
    return this;
  }

  /**
   * Appends in place to whatever list is held, and throws if that list was set to null or does not
   * support add.
   */
  public WWEFilter addFilterEntriesItem(WWEFilterEntry filterEntriesItem) {
    this.filterEntries.add(filterEntriesItem);
    return this;
  }

   /**
   * A list of filter entries
   * @return filterEntries
  **/
  @ApiModelProperty(example = "null", value = "A list of filter entries")
  public List<WWEFilterEntry> getFilterEntries() {
    return filterEntries;
  }

  public void setFilterEntries(List<WWEFilterEntry> filterEntries) {
    this.filterEntries = filterEntries;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means an instance of a subclass never equals a WWEFilter.
    // Objects.equals counts two null fields as equal and compares the lists entry by entry, in
    // order.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WWEFilter wWEFilter = (WWEFilter) o;
    return Objects.equals(name, wWEFilter.name) &&
        Objects.equals(showGroupName, wWEFilter.showGroupName) &&
        Objects.equals(filterEntries, wWEFilter.filterEntries);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, showGroupName, filterEntries);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WWEFilter {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    showGroupName: ").append(toIndentedString(showGroupName)).append("\n");
    sb.append("    filterEntries: ").append(toIndentedString(filterEntries)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints null as the text "null" instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces so nested output lines up under its field:
    // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

  public WWEFilter() {
  }

  /**
   * Reads the fields in the exact order writeToParcel wrote them, because a Parcel is read by
   * position, not by key. The entry list needs WWEFilterEntry's class loader to re-create its
   * Parcelable elements.
   */
  WWEFilter(android.os.Parcel in) {
    name = (String)in.readValue(null);
    showGroupName = (Boolean)in.readValue(null);
    filterEntries = (List<WWEFilterEntry>)in.readValue(WWEFilterEntry.class.getClassLoader());

  }

  @Override
  public void writeToParcel(android.os.Parcel out, int flags) {
    out.writeValue(name);
    out.writeValue(showGroupName);
    out.writeValue(filterEntries);

  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild objects from a Parcel. newArray
   * returns an array of nulls for the caller to fill.
   */
  public static final Parcelable.Creator<WWEFilter> CREATOR = new Parcelable.Creator<WWEFilter>() {
    @Override
    public WWEFilter createFromParcel(android.os.Parcel in) {
        return new WWEFilter(in);
    }
    @Override
    public WWEFilter[] newArray(int size) {
        return new WWEFilter[size];
    }
  };

}
