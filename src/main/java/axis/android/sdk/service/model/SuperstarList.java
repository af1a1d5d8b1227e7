/*
 * Wraps a list of superstar summaries so Gson can read it from the JSON key "superstars" and
 * Android can pass it as a Parcelable. The list starts empty and is shared by reference:
 * superstars and setSuperstars keep the caller's list, and getSuperstars returns that same live
 * list. writeToParcel and the Parcel constructor move the whole list as one value.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SuperstarList implements Parcelable {
  /**
   * Starts as an empty ArrayList so addSuperstarsItem works on a new instance; after
   * superstars(null) or setSuperstars(null), adding throws NullPointerException.
   */
  @SerializedName("superstars")
  private List<SuperstarSummary> superstars = new ArrayList<>();

  public SuperstarList() {
  }

  public SuperstarList superstars(List<SuperstarSummary> superstars) {
    this.superstars = superstars;
    return this;
  }

  public SuperstarList addSuperstarsItem(SuperstarSummary superstarsItem) {
    this.superstars.add(superstarsItem);
    return this;
  }

   /**
   * The list of superstars.
   * @return superstars
  **/
  @ApiModelProperty(example = "null", required = true, value = "The list of superstars.")
  public List<SuperstarSummary> getSuperstars() {
    return superstars;
  }

  public void setSuperstars(List<SuperstarSummary> superstars) {
    this.superstars = superstars;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SuperstarList superstarList = (SuperstarList) o;
    // List equality goes by position, so the same summaries in a different order are not equal.
    return Objects.equals(this.superstars, superstarList.superstars);
  }

  @Override
  public int hashCode() {
    return Objects.hash(superstars);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SuperstarList {\n");
    
    // toIndentedString indents the list's multi-line element output under this label.
    sb.append("    superstars: ").append(toIndentedString(superstars)).append("\n");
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
  public void writeToParcel(Parcel dest, int flags) {
    // The whole list goes through writeValue, so each element must be a value Parcel can write.
    dest.writeValue(superstars);
  }

  @Override
  public int describeContents() {
    return 0;
  }
  SuperstarList(Parcel in) {
    // Passing the SuperstarSummary class loader lets readValue rebuild the element objects.
    superstars = (List<SuperstarSummary>) in.readValue(SuperstarSummary.class.getClassLoader());
  }

  /**
   * Android reads this field by name to rebuild instances from a Parcel.
   */
  public static final Creator<SuperstarList> CREATOR = new Creator<SuperstarList>() {
    @Override
    public SuperstarList createFromParcel(Parcel in) {
      return new SuperstarList(in);
    }

    @Override
    public SuperstarList[] newArray(int size) {
      return new SuperstarList[size];
    }
  };
}
