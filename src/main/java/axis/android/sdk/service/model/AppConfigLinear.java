/*
 * Carries two optional day counts for a viewing window, mapped from JSON by Gson and passed
 * between Android components as a Parcelable. Both fields start null and stay null until a fluent
 * method, a setter or Gson sets them. equals, hashCode and toString treat null as an ordinary
 * value. writeToParcel and the Parcel constructor must keep the same field order, after then
 * before, since the parcel holds the values without names.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * An object containing available linear settings.
 */
public class AppConfigLinear implements Parcelable {
  /**
   * Boxed Integer so a value absent from the JSON stays null rather than becoming 0.
   */
  @SerializedName("viewingWindowDaysAfter")
  private Integer viewingWindowDaysAfter = null;

  @SerializedName("viewingWindowDaysBefore")
  private Integer viewingWindowDaysBefore = null;

  /**
   * Sets the value and returns this so calls can chain, e.g. new
   * AppConfigLinear().viewingWindowDaysAfter(7).viewingWindowDaysBefore(3).
   */
  public AppConfigLinear viewingWindowDaysAfter(Integer viewingWindowDaysAfter) {
    this.viewingWindowDaysAfter = viewingWindowDaysAfter;
    return this;
  }

   /**
   * Number of available upcoming day schedules.
   * @return viewingWindowDaysAfter
  **/
  @ApiModelProperty(example = "null", value = "Number of available upcoming day schedules.")
  public Integer getViewingWindowDaysAfter() {
    return viewingWindowDaysAfter;
  }

  public void setViewingWindowDaysAfter(Integer viewingWindowDaysAfter) {
    this.viewingWindowDaysAfter = viewingWindowDaysAfter;
  }

  public AppConfigLinear viewingWindowDaysBefore(Integer viewingWindowDaysBefore) {
    this.viewingWindowDaysBefore = viewingWindowDaysBefore;
    return this;
  }

   /**
   * Number of available day schedules in the past.
   * @return viewingWindowDaysBefore
  **/
  @ApiModelProperty(example = "null", value = "Number of available day schedules in the past.")
  public Integer getViewingWindowDaysBefore() {
    return viewingWindowDaysBefore;
  }

  public void setViewingWindowDaysBefore(Integer viewingWindowDaysBefore) {
    this.viewingWindowDaysBefore = viewingWindowDaysBefore;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppConfigLinear appConfigLinear = (AppConfigLinear) o;
    // Objects.equals treats two nulls as equal, so two fresh instances compare equal.
    return Objects.equals(this.viewingWindowDaysAfter, appConfigLinear.viewingWindowDaysAfter) &&
        Objects.equals(this.viewingWindowDaysBefore, appConfigLinear.viewingWindowDaysBefore);
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts null fields; with both fields null the result is 31*(31*1+0)+0 = 961.
    return Objects.hash(viewingWindowDaysAfter, viewingWindowDaysBefore);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppConfigLinear {\n");
    
    sb.append("    viewingWindowDaysAfter: ").append(toIndentedString(viewingWindowDaysAfter)).append("\n");
    sb.append("    viewingWindowDaysBefore: ").append(toIndentedString(viewingWindowDaysBefore)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text "null" for an unset field, so toString prints "viewingWindowDaysAfter:
    // null" instead of failing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  
			public AppConfigLinear() {
			}

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                // writeValue tags each value with its type, null included, so the reader gets back
                // an Integer or null in the same slot.
                out.writeValue(viewingWindowDaysAfter);
                out.writeValue(viewingWindowDaysBefore);
            }

            public static final Parcelable.Creator<AppConfigLinear> CREATOR = new Parcelable.Creator<AppConfigLinear>() {
                public AppConfigLinear createFromParcel(Parcel in) { return new AppConfigLinear(in); }
                public AppConfigLinear[] newArray(int size) {return new AppConfigLinear[size];}
            };

            @SuppressWarnings({ "unchecked" })
			AppConfigLinear(Parcel in) {
                // Integer is a platform class, so no class loader is passed; the reads follow the
                // write order, after then before.
                viewingWindowDaysAfter = (Integer) in.readValue(null);
                viewingWindowDaysBefore = (Integer) in.readValue(null);
            }
        
  }
