package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Profile model that Gson fills from JSON by the SerializedName keys and that Android can pass
 * between components as a Parcelable. Every field may be null. segments and the three maps start
 * empty, so the add and put helpers work on a fresh instance.
 */
public class ProfileDetail implements Parcelable {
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
     * The three maps are keyed by item id. watched(), rated(), bookmarked() and their setters
     * replace a map wholesale, while the put helpers add to the current one.
     */
    @SerializedName("watched")
    private Map<String, Watched> watched = new HashMap<String, Watched>();

    @SerializedName("rated")
    private Map<String, Integer> rated = new HashMap<String, Integer>();

    @SerializedName("bookmarked")
    private Map<String, DateTime> bookmarked = new HashMap<String, DateTime>();

    /**
     * Gson calls this no-arg constructor when one exists, so the field initializers run first. A
     * response that lacks a collection key leaves that collection empty rather than null.
     */
    public ProfileDetail() {
    }

    /**
     * The id of the profile.
     */
    public ProfileDetail id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The id of the profile.
     *
     * @return id
     */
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
    public ProfileDetail name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The unique name of the profile.
     *
     * @return name
     */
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
    public ProfileDetail pinEnabled(Boolean pinEnabled) {
        this.pinEnabled = pinEnabled;
        return this;
    }

    /**
     * Whether a pin is required to enter the profile.
     *
     * @return pinEnabled
     */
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
    public ProfileDetail purchaseEnabled(Boolean purchaseEnabled) {
        this.purchaseEnabled = purchaseEnabled;
        return this;
    }

    /**
     * Whether the profile can make purchases with the account payment options.
     *
     * @return purchaseEnabled
     */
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
    public ProfileDetail color(String color) {
        this.color = color;
        return this;
    }

    /**
     * Hex color value assigned to the profile.
     *
     * @return color
     */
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
    public ProfileDetail segments(List<String> segments) {
        // The list is stored as given, not copied, so later changes by the caller show up here.
        // Passing null makes addSegmentsItem throw NullPointerException.
        this.segments = segments;
        return this;
    }

    /**
     * Appends to the current list. If segments is null, whether set that way or read as null from
     * JSON or a Parcel, this throws NullPointerException. It also fails if the stored list is
     * unmodifiable.
     */
    public ProfileDetail addSegmentsItem(String segmentsItem) {
        this.segments.add(segmentsItem);
        return this;
    }

    /**
     * The segments a profile has been placed under
     *
     * @return segments
     */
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
    public ProfileDetail isActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    /**
     * Whether the profile is active or not.  **DEPRECATED** - Always true. Inactive profiles are no longer returned.
     *
     * @return isActive
     */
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
    public ProfileDetail marketingEnabled(Boolean marketingEnabled) {
        this.marketingEnabled = marketingEnabled;
        return this;
    }

    /**
     * Whether the profile has opted in or out of marketing material.  **DEPRECATED** - Marketing material is no longer tied to profiles, only account. See `Account.marketingEnabled`.
     *
     * @return marketingEnabled
     */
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
    public ProfileDetail maxRatingContentFilter(ClassificationSummary maxRatingContentFilter) {
        this.maxRatingContentFilter = maxRatingContentFilter;
        return this;
    }

    /**
     * The maximum rating (inclusive) of content to return in feeds.  **DEPRECATED** - It's no longer recommended filtering content globally as apps can end up with pages without content, even the homepage. Instead using features like segmentation tags to target demographics like kids means content curation can be more thought out.
     *
     * @return maxRatingContentFilter
     */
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
    public ProfileDetail minRatingPlaybackGuard(ClassificationSummary minRatingPlaybackGuard) {
        this.minRatingPlaybackGuard = minRatingPlaybackGuard;
        return this;
    }

    /**
     * The minumum rating (inclusive) of content where an account pin should be presented before entring playback.  **DEPRECATED** - The playback guard is now defined at the account level, where an account pin also exists. This is then applied across all profiles.
     *
     * @return minRatingPlaybackGuard
     */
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
    public ProfileDetail languageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    /**
     * The code of the preferred language for the profile. Must be a valid ISO language code e.g. \"en-US\" and must match the code of one of the languages specified in the app config. See https://en.wikipedia.org/wiki/List_of_ISO_639-1_codes
     *
     * @return languageCode
     */
    @ApiModelProperty(example = "null", value = "The code of the preferred language for the profile. Must be a valid ISO language code e.g. \"en-US\" and must match the code of one of the languages specified in the app config. See https://en.wikipedia.org/wiki/List_of_ISO_639-1_codes ")
    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * A map of watched itemIds => last watched position
     */
    public ProfileDetail watched(Map<String, Watched> watched) {
        // Stored by reference like segments. A null map makes putWatchedItem throw
        // NullPointerException.
        this.watched = watched;
        return this;
    }

    /**
     * A second put with the same item id replaces the earlier entry.
     */
    public ProfileDetail putWatchedItem(String key, Watched watchedItem) {
        this.watched.put(key, watchedItem);
        return this;
    }

    /**
     * A map of watched itemIds => last watched position
     *
     * @return watched
     */
    @ApiModelProperty(example = "null", required = true, value = "A map of watched itemIds => last watched position")
    public Map<String, Watched> getWatched() {
        return watched;
    }

    public void setWatched(Map<String, Watched> watched) {
        this.watched = watched;
    }

    /**
     * A map of rated itemIds => rating out of 10
     */
    public ProfileDetail rated(Map<String, Integer> rated) {
        this.rated = rated;
        return this;
    }

    /**
     * The rating is stored as given, with no range check. A repeated item id overwrites the
     * previous rating.
     */
    public ProfileDetail putRatedItem(String key, Integer ratedItem) {
        this.rated.put(key, ratedItem);
        return this;
    }

