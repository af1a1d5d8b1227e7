/*
 * Holds one playback exclusion rule as a data model. Gson maps it to JSON by the @SerializedName
 * keys, and it can be flattened into an Android Parcel. Two nested enums give the allowed delivery
 * and resolution values, and each returns its wire string from toString. Every field has a
 * chaining setter, a getter and a plain setter. equals, hashCode and toString cover all six
 * fields, and the Parcel constructor reads them in the order writeToParcel writes them.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Defines playback exclusion rules for an Offer or Entitlement.
 */
@ApiModel(description = "Defines playback exclusion rules for an Offer or Entitlement.")
public class ExclusionRule implements Parcelable {
	

/**
 * Every field starts null, so a key missing from the JSON leaves it null when Gson builds the
 * object through the no-arg constructor.
 */
@SerializedName("description")
  private String description = null;
@SerializedName("device")
  private String device = null;
/**
 * Boxed Boolean, as is excludeChromecast, so it has three states: true, false, and null when not
 * given.
 */
@SerializedName("excludeAirplay")
  private Boolean excludeAirplay = null;
@SerializedName("excludeChromecast")
  private Boolean excludeChromecast = null;
@SerializedName("excludeDelivery")
  private ExcludeDeliveryEnum excludeDelivery = null;
@SerializedName("excludeMinResolution")
  private ExcludeMinResolutionEnum excludeMinResolution = null;

  public ExclusionRule() {}

 /**
   * Delivery types that can be excluded.
   */
  public enum ExcludeDeliveryEnum {
     /**
    * Stream
    */
      @SerializedName("Stream") STREAM("Stream"),
     /**
    * Download
    */
      @SerializedName("Download") DOWNLOAD("Download"),
     /**
    * StreamOrDownload
    */
      @SerializedName("StreamOrDownload") STREAMORDOWNLOAD("StreamOrDownload"),
     /**
    * ProgressiveDownload
    */
      @SerializedName("ProgressiveDownload") PROGRESSIVEDOWNLOAD("ProgressiveDownload"),
     /**
    * None
    */
      @SerializedName("None") NONE("None");

  private String value;

  ExcludeDeliveryEnum(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // For example, PROGRESSIVEDOWNLOAD returns "ProgressiveDownload".
    return String.valueOf(value);
  }
 }

  /**
   * Resolutions that can be excluded.
   */
  public enum ExcludeMinResolutionEnum {
     /**
    * SD
    */
      @SerializedName("SD") SD("SD"),
     /**
    * HD-720
    */
      @SerializedName("HD-720") HD_720("HD-720"),
     /**
    * HD-1080
    */
      @SerializedName("HD-1080") HD_1080("HD-1080"),
     /**
    * HD-4K
    */
      @SerializedName("HD-4K") HD_4K("HD-4K"),
     /**
    * External
    */
      @SerializedName("External") EXTERNAL("External"),
     /**
    * Unknown
    */
      @SerializedName("Unknown") UNKNOWN("Unknown");

  private String value;

  ExcludeMinResolutionEnum(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // For example, HD_4K returns "HD-4K".
    return String.valueOf(value);
  }
 }

  /**
   * Returns this so rule fields can be set in one chain, as in new
   * ExclusionRule().device("tv").excludeChromecast(true).
   */
  public ExclusionRule description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ExclusionRule device(String device) {
    this.device = device;
    return this;
  }

   /**
   * The device type that the exclusion rules apply to.
   * @return device
  **/
  @ApiModelProperty(example = "null", value = "The device type that the exclusion rules apply to.")
  public String getDevice() {
    return device;
  }

  public void setDevice(String device) {
    this.device = device;
  }

  public ExclusionRule excludeAirplay(Boolean excludeAirplay) {
    this.excludeAirplay = excludeAirplay;
    return this;
  }

   /**
   * Prevent airplay from an apple device.
   * @return excludeAirplay
  **/
  @ApiModelProperty(example = "null", value = "Prevent airplay from an apple device.")
  public Boolean getExcludeAirplay() {
    return excludeAirplay;
  }

  public void setExcludeAirplay(Boolean excludeAirplay) {
    this.excludeAirplay = excludeAirplay;
  }

  public ExclusionRule excludeChromecast(Boolean excludeChromecast) {
    this.excludeChromecast = excludeChromecast;
    return this;
  }

   /**
   * Prevent chromecasting.
   * @return excludeChromecast
  **/
  @ApiModelProperty(example = "null", value = "Prevent chromecasting.")
  public Boolean getExcludeChromecast() {
    return excludeChromecast;
  }

