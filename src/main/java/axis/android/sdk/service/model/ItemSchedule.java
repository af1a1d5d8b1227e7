/*
 * Holds one schedule entry exchanged as JSON. Each entry ties a time slot with start and end dates
 * to a channel, optionally to a VOD, show or season item, and carries display data plus a nested
 * ItemSummary. Gson maps each field and each ItemTypeEnum constant to the key or value in its
 * @SerializedName. Values are set through chaining methods that return this or through plain
 * setters, and the getters hand back the stored references. Equality, hashing, toString and the
 * Parcelable round trip each cover all twenty-six fields, and the parcel writer and the Parcel
 * constructor must keep the same field order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * ItemSchedule
 */

public class ItemSchedule implements Parcelable {

    /**
     * Every field except genres starts as null, and the required flags on the getters are only
     * annotations, so a schedule parsed from JSON that lacks id, channelId, startDate or endDate
     * keeps null there.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("itemType")
    private ItemTypeEnum itemType = null;

    @SerializedName("channelId")
    private String channelId = null;

    @SerializedName("channelExternalId")
    private String channelExternalId = null;

    /**
     * Boxed Integer and Boolean types let a missing JSON key stay null instead of becoming 0 or
     * false, so callers must check for null before unboxing; if (schedule.getLive()) throws
     * NullPointerException when live was absent.
     */
    @SerializedName("tierLevel")
    private Integer tierLevel = null;

    @SerializedName("itemId")
    private String itemId = null;

    @SerializedName("showId")
    private String showId = null;

    @SerializedName("seasonId")
    private String seasonId = null;

    /**
     * Both dates are stored exactly as given; nothing in this class checks that endDate falls
     * after startDate.
     */
    @SerializedName("startDate")
    private DateTime startDate = null;

    @SerializedName("endDate")
    private DateTime endDate = null;

    @SerializedName("repeat")
    private Boolean repeat = null;

    @SerializedName("live")
    private Boolean live = null;

    @SerializedName("blackout")
    private Boolean blackout = null;

    @SerializedName("hasClosedCaptions")
    private Boolean hasClosedCaptions = null;

    @SerializedName("featured")
    private Boolean featured = null;

    /**
     * Typed as Object, so callers must check the runtime type before using it; this class only
     * compares, hashes, prints and parcels the value as a whole.
     */
    @SerializedName("customFields")
    private Object customFields = null;

    /**
     * Unlike the other fields, genres starts as an empty list, so addGenresItem works on a fresh
     * instance; setting it to null through genres or setGenres makes a later addGenresItem throw
     * NullPointerException.
     */
    @SerializedName("genres")
    private List<String> genres = new ArrayList<String>();

    @SerializedName("releaseYear")
    private Integer releaseYear = null;

    @SerializedName("episodeNumber")
    private Integer episodeNumber = null;

    @SerializedName("seasonNumber")
    private Integer seasonNumber = null;

    @SerializedName("shortDescription")
    private String shortDescription = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("label")
    private String label = null;

    @SerializedName("contextualTitle")
    private String contextualTitle = null;

    /**
     * Kept as the raw string from JSON; this class does no parsing or unit conversion on it.
     */
    @SerializedName("duration")
    private String duration = null;

    /**
     * Nested summary whose equality, hashing, text form and parcelling all rely on ItemSummary's
     * own implementations.
     */
    @SerializedName("item")
    private ItemSummary item = null;

    /**
     * Chaining form of setId that returns this, so calls such as new
     * ItemSchedule().id("a").channelId("b").startDate(start) read as one expression.
     */
    public ItemSchedule id(String id) {
        this.id = id;
        return this;
    }

     /**
     * Get id
     * @return id
    **/
    @ApiModelProperty(example = "null", required = true, value = "")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ItemSchedule itemType(ItemTypeEnum itemType) {
        this.itemType = itemType;
        return this;
    }

     /**
     * The type of item
     * @return itemType
    **/
    @ApiModelProperty(example = "null", value = "The type of item")
    public ItemTypeEnum getItemType() {
        return itemType;
    }

    public void setItemType(ItemTypeEnum itemType) {
        this.itemType = itemType;
    }

    public ItemSchedule channelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