    /**
     * A map of rated itemIds => rating out of 10
     *
     * @return rated
     */
    @ApiModelProperty(example = "null", required = true, value = "A map of rated itemIds => rating out of 10")
    public Map<String, Integer> getRated() {
        return rated;
    }

    public void setRated(Map<String, Integer> rated) {
        this.rated = rated;
    }

    /**
     * A map of bookmarked itemIds => created date
     */
    public ProfileDetail bookmarked(Map<String, DateTime> bookmarked) {
        this.bookmarked = bookmarked;
        return this;
    }

    /**
     * A repeated item id replaces the earlier date.
     */
    public ProfileDetail putBookmarkedItem(String key, DateTime bookmarkedItem) {
        this.bookmarked.put(key, bookmarkedItem);
        return this;
    }

    /**
     * A map of bookmarked itemIds => created date
     *
     * @return bookmarked
     */
    @ApiModelProperty(example = "null", required = true, value = "A map of bookmarked itemIds => created date")
    public Map<String, DateTime> getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(Map<String, DateTime> bookmarked) {
        this.bookmarked = bookmarked;
    }


    /**
     * Compares every field, and collections by content. Using getClass() rather than instanceof
     * means an instance of a subclass never equals a ProfileDetail. A new field must be added
     * here, to hashCode, to toString and to both parcel methods.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProfileDetail profileDetail = (ProfileDetail) o;
        return Objects.equals(this.id, profileDetail.id) &&
                Objects.equals(this.name, profileDetail.name) &&
                Objects.equals(this.pinEnabled, profileDetail.pinEnabled) &&
                Objects.equals(this.purchaseEnabled, profileDetail.purchaseEnabled) &&
                Objects.equals(this.color, profileDetail.color) &&
                Objects.equals(this.segments, profileDetail.segments) &&
                Objects.equals(this.isActive, profileDetail.isActive) &&
                Objects.equals(this.marketingEnabled, profileDetail.marketingEnabled) &&
                Objects.equals(this.maxRatingContentFilter, profileDetail.maxRatingContentFilter) &&
                Objects.equals(this.minRatingPlaybackGuard, profileDetail.minRatingPlaybackGuard) &&
                Objects.equals(this.languageCode, profileDetail.languageCode) &&
                Objects.equals(this.watched, profileDetail.watched) &&
                Objects.equals(this.rated, profileDetail.rated) &&
                Objects.equals(this.bookmarked, profileDetail.bookmarked);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects hash alike. The mutable
        // collections are included, so changing one while the object is a HashMap key or HashSet
        // member makes it unfindable.
        return Objects.hash(id, name, pinEnabled, purchaseEnabled, color, segments, isActive, marketingEnabled, maxRatingContentFilter, minRatingPlaybackGuard, languageCode, watched, rated, bookmarked);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Debug text with one field per line. Nested objects are indented through
        // toIndentedString.
        sb.append("class ProfileDetail {\n");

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
        sb.append("    watched: ").append(toIndentedString(watched)).append("\n");
        sb.append("    rated: ").append(toIndentedString(rated)).append("\n");
        sb.append("    bookmarked: ").append(toIndentedString(bookmarked)).append("\n");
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
        // A nested value that prints as the two lines "x" and "y" comes out as "x" then "    y",
        // so its later lines sit under the field label.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Parcelable requires a public static field named CREATOR, which the platform looks up to
     * rebuild instances.
     */
    public static final Parcelable.Creator<ProfileDetail> CREATOR = new Parcelable.Creator<ProfileDetail>() {
        @Override
        public ProfileDetail createFromParcel(Parcel in) {
            return new ProfileDetail(in);
        }

        @Override
        public ProfileDetail[] newArray(int size) {
            return new ProfileDetail[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so adding, removing or reordering a field on only one side shifts every later field.
     * readValue gives back null where null was written, so the collections can come back null. The
     * casts are unchecked: a List comes back as an ArrayList and a Map as a HashMap, and a wrong
     * element type surfaces only when an element is used.
     */
    ProfileDetail(Parcel in) {
        this.id = (String) in.readValue(null);
        this.name = (String) in.readValue(null);
        this.pinEnabled = (Boolean) in.readValue(null);
        this.purchaseEnabled = (Boolean) in.readValue(null);
        this.color = (String) in.readValue(null);
        this.segments = (List<String>) in.readValue(null);
        this.isActive = (Boolean) in.readValue(null);
        this.marketingEnabled = (Boolean) in.readValue(null);
        // A class loader is needed to rebuild classes outside the platform. Null suffices for
        // String, Boolean and Integer, which Parcel handles itself.
        this.maxRatingContentFilter = (ClassificationSummary) in.readValue(ClassificationSummary.class.getClassLoader());
        this.minRatingPlaybackGuard = (ClassificationSummary) in.readValue(ClassificationSummary.class.getClassLoader());
        this.languageCode = (String) in.readValue(null);
        // The loader is also used for the values inside the map, hence the value class's loader.
        this.watched = (Map<String, Watched>) in.readValue(Watched.class.getClassLoader());
        this.rated = (Map<String, Integer>) in.readValue(null);
        // Same reasoning for the DateTime values of the map.
        this.bookmarked = (Map<String, DateTime>) in.readValue(DateTime.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order must match ProfileDetail(Parcel). The flags argument is not used. writeValue
        // throws a RuntimeException for a value it cannot marshal, which includes any value nested
        // inside the list or maps.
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
        out.writeValue(watched);
        out.writeValue(rated);
        out.writeValue(bookmarked);
    }
}