  public void setExcludeChromecast(Boolean excludeChromecast) {
    this.excludeChromecast = excludeChromecast;
  }

  public ExclusionRule excludeDelivery(ExcludeDeliveryEnum excludeDelivery) {
    this.excludeDelivery = excludeDelivery;
    return this;
  }

   /**
   * Get excludeDelivery
   * @return excludeDelivery
  **/
  @ApiModelProperty(example = "null", value = "")
  public ExcludeDeliveryEnum getExcludeDelivery() {
    return excludeDelivery;
  }

  public void setExcludeDelivery(ExcludeDeliveryEnum excludeDelivery) {
    this.excludeDelivery = excludeDelivery;
  }

  public ExclusionRule excludeMinResolution(ExcludeMinResolutionEnum excludeMinResolution) {
    this.excludeMinResolution = excludeMinResolution;
    return this;
  }

   /**
   * Get excludeMinResolution
   * @return excludeMinResolution
  **/
  @ApiModelProperty(example = "null", value = "")
  public ExcludeMinResolutionEnum getExcludeMinResolution() {
    return excludeMinResolution;
  }

  public void setExcludeMinResolution(ExcludeMinResolutionEnum excludeMinResolution) {
    this.excludeMinResolution = excludeMinResolution;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // An object always equals itself, so the field checks are skipped.
    if (this == o) {
      return true;
    }
    // Exact class match is required, so a subclass instance never equals this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExclusionRule exclusionRule = (ExclusionRule) o;
    // Null-safe comparison of all six fields, so two rules with every field null are equal.
    return Objects.equals(this.description, exclusionRule.description) &&
        Objects.equals(this.device, exclusionRule.device) &&
        Objects.equals(this.excludeAirplay, exclusionRule.excludeAirplay) &&
        Objects.equals(this.excludeChromecast, exclusionRule.excludeChromecast) &&
        Objects.equals(this.excludeDelivery, exclusionRule.excludeDelivery) &&
        Objects.equals(this.excludeMinResolution, exclusionRule.excludeMinResolution);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals compares, keeping equal rules on equal hashes; this
    // matters because Entitlement's own equals and hashCode reach into its list of these rules.
    return Objects.hash(description, device, excludeAirplay, excludeChromecast, excludeDelivery, excludeMinResolution);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output is a brace block with one indented line per field, for example "    excludeAirplay:
    // true".
    sb.append("class ExclusionRule {\n");
    
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    device: ").append(toIndentedString(device)).append("\n");
    sb.append("    excludeAirplay: ").append(toIndentedString(excludeAirplay)).append("\n");
    sb.append("    excludeChromecast: ").append(toIndentedString(excludeChromecast)).append("\n");
    sb.append("    excludeDelivery: ").append(toIndentedString(excludeDelivery)).append("\n");
    sb.append("    excludeMinResolution: ").append(toIndentedString(excludeMinResolution)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as null.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so a nested multi-line value lines up; Entitlement's
    // toString indents this block the same way again when it prints its list.
    return o.toString().replace("\n", "\n    ");
  }
  
    //Parcelling part
    ExclusionRule(Parcel in){
      
      // Reads in the exact order writeToParcel writes; any change to one side shifts all later
      // values and breaks the casts.
      this.description = (String)in.readValue(null);
      this.device = (String)in.readValue(null);
      this.excludeAirplay = (Boolean)in.readValue(null);
      this.excludeChromecast = (Boolean)in.readValue(null);
      this.excludeDelivery = (ExcludeDeliveryEnum)in.readValue(null);
      this.excludeMinResolution = (ExcludeMinResolutionEnum)in.readValue(null);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are held in the parcelled data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Each writeValue stores a type tag and the value, with nulls included, so all six slots are
      // always present for the reader.
      dest.writeValue(description);
      dest.writeValue(device);
      dest.writeValue(excludeAirplay);
      dest.writeValue(excludeChromecast);
      dest.writeValue(excludeDelivery);
      dest.writeValue(excludeMinResolution);
    }

    /**
     * Android finds this static CREATOR field by name to rebuild rules, including those inside an
     * Entitlement's list.
     */
    public static final Parcelable.Creator<ExclusionRule> CREATOR = new Parcelable.Creator<ExclusionRule>() {
        public ExclusionRule createFromParcel(Parcel in) {
            return new ExclusionRule(in);
        }

        public ExclusionRule[] newArray(int size) {
            // The new array holds only nulls.
            return new ExclusionRule[size];
        }
    };
}
