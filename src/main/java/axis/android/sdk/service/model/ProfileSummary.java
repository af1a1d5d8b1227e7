package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds the same fields, JSON keys and parcel layout as the first eleven fields of ProfileDetail,
 * without the watched, rated and bookmarked maps. The two classes are unrelated types, and
 * getClass() in equals keeps a summary from ever equalling another class.
 */
public class ProfileSummary implements Parcelable {
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("pinEnabled")
  private Boolean pinEnabled = null;

  @SerializedName("purchaseEnabled")
  private Boolean purchaseEnabled = null;

  @SerializedName("color")
  private String color = null;

  @SerializedName("segments")
  private List<String> segments = new ArrayList<String>();

  @SerializedName("isActive")
  private Boolean isActive = null;

  @SerializedName("marketingEnabled")
  private Boolean marketingEnabled = null;

  @SerializedName("maxRatingContentFilter")
  private ClassificationSummary maxRatingContentFilter = null;

  @SerializedName("minRatingPlaybackGuard")
  private ClassificationSummary minRatingPlaybackGuard = null;

  @SerializedName("languageCode")
  private String languageCode = null;

  /**
   * Gson calls this no-arg constructor when present, so segments stays an empty list if the key is
   * absent from the response.
   */
  public ProfileSummary() {
  }

  /**
   * The id of the profile.
   */
  public ProfileSummary id(String id) {
    this.id = id;
    return this;
  }

  /**
   * The id of the profile.
   *
   * @return id
   **/
  @ApiModelProperty(example = "null", required = true, value = "The id of the profile.")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * The unique name of the profile.
   */
  public ProfileSummary name(String name) {
    this.name = name;
    return this;
  }

  /**
   * The unique name of the profile.
   *
   * @return name
   **/
  @ApiModelProperty(example = "null", required = true, value = "The unique name of the profile.")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Whether a pin is required to enter the profile.
   */
  public ProfileSummary pinEnabled(Boolean pinEnabled) {
    this.pinEnabled = pinEnabled;
    return this;
  }

  /**
   * Whether a pin is required to enter the profile.
   *
   * @return pinEnabled
   **/
  @ApiModelProperty(example = "null", required = true, value = "Whether a pin is required to enter the profile.")
  public Boolean getPinEnabled() {
    return pinEnabled;
  }

  public void setPinEnabled(Boolean pinEnabled) {
    this.pinEnabled = pinEnabled;
  }

  /**
   * Whether the profile can make purchases with the account payment options.
   */
  public ProfileSummary purchaseEnabled(Boolean purchaseEnabled) {
    this.purchaseEnabled = purchaseEnabled;
    return this;
  }

  /**
   * Whether the profile can make purchases with the account payment options.
   *
   * @return purchaseEnabled
   **/
  @ApiModelProperty(example = "null", required = true, value = "Whether the profile can make purchases with the account payment options.")
  public Boolean getPurchaseEnabled() {
    return purchaseEnabled;
  }

  public void setPurchaseEnabled(Boolean purchaseEnabled) {
    this.purchaseEnabled = purchaseEnabled;
  }

  /**
   * Hex color value assigned to the profile.
   */
  public ProfileSummary color(String color) {
    this.color = color;
    return this;
  }