     /**
     * The id of the channel item this schedule belongs to.
     * @return channelId
    **/
    @ApiModelProperty(example = "null", required = true, value = "The id of the channel item this schedule belongs to.")
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public ItemSchedule channelExternalId(String channelExternalId) {
        this.channelExternalId = channelExternalId;
        return this;
    }

     /**
     * The Dice external id of the stream.
     * @return channelExternalId
    **/
    @ApiModelProperty(example = "null", value = "The Dice external id of the stream.")
    public String getChannelExternalId() {
        return channelExternalId;
    }

    public void setChannelExternalId(String channelExternalId) {
        this.channelExternalId = channelExternalId;
    }

    public ItemSchedule tierLevel(Integer tierLevel) {
        this.tierLevel = tierLevel;
        return this;
    }

     /**
     * The tier level of the stream.
     * @return tierLevel
    **/
    @ApiModelProperty(example = "null", value = "The tier level of the stream.")
    public Integer getTierLevel() {
        return tierLevel;
    }

    public void setTierLevel(Integer tierLevel) {
        this.tierLevel = tierLevel;
    }

    public ItemSchedule itemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

     /**
     * The id of the VOD item this schedule belongs to.
     * @return itemId
    **/
    @ApiModelProperty(example = "null", value = "The id of the VOD item this schedule belongs to.")
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public ItemSchedule showId(String showId) {
        this.showId = showId;
        return this;
    }

     /**
     * The id of the show item this schedule belongs to.
     * @return showId
    **/
    @ApiModelProperty(example = "null", value = "The id of the show item this schedule belongs to.")
    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public ItemSchedule seasonId(String seasonId) {
        this.seasonId = seasonId;
        return this;
    }

     /**
     * The id of the season item this schedule belongs to.
     * @return seasonId
    **/
    @ApiModelProperty(example = "null", value = "The id of the season item this schedule belongs to.")
    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public ItemSchedule startDate(DateTime startDate) {
        this.startDate = startDate;
        return this;
    }

     /**
     * The date and time this schedule starts.
     * @return startDate
    **/
    @ApiModelProperty(example = "null", required = true, value = "The date and time this schedule starts.")
    public DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public ItemSchedule endDate(DateTime endDate) {
        this.endDate = endDate;
        return this;
    }

     /**
     * The date and time this schedule ends.
     * @return endDate
    **/
    @ApiModelProperty(example = "null", required = true, value = "The date and time this schedule ends.")
    public DateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public ItemSchedule repeat(Boolean repeat) {
        this.repeat = repeat;
        return this;
    }

     /**
     * True if this has been aired previously on the same channel.
     * @return repeat
    **/
    @ApiModelProperty(example = "null", value = "True if this has been aired previously on the same channel.")
    public Boolean getRepeat() {
        return repeat;
    }

    public void setRepeat(Boolean repeat) {
        this.repeat = repeat;
    }

    public ItemSchedule live(Boolean live) {
        this.live = live;
        return this;
    }

     /**
     * True if this is a live event.
     * @return live
    **/
    @ApiModelProperty(example = "null", value = "True if this is a live event.")
    public Boolean getLive() {
        return live;
    }

    public void setLive(Boolean live) {
        this.live = live;
    }

    public ItemSchedule blackout(Boolean blackout) {
        this.blackout = blackout;
        return this;
    }

     /**
     * True if this is a blackout event.
     * @return blackout
    **/
    @ApiModelProperty(example = "null", value = "True if this is a blackout event.")
    public Boolean getBlackout() {
        return blackout;
    }

    public void setBlackout(Boolean blackout) {
        this.blackout = blackout;
    }

    public ItemSchedule hasClosedCaptions(Boolean hasClosedCaptions) {
        this.hasClosedCaptions = hasClosedCaptions;
        return this;
    }

     /**
     * True if tsupports closed captions.
     * @return hasClosedCaptions
    **/
    @ApiModelProperty(example = "null", value = "True if tsupports closed captions.")
    public Boolean getHasClosedCaptions() {
        return hasClosedCaptions;
    }

    public void setHasClosedCaptions(Boolean hasClosedCaptions) {
        this.hasClosedCaptions = hasClosedCaptions;
    }

    public ItemSchedule featured(Boolean featured) {
        this.featured = featured;
        return this;
    }

     /**
     * True if this is a featured item schedule.
     * @return featured
    **/
    @ApiModelProperty(example = "null", value = "True if this is a featured item schedule.")
    public Boolean getFeatured() {
        return featured;
    }

