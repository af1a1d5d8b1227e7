/*
 * Records metadata for one version of a template. It holds string fields, a nested
 * FirebaseRemoteConfigUser for who made the update, two enums for the origin and type of the
 * update, and a Boolean legacy flag. Gson maps JSON keys and enum constant strings through
 * SerializedName annotations. Fluent methods return this for chaining, and setters assign in
 * place. equals, hashCode and toString all cover the same eight fields, and toString indents the
 * nested user's multi-line output. writeToParcel writes the eight values in a fixed order that the
 * Parcel constructor reads back in the same order, and CREATOR hands parcels to that constructor.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * An object resource representing the version of a Remote Config template.
 */
public class FirebaseRemoteConfigVersion implements Parcelable {
  /**
   * The version number is kept as a String, not a numeric type, so it round-trips as text.
   */
  @SerializedName("versionNumber")
  private String versionNumber = null;

  @SerializedName("updateTime")
  private String updateTime = null;

  @SerializedName("updateUser")
  private FirebaseRemoteConfigUser updateUser = null;

  @SerializedName("description")
  private String description = null;


/**
 * Output only. Where the update action originated. 
 */
public enum UpdateOriginEnum {
  /**
   * Each constant's SerializedName gives the exact JSON string Gson matches when reading or
   * writing this enum.
   */
  @SerializedName("REMOTE_CONFIG_UPDATE_ORIGIN_UNSPECIFIED")
  REMOTE_CONFIG_UPDATE_ORIGIN_UNSPECIFIED("REMOTE_CONFIG_UPDATE_ORIGIN_UNSPECIFIED"),
  @SerializedName("CONSOLE")
  CONSOLE("CONSOLE"),
  @SerializedName("REST_API")
  REST_API("REST_API");

  /**
   * Holds the wire string, so toString prints the same text that appears in the JSON.
   */
  private String value;

  UpdateOriginEnum(String value) {
    this.value = value;
  }
  
  @Override
  public String toString() {
    // String.valueOf turns a null value into the text null rather than throwing.
    return String.valueOf(value);
  }
}
  /**
   * Stays null until set or deserialized, which is distinct from the explicit UNSPECIFIED
   * constant.
   */
  @SerializedName("updateOrigin")
  private UpdateOriginEnum updateOrigin = null;


/**
 * Output only. What type of update was made. 
 */
public enum UpdateTypeEnum {
  /**
   * Same mapping pattern as UpdateOriginEnum: the SerializedName strings are what Gson reads and
   * writes for the update type.
   */
  @SerializedName("REMOTE_CONFIG_UPDATE_TYPE_UNSPECIFIED")
  REMOTE_CONFIG_UPDATE_TYPE_UNSPECIFIED("REMOTE_CONFIG_UPDATE_TYPE_UNSPECIFIED"),
  @SerializedName("INCREMENTAL_UPDATE")
  INCREMENTAL_UPDATE("INCREMENTAL_UPDATE"),
  @SerializedName("FORCED_UPDATE")
  FORCED_UPDATE("FORCED_UPDATE"),
  @SerializedName("ROLLBACK")
  ROLLBACK("ROLLBACK");

  private String value;

  UpdateTypeEnum(String value) {
    this.value = value;
  }
  
  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
  @SerializedName("updateType")
  private UpdateTypeEnum updateType = null;

  @SerializedName("rollbackSource")
  private String rollbackSource = null;

  /**
   * Boxed Boolean, so an absent value stays null; unboxing the result of getIsLegacy into a
   * primitive boolean throws NullPointerException when it is null.
   */
  @SerializedName("isLegacy")
  private Boolean isLegacy = null;

  public FirebaseRemoteConfigVersion() {}

  public FirebaseRemoteConfigVersion versionNumber(String versionNumber) {
    this.versionNumber = versionNumber;
    return this;
  }

  /**
   * Output only. The version number of the version's corresponding Remote Config template.
   * @return versionNumber
  **/
  @ApiModelProperty(example = "null", value = "Output only. The version number of the version's corresponding Remote Config template.")
  public String getVersionNumber() {
    return versionNumber;
  }

