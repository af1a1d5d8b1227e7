package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An object containing available playback settings.
 */
public class AppConfigPlayback implements Parcelable {
  /**
   * Every field is boxed or a reference, so each may be null even though the API marks it
   * required. Unboxing a null throws NullPointerException.
   */
  @SerializedName("heartbeatFrequency")
  private Integer heartbeatFrequency = null;

  /**
   * Starts as an empty list so addViewEventPointsItem works on a fresh object.
   */
  @SerializedName("viewEventPoints")
  private List<BigDecimal> viewEventPoints = new ArrayList<BigDecimal>();

  @SerializedName("chainPlaySqueezeback")
  private Integer chainPlaySqueezeback = null;

  @SerializedName("chainPlayTimeout")
  private Integer chainPlayTimeout = null;

  @SerializedName("chainPlayCountdown")
  private Integer chainPlayCountdown = null;

  public AppConfigPlayback heartbeatFrequency(Integer heartbeatFrequency) {
    this.heartbeatFrequency = heartbeatFrequency;
    return this;
  }

   /**
   * How often a heartbeat should be renewed during playback.
   * @return heartbeatFrequency
  **/
  @ApiModelProperty(example = "null", required = true, value = "How often a heartbeat should be renewed during playback.")
  public Integer getHeartbeatFrequency() {
    return heartbeatFrequency;
  }

  public void setHeartbeatFrequency(Integer heartbeatFrequency) {
    this.heartbeatFrequency = heartbeatFrequency;
  }

  /**
   * Keeps the caller's list rather than a copy. Passing null makes a later addViewEventPointsItem
   * call throw NullPointerException.
   */
  public AppConfigPlayback viewEventPoints(List<BigDecimal> viewEventPoints) {
    this.viewEventPoints = viewEventPoints;
    return this;
  }

  public AppConfigPlayback addViewEventPointsItem(BigDecimal viewEventPointsItem) {
    this.viewEventPoints.add(viewEventPointsItem);
    return this;
  }

   /**
   * An array of percentage points in which to fire off plabyack view events. For example a value of 0.5 would indicate that an event should be fired when the user is half way through the video. Often known as quartiles when four equaly spread event points.
   * @return viewEventPoints
  **/
  @ApiModelProperty(example = "null", required = true, value = "An array of percentage points in which to fire off plabyack view events. For example a value of 0.5 would indicate that an event should be fired when the user is half way through the video. Often known as quartiles when four equaly spread event points. ")
  public List<BigDecimal> getViewEventPoints() {
    // The values are fractions of the duration. With 0.25, 0.5 and 0.75 on a 1200-second video,
    // events fire at 300, 600 and 900 seconds.
    return viewEventPoints;
  }

  public void setViewEventPoints(List<BigDecimal> viewEventPoints) {
    this.viewEventPoints = viewEventPoints;
  }

  /**
   * The value is counted back from the end. For example, 10 on a 600-second video minimizes the
   * player at 590 seconds.
   */
  public AppConfigPlayback chainPlaySqueezeback(Integer chainPlaySqueezeback) {
    this.chainPlaySqueezeback = chainPlaySqueezeback;
    return this;
  }

   /**
   * The number of seconds before the end of playback when the current video should be minimized and user options are presented within the video player.  If set to 0 there will be no squeezeback.
   * @return chainPlaySqueezeback
  **/
  @ApiModelProperty(example = "null", required = true, value = "The number of seconds before the end of playback when the current video should be minimized and user options are presented within the video player.  If set to 0 there will be no squeezeback. ")
  public Integer getChainPlaySqueezeback() {
    return chainPlaySqueezeback;
  }

  public void setChainPlaySqueezeback(Integer chainPlaySqueezeback) {
    this.chainPlaySqueezeback = chainPlaySqueezeback;
  }

  /**
   * This unit is minutes, unlike the second-based squeezeback and countdown values. For example,
   * 90 means 5400 seconds of inactivity.
   */
  public AppConfigPlayback chainPlayTimeout(Integer chainPlayTimeout) {
    this.chainPlayTimeout = chainPlayTimeout;
    return this;
  }