    public void setFeatured(Boolean featured) {
        this.featured = featured;
    }

    public ItemSchedule customFields(Object customFields) {
        this.customFields = customFields;
        return this;
    }

     /**
     * A map of custom fields defined by a curator for an item.
     * @return customFields
    **/
    @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator for an item.")
    public Object getCustomFields() {
        return customFields;
    }

    public void setCustomFields(Object customFields) {
        this.customFields = customFields;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * appear in this schedule, and addGenresItem adds to the caller's list.
     */
    public ItemSchedule genres(List<String> genres) {
        this.genres = genres;
        return this;
    }

    /**
     * Appends to whatever list genres currently holds, with no duplicate check; on a new instance,
     * addGenresItem("drama") twice turns [] into [drama, drama].
     */
    public ItemSchedule addGenresItem(String genresItem) {
        this.genres.add(genresItem);
        return this;
    }

     /**
     * The array of genres this item belongs to.
     * @return genres
    **/
    @ApiModelProperty(example = "null", value = "The array of genres this item belongs to.")
    public List<String> getGenres() {
        // Returns the stored list rather than a copy, so edits through the returned list change
        // this schedule along with its equals and hashCode results.
        return genres;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public ItemSchedule releaseYear(Integer releaseYear) {
        this.releaseYear = releaseYear;
        return this;
    }

     /**
     * The year this item was released
     * @return releaseYear
    **/
    @ApiModelProperty(example = "null", value = "The year this item was released")
    public Integer getReleaseYear() {
        return releaseYear;
    }

    public void setReleaseYear(Integer releaseYear) {
        this.releaseYear = releaseYear;
    }

    public ItemSchedule episodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
        return this;
    }

     /**
     * Episode number
     * @return episodeNumber
    **/
    @ApiModelProperty(example = "null", value = "Episode number")
    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public ItemSchedule seasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
        return this;
    }