  public void setVersionNumber(String versionNumber) {
    this.versionNumber = versionNumber;
  }

  public FirebaseRemoteConfigVersion updateTime(String updateTime) {
    this.updateTime = updateTime;
    return this;
  }

  /**
   * Output only. When the Remote Config template was written to the Remote Config server.  A timestamp in RFC3339 UTC \"Zulu\" format, accurate to nanoseconds. Example: \"2014-10-02T15:01:23.045123456Z\". 
   * @return updateTime
  **/
  @ApiModelProperty(example = "null", value = "Output only. When the Remote Config template was written to the Remote Config server.  A timestamp in RFC3339 UTC \"Zulu\" format, accurate to nanoseconds. Example: \"2014-10-02T15:01:23.045123456Z\". ")
  public String getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }

  /**
   * The passed instance is stored as is, not copied, so later changes to that user show through
   * here and alter this object's equals and hashCode.
   */
  public FirebaseRemoteConfigVersion updateUser(FirebaseRemoteConfigUser updateUser) {
    this.updateUser = updateUser;
    return this;
  }

  /**
   * Output only. Aggregation of all metadata fields about the account that performed the update.
   * @return updateUser
  **/
  @ApiModelProperty(example = "null", value = "Output only. Aggregation of all metadata fields about the account that performed the update.")
  public FirebaseRemoteConfigUser getUpdateUser() {
    return updateUser;
  }

  public void setUpdateUser(FirebaseRemoteConfigUser updateUser) {
    this.updateUser = updateUser;
  }

  public FirebaseRemoteConfigVersion description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Optional. The user-provided description of the corresponding Remote Config template
   * @return description
  **/
  @ApiModelProperty(example = "null", value = "Optional. The user-provided description of the corresponding Remote Config template")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public FirebaseRemoteConfigVersion updateOrigin(UpdateOriginEnum updateOrigin) {
    this.updateOrigin = updateOrigin;
    return this;
  }

  /**
   * Output only. Where the update action originated.
   * @return updateOrigin
  **/
  @ApiModelProperty(example = "null", value = "Output only. Where the update action originated.")
  public UpdateOriginEnum getUpdateOrigin() {
    return updateOrigin;
  }

  public void setUpdateOrigin(UpdateOriginEnum updateOrigin) {
    this.updateOrigin = updateOrigin;
  }

  public FirebaseRemoteConfigVersion updateType(UpdateTypeEnum updateType) {
    this.updateType = updateType;
    return this;
  }

  /**
   * Output only. What type of update was made.
   * @return updateType
  **/
  @ApiModelProperty(example = "null", value = "Output only. What type of update was made.")
  public UpdateTypeEnum getUpdateType() {
    return updateType;
  }

  public void setUpdateType(UpdateTypeEnum updateType) {
    this.updateType = updateType;
  }

  public FirebaseRemoteConfigVersion rollbackSource(String rollbackSource) {
    this.rollbackSource = rollbackSource;
    return this;
  }

  /**
   * Output only. Only present if this version is the result of a rollback, and will be the version number of the Remote Config template that was rolled-back to.
   * @return rollbackSource
  **/
  @ApiModelProperty(example = "null", value = "Output only. Only present if this version is the result of a rollback, and will be the version number of the Remote Config template that was rolled-back to.")
  public String getRollbackSource() {
    return rollbackSource;
  }

  public void setRollbackSource(String rollbackSource) {
    this.rollbackSource = rollbackSource;
  }

  public FirebaseRemoteConfigVersion isLegacy(Boolean isLegacy) {
    this.isLegacy = isLegacy;
    return this;
  }

  /**
   * Output only. True if this Remote Config template was published before version history was supported.
   * @return isLegacy
  **/
  @ApiModelProperty(example = "null", value = "Output only. True if this Remote Config template was published before version history was supported.")
  public Boolean getIsLegacy() {
    return isLegacy;
  }