  /**
   * Hex color value assigned to the profile.
   *
   * @return color
   **/
  @ApiModelProperty(example = "null", value = "Hex color value assigned to the profile.")
  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
  }

  /**
   * The segments a profile has been placed under
   */
  public ProfileSummary segments(List<String> segments) {
    // The list is stored as given, not copied, so the caller's later changes show here. Null makes
    // addSegmentsItem throw NullPointerException.
    this.segments = segments;
    return this;
  }

  /**
   * Appends to the current list. This throws NullPointerException if segments is null, which can
   * come from a setter, from JSON or from a Parcel, and fails if the stored list is unmodifiable.
   */
  public ProfileSummary addSegmentsItem(String segmentsItem) {
    this.segments.add(segmentsItem);
    return this;
  }

  /**
   * The segments a profile has been placed under
   *
   * @return segments
   **/
  @ApiModelProperty(example = "null", required = true, value = "The segments a profile has been placed under")
  public List<String> getSegments() {
    // Returns the live list, so edits by the caller change this object and its hashCode.
    return segments;
  }

  public void setSegments(List<String> segments) {
    this.segments = segments;
  }

  /**
   * Whether the profile is active or not.  **DEPRECATED** - Always true. Inactive profiles are no longer returned.
   */
  public ProfileSummary isActive(Boolean isActive) {
    this.isActive = isActive;
    return this;
  }

  /**
   * Whether the profile is active or not.  **DEPRECATED** - Always true. Inactive profiles are no longer returned.
   *
   * @return isActive
   **/
  @ApiModelProperty(example = "null", required = true, value = "Whether the profile is active or not.  **DEPRECATED** - Always true. Inactive profiles are no longer returned. ")
  public Boolean getIsActive() {
    return isActive;
  }

  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }

  /**
   * Whether the profile has opted in or out of marketing material.  **DEPRECATED** - Marketing material is no longer tied to profiles, only account. See `Account.marketingEnabled`.
   */
  public ProfileSummary marketingEnabled(Boolean marketingEnabled) {
    this.marketingEnabled = marketingEnabled;
    return this;
  }

  /**
   * Whether the profile has opted in or out of marketing material.  **DEPRECATED** - Marketing material is no longer tied to profiles, only account. See `Account.marketingEnabled`.
   *
   * @return marketingEnabled
   **/
  @ApiModelProperty(example = "null", required = true, value = "Whether the profile has opted in or out of marketing material.  **DEPRECATED** - Marketing material is no longer tied to profiles, only account. See `Account.marketingEnabled`. ")
  public Boolean getMarketingEnabled() {
    return marketingEnabled;
  }

  public void setMarketingEnabled(Boolean marketingEnabled) {
    this.marketingEnabled = marketingEnabled;
  }

  /**
   * The maximum rating (inclusive) of content to return in feeds.  **DEPRECATED** - It's no longer recommended filtering content globally as apps can end up with pages without content, even the homepage. Instead using features like segmentation tags to target demographics like kids means content curation can be more thought out.
   */
  public ProfileSummary maxRatingContentFilter(ClassificationSummary maxRatingContentFilter) {
    this.maxRatingContentFilter = maxRatingContentFilter;
    return this;
  }

  /**
   * The maximum rating (inclusive) of content to return in feeds.  **DEPRECATED** - It's no longer recommended filtering content globally as apps can end up with pages without content, even the homepage. Instead using features like segmentation tags to target demographics like kids means content curation can be more thought out.
   *
   * @return maxRatingContentFilter
   **/
  @ApiModelProperty(example = "null", value = "The maximum rating (inclusive) of content to return in feeds.  **DEPRECATED** - It's no longer recommended filtering content globally as apps can end up with pages without content, even the homepage. Instead using features like segmentation tags to target demographics like kids means content curation can be more thought out. ")
  public ClassificationSummary getMaxRatingContentFilter() {
    return maxRatingContentFilter;
  }

  public void setMaxRatingContentFilter(ClassificationSummary maxRatingContentFilter) {
    this.maxRatingContentFilter = maxRatingContentFilter;
  }

  /**
   * The minumum rating (inclusive) of content where an account pin should be presented before entring playback.  **DEPRECATED** - The playback guard is now defined at the account level, where an account pin also exists. This is then applied across all profiles.
   */
  public ProfileSummary minRatingPlaybackGuard(ClassificationSummary minRatingPlaybackGuard) {
    this.minRatingPlaybackGuard = minRatingPlaybackGuard;
    return this;
  }

  /**
   * The minumum rating (inclusive) of content where an account pin should be presented before entring playback.  **DEPRECATED** - The playback guard is now defined at the account level, where an account pin also exists. This is then applied across all profiles.
   *
   * @return minRatingPlaybackGuard
   **/
  @ApiModelProperty(example = "null", value = "The minumum rating (inclusive) of content where an account pin should be presented before entring playback.  **DEPRECATED** - The playback guard is now defined at the account level, where an account pin also exists. This is then applied across all profiles. ")
  public ClassificationSummary getMinRatingPlaybackGuard() {
    return minRatingPlaybackGuard;
  }

  public void setMinRatingPlaybackGuard(ClassificationSummary minRatingPlaybackGuard) {
    this.minRatingPlaybackGuard = minRatingPlaybackGuard;
  }

  /**
   * The code of the preferred language for the profile. Must be a valid ISO language code e.g. \"en-US\" and must match the code of one of the languages specified in the app config. See https://en.wikipedia.org/wiki/List_of_ISO_639-1_codes
   */
  public ProfileSummary languageCode(String languageCode) {
    this.languageCode = languageCode;
    return this;
  }

  /**
   * The code of the preferred language for the profile. Must be a valid ISO language code e.g. \"en-US\" and must match the code of one of the languages specified in the app config. See https://en.wikipedia.org/wiki/List_of_ISO_639-1_codes
   *
   * @return languageCode
   **/
  @ApiModelProperty(example = "null", value = "The code of the preferred language for the profile. Must be a valid ISO language code e.g. \"en-US\" and must match the code of one of the languages specified in the app config. See https://en.wikipedia.org/wiki/List_of_ISO_639-1_codes ")
  public String getLanguageCode() {
    return languageCode;
  }

  public void setLanguageCode(String languageCode) {
    this.languageCode = languageCode;
  }


  /**
   * Compares all eleven fields, with segments compared by content. A new field must be added here,
   * to hashCode, to toString and to both parcel methods.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProfileSummary profileSummary = (ProfileSummary) o;
    return Objects.equals(this.id, profileSummary.id) &&
            Objects.equals(this.name, profileSummary.name) &&
            Objects.equals(this.pinEnabled, profileSummary.pinEnabled) &&
            Objects.equals(this.purchaseEnabled, profileSummary.purchaseEnabled) &&
            Objects.equals(this.color, profileSummary.color) &&
            Objects.equals(this.segments, profileSummary.segments) &&
            Objects.equals(this.isActive, profileSummary.isActive) &&
            Objects.equals(this.marketingEnabled, profileSummary.marketingEnabled) &&
            Objects.equals(this.maxRatingContentFilter, profileSummary.maxRatingContentFilter) &&
            Objects.equals(this.minRatingPlaybackGuard, profileSummary.minRatingPlaybackGuard) &&
            Objects.equals(this.languageCode, profileSummary.languageCode);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal objects hash alike. Mutating segments while the
    // object is a key in a hashed collection makes it unfindable.
    return Objects.hash(id, name, pinEnabled, purchaseEnabled, color, segments, isActive, marketingEnabled, maxRatingContentFilter, minRatingPlaybackGuard, languageCode);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProfileSummary {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    pinEnabled: ").append(toIndentedString(pinEnabled)).append("\n");
    sb.append("    purchaseEnabled: ").append(toIndentedString(purchaseEnabled)).append("\n");
    sb.append("    color: ").append(toIndentedString(color)).append("\n");
    sb.append("    segments: ").append(toIndentedString(segments)).append("\n");
    sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
    sb.append("    marketingEnabled: ").append(toIndentedString(marketingEnabled)).append("\n");
    sb.append("    maxRatingContentFilter: ").append(toIndentedString(maxRatingContentFilter)).append("\n");
    sb.append("    minRatingPlaybackGuard: ").append(toIndentedString(minRatingPlaybackGuard)).append("\n");
    sb.append("    languageCode: ").append(toIndentedString(languageCode)).append("\n");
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
    // A nested value printing as "x" and "y" on two lines becomes "x" then "    y", keeping its
    // later lines under the field label.
    return o.toString().replace("\n", "\n    ");
  }



  /**
   * The platform finds this public static CREATOR field by name to rebuild instances from a
   * Parcel.
   */
  public static final Parcelable.Creator<ProfileSummary> CREATOR = new Parcelable.Creator<ProfileSummary>() {
    @Override
    public ProfileSummary createFromParcel(Parcel in) {
      return new ProfileSummary(in);
    }

    @Override
    public ProfileSummary[] newArray(int size) {
      return new ProfileSummary[size];
    }
  };

  /**
   * Reads values in the same order writeToParcel writes them. Since Parcel values carry no names,
   * a mismatch shifts every later field. A null written comes back null, including segments. The
   * cast to List is unchecked, and readValue returns an ArrayList.
   */
  ProfileSummary(Parcel in) {
    this.id = (String) in.readValue(null);
    this.name = (String) in.readValue(null);
    this.pinEnabled = (Boolean) in.readValue(null);
    this.purchaseEnabled = (Boolean) in.readValue(null);
    this.color = (String) in.readValue(null);
    this.segments = (List<String>) in.readValue(null);
    this.isActive = (Boolean) in.readValue(null);
    this.marketingEnabled = (Boolean) in.readValue(null);
    // The class loader lets Parcel rebuild this non-platform class. Null suffices for String and
    // Boolean.
    this.maxRatingContentFilter = (ClassificationSummary) in.readValue(ClassificationSummary.class.getClassLoader());
    this.minRatingPlaybackGuard = (ClassificationSummary) in.readValue(ClassificationSummary.class.getClassLoader());
    this.languageCode = (String) in.readValue(null);

  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so 0.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The order must match ProfileSummary(Parcel). The flags argument is unused. writeValue throws
    // a RuntimeException for any value it cannot marshal.
    out.writeValue(id);
    out.writeValue(name);
    out.writeValue(pinEnabled);
    out.writeValue(purchaseEnabled);
    out.writeValue(color);
    out.writeValue(segments);
    out.writeValue(isActive);
    out.writeValue(marketingEnabled);
    out.writeValue(maxRatingContentFilter);
    out.writeValue(minRatingPlaybackGuard);
    out.writeValue(languageCode);
  }
}