     /**
     * Season number
     * @return seasonNumber
    **/
    @ApiModelProperty(example = "null", value = "Season number")
    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public ItemSchedule shortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
        return this;
    }

     /**
     * A truncated description of the item
     * @return shortDescription
    **/
    @ApiModelProperty(example = "null", value = "A truncated description of the item")
    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public ItemSchedule title(String title) {
        this.title = title;
        return this;
    }

     /**
     * title
     * @return title
    **/
    @ApiModelProperty(example = "null", value = "title")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ItemSchedule label(String label) {
        this.label = label;
        return this;
    }

     /**
     * label
     * @return label
    **/
    @ApiModelProperty(example = "null", value = "label")
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ItemSchedule contextualTitle(String contextualTitle) {
        this.contextualTitle = contextualTitle;
        return this;
    }

     /**
     * contextual title
     * @return contextualTitle
    **/
    @ApiModelProperty(example = "null", value = "contextual title")
    public String getContextualTitle() {
        return contextualTitle;
    }

    public void setContextualTitle(String contextualTitle) {
        this.contextualTitle = contextualTitle;
    }

    public ItemSchedule duration(String duration) {
        this.duration = duration;
        return this;
    }

     /**
     * runtime
     * @return duration
    **/
    @ApiModelProperty(example = "null", value = "runtime")
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public ItemSchedule item(ItemSummary item) {
        this.item = item;
        return this;
    }

     /**
     * The item this schedule targets.
     * @return item
    **/
    @ApiModelProperty(example = "null", value = "The item this schedule targets.")
    public ItemSummary getItem() {
        return item;
    }

    public void setItem(ItemSummary item) {
        this.item = item;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison means a subclass instance never equals an ItemSchedule; the fields
        // then compare through Objects.equals, so two nulls match and genres compare element by
        // element in order.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemSchedule itemSchedule = (ItemSchedule) o;
        return Objects.equals(this.id, itemSchedule.id) &&
            Objects.equals(this.itemType, itemSchedule.itemType) &&
            Objects.equals(this.channelId, itemSchedule.channelId) &&
            Objects.equals(this.channelExternalId, itemSchedule.channelExternalId) &&
            Objects.equals(this.tierLevel, itemSchedule.tierLevel) &&
            Objects.equals(this.itemId, itemSchedule.itemId) &&
            Objects.equals(this.showId, itemSchedule.showId) &&
            Objects.equals(this.seasonId, itemSchedule.seasonId) &&
            Objects.equals(this.startDate, itemSchedule.startDate) &&
            Objects.equals(this.endDate, itemSchedule.endDate) &&
            Objects.equals(this.repeat, itemSchedule.repeat) &&
            Objects.equals(this.live, itemSchedule.live) &&
            Objects.equals(this.blackout, itemSchedule.blackout) &&
            Objects.equals(this.hasClosedCaptions, itemSchedule.hasClosedCaptions) &&
            Objects.equals(this.featured, itemSchedule.featured) &&
            Objects.equals(this.customFields, itemSchedule.customFields) &&
            Objects.equals(this.genres, itemSchedule.genres) &&
            Objects.equals(this.releaseYear, itemSchedule.releaseYear) &&
            Objects.equals(this.episodeNumber, itemSchedule.episodeNumber) &&
            Objects.equals(this.seasonNumber, itemSchedule.seasonNumber) &&
            Objects.equals(this.shortDescription, itemSchedule.shortDescription) &&
            Objects.equals(this.title, itemSchedule.title) &&
            Objects.equals(this.label, itemSchedule.label) &&
            Objects.equals(this.contextualTitle, itemSchedule.contextualTitle) &&
            Objects.equals(this.duration, itemSchedule.duration) &&
            Objects.equals(this.item, itemSchedule.item);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty-six fields that equals checks, so equal schedules share a hash
        // code; because genres and the stored references can be changed after construction,
        // changing them while the schedule is a HashMap key or HashSet member leaves it filed
        // under its old hash.
        return Objects.hash(id, itemType, channelId, channelExternalId, tierLevel, itemId, showId, seasonId, startDate, endDate, repeat, live, blackout, hasClosedCaptions, featured, customFields, genres, releaseYear, episodeNumber, seasonNumber, shortDescription, title, label, contextualTitle, duration, item);
    }


    /**
     * Prints one line per field in declaration order, and nested multi-line values such as item go
     * through toIndentedString so their lines sit under the label.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemSchedule {\n");
        
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    itemType: ").append(toIndentedString(itemType)).append("\n");
        sb.append("    channelId: ").append(toIndentedString(channelId)).append("\n");
        sb.append("    channelExternalId: ").append(toIndentedString(channelExternalId)).append("\n");
        sb.append("    tierLevel: ").append(toIndentedString(tierLevel)).append("\n");
        sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
        sb.append("    showId: ").append(toIndentedString(showId)).append("\n");
        sb.append("    seasonId: ").append(toIndentedString(seasonId)).append("\n");
        sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
        sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
        sb.append("    repeat: ").append(toIndentedString(repeat)).append("\n");
        sb.append("    live: ").append(toIndentedString(live)).append("\n");
        sb.append("    blackout: ").append(toIndentedString(blackout)).append("\n");
        sb.append("    hasClosedCaptions: ").append(toIndentedString(hasClosedCaptions)).append("\n");
        sb.append("    featured: ").append(toIndentedString(featured)).append("\n");
        sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
        // The list prints through its own toString, which for an ArrayList holding two genres
        // looks like [drama, comedy].
        sb.append("    genres: ").append(toIndentedString(genres)).append("\n");
        sb.append("    releaseYear: ").append(toIndentedString(releaseYear)).append("\n");
        sb.append("    episodeNumber: ").append(toIndentedString(episodeNumber)).append("\n");
        sb.append("    seasonNumber: ").append(toIndentedString(seasonNumber)).append("\n");
        sb.append("    shortDescription: ").append(toIndentedString(shortDescription)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    label: ").append(toIndentedString(label)).append("\n");
        sb.append("    contextualTitle: ").append(toIndentedString(contextualTitle)).append("\n");
        sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
        sb.append("    item: ").append(toIndentedString(item)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents each line after the first, so "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }


    public enum ItemTypeEnum {
        @SerializedName("movie")
        MOVIE("movie"),
        
        @SerializedName("show")
        SHOW("show"),
        
        @SerializedName("season")
        SEASON("season"),
        
        @SerializedName("episode")
        EPISODE("episode"),
        
        @SerializedName("program")
        PROGRAM("program"),
        
        @SerializedName("link")
        LINK("link"),
        
        @SerializedName("trailer")
        TRAILER("trailer"),
        
        @SerializedName("channel")
        CHANNEL("channel"),
        
        @SerializedName("customAsset")
        CUSTOMASSET("customAsset");

        private String value;

        ItemTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string, so CUSTOMASSET prints as customAsset.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Leaves every field null except genres, which keeps its empty list.
     */
    public ItemSchedule() {
    }

    /**
     * Zero declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeValue call stores a type tag before the value and accepts null. The order below is
     * the contract with the Parcel constructor, so a field change must be made in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.itemType);
        dest.writeValue(this.channelId);
        dest.writeValue(this.channelExternalId);
        dest.writeValue(this.tierLevel);
        dest.writeValue(this.itemId);
        dest.writeValue(this.showId);
        dest.writeValue(this.seasonId);
        // Joda DateTime is Serializable, so writeValue stores both dates through Java
        // serialization.
        dest.writeValue(this.startDate);
        dest.writeValue(this.endDate);
        dest.writeValue(this.repeat);
        dest.writeValue(this.live);
        dest.writeValue(this.blackout);
        dest.writeValue(this.hasClosedCaptions);
        dest.writeValue(this.featured);
        // writeValue handles only types Parcel knows, such as strings, boxed primitives, maps,
        // lists, Parcelable and Serializable values, and throws a RuntimeException for any other
        // runtime type held in customFields.
        dest.writeValue(this.customFields);
        // The list is written element by element, each with its own type tag, so the reading side
        // builds a new list rather than receiving this instance.
        dest.writeValue(this.genres);
        dest.writeValue(this.releaseYear);
        dest.writeValue(this.episodeNumber);
        dest.writeValue(this.seasonNumber);
        dest.writeValue(this.shortDescription);
        dest.writeValue(this.title);
        dest.writeValue(this.label);
        dest.writeValue(this.contextualTitle);
        dest.writeValue(this.duration);
        // item also goes through writeValue, so its runtime type must be one that Parcel can
        // write, or this call throws.
        dest.writeValue(this.item);
    }

    /**
     * Reads all twenty-six values in exactly the writing order; a shift by one field would, for
     * example, cast itemType's value to String and throw ClassCastException.
     */
    ItemSchedule(Parcel in) {
        this.id = (String) in.readValue(null);
        this.itemType = (ItemTypeEnum) in.readValue(null);
        this.channelId = (String) in.readValue(null);
        this.channelExternalId = (String) in.readValue(null);
        this.tierLevel = (Integer) in.readValue(null);
        this.itemId = (String) in.readValue(null);
        this.showId = (String) in.readValue(null);
        this.seasonId = (String) in.readValue(null);
        // DateTime's own class loader is passed so the serialized Joda object can be resolved on
        // read; the null used for other fields selects the default loader.
        this.startDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        this.endDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        this.repeat = (Boolean) in.readValue(null);
        this.live = (Boolean) in.readValue(null);
        this.blackout = (Boolean) in.readValue(null);
        this.hasClosedCaptions = (Boolean) in.readValue(null);
        this.featured = (Boolean) in.readValue(null);
        // Stored without a cast, so customFields keeps whatever type readValue returns.
        this.customFields = in.readValue(null);
        // Unchecked cast: element types are not verified at runtime, so a non-String element would
        // only fail when a caller reads it as a String.
        this.genres = (List<String>) in.readValue(null);
        this.releaseYear = (Integer) in.readValue(null);
        this.episodeNumber = (Integer) in.readValue(null);
        this.seasonNumber = (Integer) in.readValue(null);
        this.shortDescription = (String) in.readValue(null);
        this.title = (String) in.readValue(null);
        this.label = (String) in.readValue(null);
        this.contextualTitle = (String) in.readValue(null);
        this.duration = (String) in.readValue(null);
        // Passing ItemSummary's class loader lets readValue resolve that type when rebuilding the
        // nested summary.
        this.item = (ItemSummary) in.readValue(ItemSummary.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to rebuild schedules from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<ItemSchedule> CREATOR = new Creator<ItemSchedule>() {
        @Override
        public ItemSchedule createFromParcel(Parcel source) {
            return new ItemSchedule(source);
        }

        // Returns an array of the requested size with every slot null, for code that unparcels
        // arrays of schedules.
        @Override
        public ItemSchedule[] newArray(int size) {
            return new ItemSchedule[size];
        }
    };
}