   /**
   * The number of minutes of user inactivity before autoplay is paused.  If set to 0 there will be no autoplay timeout.
   * @return chainPlayTimeout
  **/
  @ApiModelProperty(example = "null", required = true, value = "The number of minutes of user inactivity before autoplay is paused.  If set to 0 there will be no autoplay timeout. ")
  public Integer getChainPlayTimeout() {
    return chainPlayTimeout;
  }

  public void setChainPlayTimeout(Integer chainPlayTimeout) {
    this.chainPlayTimeout = chainPlayTimeout;
  }

  /**
   * The value is in seconds. Zero means no autoplay at all, not an immediate start.
   */
  public AppConfigPlayback chainPlayCountdown(Integer chainPlayCountdown) {
    this.chainPlayCountdown = chainPlayCountdown;
    return this;
  }

   /**
   * The number of seconds before autoplay of next video.  If set to 0 there will be no autoplay.
   * @return chainPlayCountdown
  **/
  @ApiModelProperty(example = "null", required = true, value = "The number of seconds before autoplay of next video.  If set to 0 there will be no autoplay. ")
  public Integer getChainPlayCountdown() {
    return chainPlayCountdown;
  }

  public void setChainPlayCountdown(Integer chainPlayCountdown) {
    this.chainPlayCountdown = chainPlayCountdown;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing classes instead of using instanceof means a subclass instance never equals this
    // one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppConfigPlayback appConfigPlayback = (AppConfigPlayback) o;
    return Objects.equals(this.heartbeatFrequency, appConfigPlayback.heartbeatFrequency) &&
        Objects.equals(this.viewEventPoints, appConfigPlayback.viewEventPoints) &&
        Objects.equals(this.chainPlaySqueezeback, appConfigPlayback.chainPlaySqueezeback) &&
        Objects.equals(this.chainPlayTimeout, appConfigPlayback.chainPlayTimeout) &&
        Objects.equals(this.chainPlayCountdown, appConfigPlayback.chainPlayCountdown);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects always give equal hashes.
    return Objects.hash(heartbeatFrequency, viewEventPoints, chainPlaySqueezeback, chainPlayTimeout, chainPlayCountdown);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppConfigPlayback {\n");
    
    sb.append("    heartbeatFrequency: ").append(toIndentedString(heartbeatFrequency)).append("\n");
    sb.append("    viewEventPoints: ").append(toIndentedString(viewEventPoints)).append("\n");
    sb.append("    chainPlaySqueezeback: ").append(toIndentedString(chainPlaySqueezeback)).append("\n");
    sb.append("    chainPlayTimeout: ").append(toIndentedString(chainPlayTimeout)).append("\n");
    sb.append("    chainPlayCountdown: ").append(toIndentedString(chainPlayCountdown)).append("\n");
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

  
			public AppConfigPlayback() {
			}

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                // The write order here defines the parcel layout. The Parcel constructor reads the
                // same five values in the same order, so any new field must go into both at the
                // same position.
                out.writeValue(heartbeatFrequency);
                out.writeValue(viewEventPoints);
                out.writeValue(chainPlaySqueezeback);
                out.writeValue(chainPlayTimeout);
                out.writeValue(chainPlayCountdown);
            }

            public static final Parcelable.Creator<AppConfigPlayback> CREATOR = new Parcelable.Creator<AppConfigPlayback>() {
                public AppConfigPlayback createFromParcel(Parcel in) { return new AppConfigPlayback(in); }
                public AppConfigPlayback[] newArray(int size) {return new AppConfigPlayback[size];}
            };

            @SuppressWarnings({ "unchecked" })
			AppConfigPlayback(Parcel in) {
                // Integer needs no class loader, and a null written above reads back as null.
                heartbeatFrequency = (Integer) in.readValue(null);
                // BigDecimal's class loader is passed for the list elements. The list arrives as a
                // new list, not the one that was written.
                viewEventPoints = (List<BigDecimal>) in.readValue(BigDecimal.class.getClassLoader());
                chainPlaySqueezeback = (Integer) in.readValue(null);
                chainPlayTimeout = (Integer) in.readValue(null);
                chainPlayCountdown = (Integer) in.readValue(null);
            }
        
  }