  public void setIsLegacy(Boolean isLegacy) {
    this.isLegacy = isLegacy;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FirebaseRemoteConfigVersion firebaseRemoteConfigVersion = (FirebaseRemoteConfigVersion) o;
    // updateUser is compared with FirebaseRemoteConfigUser.equals, field by field; the enum fields
    // are compared by identity through their equals.
    return Objects.equals(this.versionNumber, firebaseRemoteConfigVersion.versionNumber) &&
        Objects.equals(this.updateTime, firebaseRemoteConfigVersion.updateTime) &&
        Objects.equals(this.updateUser, firebaseRemoteConfigVersion.updateUser) &&
        Objects.equals(this.description, firebaseRemoteConfigVersion.description) &&
        Objects.equals(this.updateOrigin, firebaseRemoteConfigVersion.updateOrigin) &&
        Objects.equals(this.updateType, firebaseRemoteConfigVersion.updateType) &&
        Objects.equals(this.rollbackSource, firebaseRemoteConfigVersion.rollbackSource) &&
        Objects.equals(this.isLegacy, firebaseRemoteConfigVersion.isLegacy);
  }

  @Override
  public int hashCode() {
    // The hash uses the same eight fields as equals, including the nested user's own hash; keep
    // both lists in step.
    return Objects.hash(versionNumber, updateTime, updateUser, description, updateOrigin, updateType, rollbackSource, isLegacy);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FirebaseRemoteConfigVersion {\n");
    
    sb.append("    versionNumber: ").append(toIndentedString(versionNumber)).append("\n");
    sb.append("    updateTime: ").append(toIndentedString(updateTime)).append("\n");
    // The user's toString spans several lines, and toIndentedString adds four spaces to each line
    // after the first, so its fields appear nested one level deeper under the updateUser label.
    sb.append("    updateUser: ").append(toIndentedString(updateUser)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    updateOrigin: ").append(toIndentedString(updateOrigin)).append("\n");
    sb.append("    updateType: ").append(toIndentedString(updateType)).append("\n");
    sb.append("    rollbackSource: ").append(toIndentedString(rollbackSource)).append("\n");
    sb.append("    isLegacy: ").append(toIndentedString(isLegacy)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Only newline characters are rewritten; a value without line breaks is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(versionNumber);
    out.writeValue(updateTime);
    // writeValue writes a Parcelable value together with its class name and then its own
    // writeToParcel output, so the nested user is embedded in this parcel.
    out.writeValue(updateUser);
    out.writeValue(description);
    // Enums are Serializable, so writeValue stores both enum fields through Java serialization.
    out.writeValue(updateOrigin);
    out.writeValue(updateType);
    out.writeValue(rollbackSource);
    out.writeValue(isLegacy);
  }

  /**
   * The reads mirror writeToParcel one for one; reordering either side shifts every later value
   * and breaks the casts.
   */
  FirebaseRemoteConfigVersion(Parcel in) {
    versionNumber = (String) in.readValue(null);
    updateTime = (String) in.readValue(null);
    // The class loader of FirebaseRemoteConfigUser lets the Parcel resolve the class name written
    // with the nested value and find its CREATOR.
    updateUser = (FirebaseRemoteConfigUser) in.readValue(FirebaseRemoteConfigUser.class.getClassLoader());
    description = (String) in.readValue(null);
    updateOrigin = (UpdateOriginEnum) in.readValue(null);
    updateType = (UpdateTypeEnum) in.readValue(null);
    rollbackSource = (String) in.readValue(null);
    // A null written by writeValue reads back as null, so an absent legacy flag stays absent after
    // the round trip.
    isLegacy = (Boolean) in.readValue(null);
  }

  @Override
  public int describeContents() {
    // Zero means no special contents are in the parcel.
    return 0;
  }

  /**
   * Android finds this static CREATOR by name to rebuild versions from a Parcel, and to allocate
   * arrays of them through newArray.
   */
  public static final Parcelable.Creator<FirebaseRemoteConfigVersion> CREATOR = new Parcelable.Creator<FirebaseRemoteConfigVersion>() {
    @Override
    public FirebaseRemoteConfigVersion createFromParcel(Parcel in) {
      return new FirebaseRemoteConfigVersion(in);
    }

    @Override
    public FirebaseRemoteConfigVersion[] newArray(int size) {
      return new FirebaseRemoteConfigVersion[size];
    }
  };
}
