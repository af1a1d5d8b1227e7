/*
 * Holds a summary of one catalogue item as a plain data object that Gson fills from the JSON keys
 * named in each field's @SerializedName, and that Android can pass between components as a
 * Parcelable. Each value lives in its own field and is read and written through a getter and
 * setter pair or through a chaining method that returns this, so new ItemSummary().id(x).title(y)
 * builds an object in one expression. equals, hashCode and toString all cover the same thirty-four
 * fields. writeToParcel and the Parcel constructor must visit those fields in exactly the same
 * order, because a Parcel carries values by position, not by name.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Summarised representation of an Item. It includes a subset of useful attributes. 
 */
public class ItemSummary implements Parcelable
{
    
    @SerializedName("id")
    private String id = null;
    
    /**
     * The type of item. The valid types are:   - `movie`     - `show`     - `season`     - `episode`     - `program`     - `link`     - `trailer`     - `channel`     - `customAsset`
     */
    public enum TypeEnum 
    {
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
        
        TypeEnum(String value) 
        {
            this.value = value;
        }
        
        @Override
        public String toString() 
        {
            // Returns the wire string, for example "customAsset" for CUSTOMASSET rather than the
            // name() result "CUSTOMASSET". ItemSummary.toString prints type through this method.
            // The value is never null because every constant passes a literal to the constructor.
            return String.valueOf(value);
        }
    }
    
    /**
     * getType's annotation marks this value as required, but the setters here accept null and no
     * check exists, so readers of type should allow for a missing value.
     */
    @SerializedName("type")
    private TypeEnum type = null;
    
    @SerializedName("subtype")
    private String subtype = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("contextualTitle")
    private String contextualTitle = null;
    @SerializedName("shortDescription")
    private String shortDescription = null;
    @SerializedName("tagline")
    private String tagline = null;
    @SerializedName("classification")
    private ClassificationSummary classification = null;
    @SerializedName("path")
    private String path = null;
    @SerializedName("watchPath")
    private String watchPath = null;
    /**
     * Starts as an empty list rather than null, so addScopesItem can append right after
     * construction. The scopes() and setScopes calls replace this reference with the caller's own
     * list object.
     */
    @SerializedName("scopes")
    private List<String> scopes = new ArrayList<String>();
    @SerializedName("releaseYear")
    private Integer releaseYear = null;
    @SerializedName("episodeCount")
    private Integer episodeCount = null;
    @SerializedName("availableEpisodeCount")
    private Integer availableEpisodeCount = null;
    @SerializedName("availableSeasonCount")
    private Integer availableSeasonCount = null;
    @SerializedName("seasonNumber")
    private Integer seasonNumber = null;
    @SerializedName("episodeNumber")
    private Integer episodeNumber = null;
    @SerializedName("episodeName")
    private String episodeName = null;
    @SerializedName("showId")
    private String showId = null;
    @SerializedName("showTitle")
    private String showTitle = null;
    @SerializedName("seasonId")
    private String seasonId = null;
    @SerializedName("channelShortCode")
    private String channelShortCode = null;
    @SerializedName("hasClosedCaptions")
    private Boolean hasClosedCaptions = null;
    /**
     * BigDecimal keeps the received decimal exactly. equals below relies on BigDecimal.equals,
     * which also compares scale, so one summary holding 7.5 and another holding 7.50 are not
     * equal.
     */
    @SerializedName("averageUserRating")
    private BigDecimal averageUserRating = null;
    @SerializedName("badge")
    private String badge = null;
    /**
     * A Joda DateTime. Parsing it from JSON needs a Gson type adapter for this type, and none is
     * declared in this class.
     */
    @SerializedName("firstBroadcastDate")
    private DateTime firstBroadcastDate = null;
    @SerializedName("genres")
    private List<String> genres = new ArrayList<String>();
    /**
     * The value is in seconds according to getDuration's description. For example, 5400 is a
     * 90-minute item.
     */
    @SerializedName("duration")
    private Integer duration = null;
    @SerializedName("customId")
    private String customId = null;
    /**
     * Starts empty. The Parcel constructor rebuilds it with Offer's class loader so that its
     * elements can be resolved.
     */
    @SerializedName("offers")
    private List<Offer> offers = new ArrayList<Offer>();
    /**
     * Starts as an empty HashMap with string keys and string values. putImagesItem replaces the
     * value of a key that is already present.
     */
    @SerializedName("images")
    private Map<String, String> images = new HashMap<String, String>();
    @SerializedName("themes")
    private List<Theme> themes = new ArrayList<Theme>();
    /**
     * Typed as Object so it can hold any JSON shape. With Gson's default handling, a JSON object
     * deserialised into an Object field arrives as a map.
     */
    @SerializedName("customFields")
    private Object customFields = null;
    /**
     * Starts empty like the other collection fields, so addMetadataLinesItem works on a freshly
     * built summary.
     */
    @SerializedName("metadataLines")
    private List<MetadataLines> metadataLines = new ArrayList<MetadataLines>();

   /**
   * Unique identifier for an Item
   * @return id
  **/
  @ApiModelProperty(example = "null", required = true, value = "Unique identifier for an Item")
  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }
  
   /**
   * The type of item. The valid types are:   - `movie`     - `show`     - `season`     - `episode`     - `program`     - `link`     - `trailer`     - `channel`     - `customAsset`
   * @return type
  **/
  @ApiModelProperty(example = "null", required = true, value = "The type of item")
  public TypeEnum getType() {
    return type;
  }
  public void setType(TypeEnum type) {
    this.type = type;
  }
  
   /**
   * Subtype of the item. Mainly used to identify different types when `type` is `customAsset`
   * @return subtype
  **/
  @ApiModelProperty(example = "null", value = "Subtype of the item. Mainly used to identify different types when `type` is `customAsset` ")
  public String getSubtype() {
    return subtype;
  }
  public void setSubtype(String subtype) {
    this.subtype = subtype;
  }
  
   /**
   * The display title of the item.
   * @return title
  **/
  @ApiModelProperty(example = "null", required = true, value = "The display title of the item.")
  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }
  
   /**
   * A contextually relative title to display after a parent title. Mostly applicable to Season, Episode and Trailer. 
   * @return contextualTitle
  **/
  @ApiModelProperty(example = "null", value = "A contextually relative title to display after a parent title. Mostly applicable to Season, Episode and Trailer. ")
  public String getContextualTitle() {
    return contextualTitle;
  }
  public void setContextualTitle(String contextualTitle) {
    this.contextualTitle = contextualTitle;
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
  
   /**
   * The tagline of the item
   * @return tagline
  **/
  @ApiModelProperty(example = "null", value = "The tagline of the item")
  public String getTagline() {
    return tagline;
  }
  public void setTagline(String tagline) {
    this.tagline = tagline;
  }
  
   /**
   * The classification rating of this item.
   * @return classification
  **/
  @ApiModelProperty(example = "null", value = "The classification rating of this item.")
  public ClassificationSummary getClassification() {
    return classification;
  }
  public void setClassification(ClassificationSummary classification) {
    this.classification = classification;
  }
  
   /**
   * The path to the detail page of this item. Can be used to load the item detail page via the /page endpoint.
   * @return path
  **/
  @ApiModelProperty(example = "null", required = true, value = "The path to the detail page of this item. Can be used to load the item detail page via the /page endpoint.")
  public String getPath() {
    return path;
  }
  public void setPath(String path) {
    this.path = path;
  }
  
   /**
   * The path to watch this item, if the item is a watchable type, e.g. a `movie`, `program` and `episode`.
   * @return watchPath
  **/
  @ApiModelProperty(example = "null", value = "The path to watch this item, if the item is a watchable type, e.g. a `movie`, `program` and `episode`.")
  public String getWatchPath() {
    return watchPath;
  }
  public void setWatchPath(String watchPath) {
    this.watchPath = watchPath;
  }
  
   /**
   * The scopes for this item
   * @return scopes
  **/
  @ApiModelProperty(example = "null", value = "The scopes for this item")
  public List<String> getScopes() {
    // Returns the live list, not a copy. Adding to or removing from the result changes this
    // summary, including its equals and hashCode results.
    return scopes;
  }
  /**
   * Stores the reference as given. Passing null makes addScopesItem throw a NullPointerException
   * until a list is set again.
   */
  public void setScopes(List<String> scopes) {
    this.scopes = scopes;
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
  
   /**
   * The number of episodes in the season, if the item is a season.
   * @return episodeCount
  **/
  @ApiModelProperty(example = "null", value = "The number of episodes in the season, if the item is a season.")
  public Integer getEpisodeCount() {
    return episodeCount;
  }
  public void setEpisodeCount(Integer episodeCount) {
    this.episodeCount = episodeCount;
  }
  
   /**
   * The number of available episodes in the season, if the item is a season.
   * @return availableEpisodeCount
  **/
  @ApiModelProperty(example = "null", value = "The number of available episodes in the season, if the item is a season.")
  public Integer getAvailableEpisodeCount() {
    return availableEpisodeCount;
  }
  public void setAvailableEpisodeCount(Integer availableEpisodeCount) {
    this.availableEpisodeCount = availableEpisodeCount;
  }
  
   /**
   * The number of available seasons in the show, if the item is a show.
   * @return availableSeasonCount
  **/
  @ApiModelProperty(example = "null", value = "The number of available seasons in the show, if the item is a show.")
  public Integer getAvailableSeasonCount() {
    return availableSeasonCount;
  }
  public void setAvailableSeasonCount(Integer availableSeasonCount) {
    this.availableSeasonCount = availableSeasonCount;
  }
  
   /**
   * The number of a season, if the item is a season.
   * @return seasonNumber
  **/
  @ApiModelProperty(example = "null", value = "The number of a season, if the item is a season.")
  public Integer getSeasonNumber() {
    return seasonNumber;
  }
  public void setSeasonNumber(Integer seasonNumber) {
    this.seasonNumber = seasonNumber;
  }
  
   /**
   * The number of an episode, if the item is an episode.
   * @return episodeNumber
  **/
  @ApiModelProperty(example = "null", value = "The number of an episode, if the item is an episode.")
  public Integer getEpisodeNumber() {
    return episodeNumber;
  }
  public void setEpisodeNumber(Integer episodeNumber) {
    this.episodeNumber = episodeNumber;
  }
  
   /**
   * The full name of an episode.
   * @return episodeName
  **/
  @ApiModelProperty(example = "null", value = "The full name of an episode.")
  public String getEpisodeName() {
    return episodeName;
  }
  public void setEpisodeName(String episodeName) {
    this.episodeName = episodeName;
  }
  
   /**
   * The identifier of the show this item belongs to, if the item is a season or episode.
   * @return showId
  **/
  @ApiModelProperty(example = "null", value = "The identifier of the show this item belongs to, if the item is a season or episode.")
  public String getShowId() {
    return showId;
  }
  public void setShowId(String showId) {
    this.showId = showId;
  }
  
   /**
   * Get showTitle
   * @return showTitle
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getShowTitle() {
    return showTitle;
  }
  public void setShowTitle(String showTitle) {
    this.showTitle = showTitle;
  }
  
   /**
   * The identifier of the season this item belongs to, if the item is an episode.
   * @return seasonId
  **/
  @ApiModelProperty(example = "null", value = "The identifier of the season this item belongs to, if the item is an episode.")
  public String getSeasonId() {
    return seasonId;
  }
  public void setSeasonId(String seasonId) {
    this.seasonId = seasonId;
  }
  
   /**
   * The channel short code, if the item is a channel.
   * @return channelShortCode
  **/
  @ApiModelProperty(example = "null", value = "The channel short code, if the item is a channel.")
  public String getChannelShortCode() {
    return channelShortCode;
  }
  public void setChannelShortCode(String channelShortCode) {
    this.channelShortCode = channelShortCode;
  }
  
   /**
   * Whether closed captioning is available.
   * @return hasClosedCaptions
  **/
  @ApiModelProperty(example = "null", value = "Whether closed captioning is available.")
  public Boolean getHasClosedCaptions() {
    return hasClosedCaptions;
  }
  public void setHasClosedCaptions(Boolean hasClosedCaptions) {
    this.hasClosedCaptions = hasClosedCaptions;
  }
  
   /**
   * The average user rating. When based on user ratings from our system this will be out of 10. 
   * @return averageUserRating
  **/
  @ApiModelProperty(example = "null", value = "The average user rating. When based on user ratings from our system this will be out of 10. ")
  public BigDecimal getAverageUserRating() {
    return averageUserRating;
  }
  public void setAverageUserRating(BigDecimal averageUserRating) {
    this.averageUserRating = averageUserRating;
  }
  
   /**
   * The badge this item has.
   * @return badge
  **/
  @ApiModelProperty(example = "null", value = "The badge this item has.")
  public String getBadge() {
    return badge;
  }
  public void setBadge(String badge) {
    this.badge = badge;
  }
  
   /**
   * The first time the content got broatcasted.
   * @return firstBroadcastDate
  **/
  @ApiModelProperty(example = "null", value = "The first time the content got broatcasted.")
  public DateTime getFirstBroadcastDate() {
    return firstBroadcastDate;
  }
  public void setFirstBroadcastDate(DateTime firstBroadcastDate) {
    this.firstBroadcastDate = firstBroadcastDate;
  }
  
   /**
   * The array of genres this item belongs to.
   * @return genres
  **/
  @ApiModelProperty(example = "null", value = "The array of genres this item belongs to.")
  public List<String> getGenres() {
    return genres;
  }
  public void setGenres(List<String> genres) {
    this.genres = genres;
  }
  
   /**
   * The duration of the media in seconds.
   * @return duration
  **/
  @ApiModelProperty(example = "null", value = "The duration of the media in seconds.")
  public Integer getDuration() {
    return duration;
  }
  public void setDuration(Integer duration) {
    this.duration = duration;
  }
  
   /**
   * A custom identifier for this item. For example the id for this item under a different content system. 
   * @return customId
  **/
  @ApiModelProperty(example = "null", value = "A custom identifier for this item. For example the id for this item under a different content system. ")
  public String getCustomId() {
    return customId;
  }
  public void setCustomId(String customId) {
    this.customId = customId;
  }
  
   /**
   * The array of available offers for this item.
   * @return offers
  **/
  @ApiModelProperty(example = "null", value = "The array of available offers for this item.")
  public List<Offer> getOffers() {
    return offers;
  }
  public void setOffers(List<Offer> offers) {
    this.offers = offers;
  }
  
   /**
   * Get images
   * @return images
  **/
  @ApiModelProperty(example = "null", value = "")
  public Map<String, String> getImages() {
    // Returns the live map, so putting entries into the result changes this summary directly.
    return images;
  }
  public void setImages(Map<String, String> images) {
    this.images = images;
  }
  
   /**
   * Gets themes associated with the item
   * @return themes
  **/
  @ApiModelProperty(example = "null", value = "Gets themes associated with the item")
  public List<Theme> getThemes() {
    return themes;
  }
  public void setThemes(List<Theme> themes) {
    this.themes = themes;
  }
  
   /**
   * A map of custom fields defined by a curator for an item.
   * @return customFields
  **/
  @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator for an item.")
  public Object getCustomFields() {
    // Callers must check the runtime type before casting, since this may hold whatever value Gson,
    // a setter or the Parcel constructor placed here.
    return customFields;
  }
  public void setCustomFields(Object customFields) {
    this.customFields = customFields;
  }
  
   /**
   * The list of metadata display lines.
   * @return metadataLines
  **/
  @ApiModelProperty(example = "null", value = "The list of metadata display lines.")
  public List<MetadataLines> getMetadataLines() {
    return metadataLines;
  }
  public void setMetadataLines(List<MetadataLines> metadataLines) {
    this.metadataLines = metadataLines;
  }

  /**
   * Chaining form of setId. It makes the same assignment but returns this, so several fields can
   * be set in one expression before the object is used.
   */
  public ItemSummary id(String id) {
    this.id = id;
    return this;
  }

  public ItemSummary type(TypeEnum type) {
    this.type = type;
    return this;
  }

  public ItemSummary subtype(String subtype) {
    this.subtype = subtype;
    return this;
  }

  public ItemSummary title(String title) {
    this.title = title;
    return this;
  }

  public ItemSummary contextualTitle(String contextualTitle) {
    this.contextualTitle = contextualTitle;
    return this;
  }

  public ItemSummary shortDescription(String shortDescription) {
    this.shortDescription = shortDescription;
    return this;
  }

  public ItemSummary tagline(String tagline) {
    this.tagline = tagline;
    return this;
  }

  public ItemSummary classification(ClassificationSummary classification) {
    this.classification = classification;
    return this;
  }

  public ItemSummary path(String path) {
    this.path = path;
    return this;
  }

  public ItemSummary watchPath(String watchPath) {
    this.watchPath = watchPath;
    return this;
  }

  /**
   * Replaces the whole list reference, like setScopes. Any scopes added earlier through
   * addScopesItem are dropped, and they do not carry over into the new list.
   */
  public ItemSummary scopes(List<String> scopes) {
    this.scopes = scopes;
    return this;
  }

  /**
   * Appends to whatever list scopes currently holds, so duplicates are kept and order follows call
   * order. The current list must be non-null and modifiable, for example a list returned by
   * Collections.emptyList() cannot take the element.
   */
  public ItemSummary addScopesItem(String scopesItem) {
    this.scopes.add(scopesItem);
    return this;
  }

  public ItemSummary releaseYear(Integer releaseYear) {
    this.releaseYear = releaseYear;
    return this;
  }

  public ItemSummary episodeCount(Integer episodeCount) {
    this.episodeCount = episodeCount;
    return this;
  }

  public ItemSummary availableEpisodeCount(Integer availableEpisodeCount) {
    this.availableEpisodeCount = availableEpisodeCount;
    return this;
  }

  public ItemSummary availableSeasonCount(Integer availableSeasonCount) {
    this.availableSeasonCount = availableSeasonCount;
    return this;
  }

  public ItemSummary seasonNumber(Integer seasonNumber) {
    this.seasonNumber = seasonNumber;
    return this;
  }

  public ItemSummary episodeNumber(Integer episodeNumber) {
    this.episodeNumber = episodeNumber;
    return this;
  }

  public ItemSummary episodeName(String episodeName) {
    this.episodeName = episodeName;
    return this;
  }

  public ItemSummary showId(String showId) {
    this.showId = showId;
    return this;
  }

  public ItemSummary showTitle(String showTitle) {
    this.showTitle = showTitle;
    return this;
  }

  public ItemSummary seasonId(String seasonId) {
    this.seasonId = seasonId;
    return this;
  }

  public ItemSummary channelShortCode(String channelShortCode) {
    this.channelShortCode = channelShortCode;
    return this;
  }

  public ItemSummary hasClosedCaptions(Boolean hasClosedCaptions) {
    this.hasClosedCaptions = hasClosedCaptions;
    return this;
  }

  public ItemSummary averageUserRating(BigDecimal averageUserRating) {
    this.averageUserRating = averageUserRating;
    return this;
  }

  public ItemSummary badge(String badge) {
    this.badge = badge;
    return this;
  }

  public ItemSummary firstBroadcastDate(DateTime firstBroadcastDate) {
    this.firstBroadcastDate = firstBroadcastDate;
    return this;
  }

  public ItemSummary genres(List<String> genres) {
    this.genres = genres;
    return this;
  }

  /**
   * Appends to the current genres list, with the same preconditions as addScopesItem: non-null and
   * modifiable. Adding "drama" twice leaves two entries.
   */
  public ItemSummary addGenresItem(String genresItem) {
    this.genres.add(genresItem);
    return this;
  }

  public ItemSummary duration(Integer duration) {
    this.duration = duration;
    return this;
  }

  public ItemSummary customId(String customId) {
    this.customId = customId;
    return this;
  }

  public ItemSummary offers(List<Offer> offers) {
    this.offers = offers;
    return this;
  }

  /**
   * Appends one offer to the current offers list. The order of calls is kept, and that order also
   * affects equals, which compares lists position by position.
   */
  public ItemSummary addOffersItem(Offer offersItem) {
    this.offers.add(offersItem);
    return this;
  }

  public ItemSummary images(Map<String, String> images) {
    this.images = images;
    return this;
  }

  /**
   * Delegates to Map.put, so a second call with the same key overwrites the first value. Putting
   * key k with value a and then with value b leaves only b. The map must not be null.
   */
  public ItemSummary putImagesItem(String key, String imagesItem) {
    this.images.put(key, imagesItem);
    return this;
  }

  public ItemSummary themes(List<Theme> themes) {
    this.themes = themes;
    return this;
  }

  /**
   * Appends to the current themes list and requires that list to be non-null and modifiable.
   */
  public ItemSummary addThemesItem(Theme themesItem) {
    this.themes.add(themesItem);
    return this;
  }

  public ItemSummary customFields(Object customFields) {
    this.customFields = customFields;
    return this;
  }

  public ItemSummary metadataLines(List<MetadataLines> metadataLines) {
    this.metadataLines = metadataLines;
    return this;
  }

  /**
   * Appends to the current metadataLines list and requires that list to be non-null and
   * modifiable.
   */
  public ItemSummary addMetadataLinesItem(MetadataLines metadataLinesItem) {
    this.metadataLines.add(metadataLinesItem);
    return this;
  }

  

  /**
   * Two summaries are equal only when they share exactly the same runtime class and all
   * thirty-four fields match. Using getClass instead of instanceof means a subclass instance never
   * equals a plain ItemSummary.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
    ItemSummary itemSummary = (ItemSummary) o;
    // Objects.equals treats two nulls as equal and otherwise calls equals on the left value. Lists
    // compare element by element in order, so scopes [a, b] and [b, a] differ. The && chain stops
    // at the first field that does not match.
    return Objects.equals(this.id, itemSummary.id) &&
        Objects.equals(this.type, itemSummary.type) &&
        Objects.equals(this.subtype, itemSummary.subtype) &&
        Objects.equals(this.title, itemSummary.title) &&
        Objects.equals(this.contextualTitle, itemSummary.contextualTitle) &&
        Objects.equals(this.shortDescription, itemSummary.shortDescription) &&
        Objects.equals(this.tagline, itemSummary.tagline) &&
        Objects.equals(this.classification, itemSummary.classification) &&
        Objects.equals(this.path, itemSummary.path) &&
        Objects.equals(this.watchPath, itemSummary.watchPath) &&
        Objects.equals(this.scopes, itemSummary.scopes) &&
        Objects.equals(this.releaseYear, itemSummary.releaseYear) &&
        Objects.equals(this.episodeCount, itemSummary.episodeCount) &&
        Objects.equals(this.availableEpisodeCount, itemSummary.availableEpisodeCount) &&
        Objects.equals(this.availableSeasonCount, itemSummary.availableSeasonCount) &&
        Objects.equals(this.seasonNumber, itemSummary.seasonNumber) &&
        Objects.equals(this.episodeNumber, itemSummary.episodeNumber) &&
        Objects.equals(this.episodeName, itemSummary.episodeName) &&
        Objects.equals(this.showId, itemSummary.showId) &&
        Objects.equals(this.showTitle, itemSummary.showTitle) &&
        Objects.equals(this.seasonId, itemSummary.seasonId) &&
        Objects.equals(this.channelShortCode, itemSummary.channelShortCode) &&
        Objects.equals(this.hasClosedCaptions, itemSummary.hasClosedCaptions) &&
        Objects.equals(this.averageUserRating, itemSummary.averageUserRating) &&
        Objects.equals(this.badge, itemSummary.badge) &&
        Objects.equals(this.firstBroadcastDate, itemSummary.firstBroadcastDate) &&
        Objects.equals(this.genres, itemSummary.genres) &&
        Objects.equals(this.duration, itemSummary.duration) &&
        Objects.equals(this.customId, itemSummary.customId) &&
        Objects.equals(this.offers, itemSummary.offers) &&
        Objects.equals(this.images, itemSummary.images) &&
        Objects.equals(this.themes, itemSummary.themes) &&
        Objects.equals(this.customFields, itemSummary.customFields) &&
        Objects.equals(this.metadataLines, itemSummary.metadataLines);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes. Because it
    // reads mutable fields, changing a summary after storing it in a HashSet or using it as a
    // HashMap key makes lookups miss it.
    return Objects.hash(id, type, subtype, title, contextualTitle, shortDescription, tagline, classification, path, watchPath, scopes, releaseYear, episodeCount, availableEpisodeCount, availableSeasonCount, seasonNumber, episodeNumber, episodeName, showId, showTitle, seasonId, channelShortCode, hasClosedCaptions, averageUserRating, badge, firstBroadcastDate, genres, duration, customId, offers, images, themes, customFields, metadataLines);
  }

  @Override
  public String toString()  {
    // Builds a multi-line dump with one field per line, of the form "    name: value". Each value
    // comes from its own toString.
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemSummary {\n");
    
    // Each value passes through toIndentedString, so a nested multi-line toString keeps its lines
    // aligned inside this block instead of starting at column zero.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    subtype: ").append(toIndentedString(subtype)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    contextualTitle: ").append(toIndentedString(contextualTitle)).append("\n");
    sb.append("    shortDescription: ").append(toIndentedString(shortDescription)).append("\n");
    sb.append("    tagline: ").append(toIndentedString(tagline)).append("\n");
    sb.append("    classification: ").append(toIndentedString(classification)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    watchPath: ").append(toIndentedString(watchPath)).append("\n");
    sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
    sb.append("    releaseYear: ").append(toIndentedString(releaseYear)).append("\n");
    sb.append("    episodeCount: ").append(toIndentedString(episodeCount)).append("\n");
    sb.append("    availableEpisodeCount: ").append(toIndentedString(availableEpisodeCount)).append("\n");
    sb.append("    availableSeasonCount: ").append(toIndentedString(availableSeasonCount)).append("\n");
    sb.append("    seasonNumber: ").append(toIndentedString(seasonNumber)).append("\n");
    sb.append("    episodeNumber: ").append(toIndentedString(episodeNumber)).append("\n");
    sb.append("    episodeName: ").append(toIndentedString(episodeName)).append("\n");
    sb.append("    showId: ").append(toIndentedString(showId)).append("\n");
    sb.append("    showTitle: ").append(toIndentedString(showTitle)).append("\n");
    sb.append("    seasonId: ").append(toIndentedString(seasonId)).append("\n");
    sb.append("    channelShortCode: ").append(toIndentedString(channelShortCode)).append("\n");
    sb.append("    hasClosedCaptions: ").append(toIndentedString(hasClosedCaptions)).append("\n");
    sb.append("    averageUserRating: ").append(toIndentedString(averageUserRating)).append("\n");
    sb.append("    badge: ").append(toIndentedString(badge)).append("\n");
    sb.append("    firstBroadcastDate: ").append(toIndentedString(firstBroadcastDate)).append("\n");
    sb.append("    genres: ").append(toIndentedString(genres)).append("\n");
    sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
    sb.append("    customId: ").append(toIndentedString(customId)).append("\n");
    sb.append("    offers: ").append(toIndentedString(offers)).append("\n");
    sb.append("    images: ").append(toIndentedString(images)).append("\n");
    sb.append("    themes: ").append(toIndentedString(themes)).append("\n");
    sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
    sb.append("    metadataLines: ").append(toIndentedString(metadataLines)).append("\n");
    // Closes the block opened by the header line. The result has no trailing newline.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Turns null into the text "null" rather than calling toString on a null reference, which
    // would throw.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline. For example, a nested "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }". The first line gets no extra indent because the caller has
    // already written its "    name: " prefix.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    // Zero means the parcelled data carries no file descriptors that need special handling.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Parcel.writeValue writes a type tag before each value, so null fields are carried too. The
    // order of these calls is the contract with the Parcel constructor, so any field added or
    // moved here must change there in the same position.
    out.writeValue(id);
    out.writeValue(type);
    out.writeValue(subtype);
    out.writeValue(title);
    out.writeValue(contextualTitle);
    out.writeValue(shortDescription);
    out.writeValue(tagline);
    out.writeValue(classification);
    out.writeValue(path);
    out.writeValue(watchPath);
    // Lists and the images map go through Parcel's own collection encoding, so every element must
    // itself be a value writeValue can write.
    out.writeValue(scopes);
    out.writeValue(releaseYear);
    out.writeValue(episodeCount);
    out.writeValue(availableEpisodeCount);
    out.writeValue(availableSeasonCount);
    out.writeValue(seasonNumber);
    out.writeValue(episodeNumber);
    out.writeValue(episodeName);
    out.writeValue(showId);
    out.writeValue(showTitle);
    out.writeValue(seasonId);
    out.writeValue(channelShortCode);
    out.writeValue(hasClosedCaptions);
    out.writeValue(averageUserRating);
    out.writeValue(badge);
    out.writeValue(firstBroadcastDate);
    out.writeValue(genres);
    out.writeValue(duration);
    out.writeValue(customId);
    out.writeValue(offers);
    out.writeValue(images);
    out.writeValue(themes);
    out.writeValue(customFields);
    out.writeValue(metadataLines);
  }

  /**
   * Android looks up this static field by the name CREATOR when it unparcels the object, so it
   * must stay public, static and final under that exact name.
   */
  public static final Parcelable.Creator<ItemSummary> CREATOR = new Parcelable.Creator<ItemSummary>() {
    @Override
    public ItemSummary createFromParcel(Parcel in) {
        // Rebuilds the object through the package-private constructor, which reads values in the
        // order writeToParcel wrote them.
        return new ItemSummary(in);
    }
    @Override
    public ItemSummary[] newArray(int size) {
        // Used when a parcel holds an array of summaries. It only allocates the array, and every
        // slot starts as null.
        return new ItemSummary[size];
    }
  };

  /**
   * Gson and callers use this no-argument constructor, so the field initialisers run and the
   * collection fields begin empty instead of null.
   */
  public ItemSummary() {}

  /**
   * Reads values in exactly the order writeToParcel wrote them. Inserting, removing or reordering
   * a field on only one side shifts every later value, and the casts then fail with
   * ClassCastException.
   */
  ItemSummary(Parcel in) {
    id = (String) in.readValue(null);
    type = (TypeEnum) in.readValue(null);
    subtype = (String) in.readValue(null);
    title = (String) in.readValue(null);
    contextualTitle = (String) in.readValue(null);
    shortDescription = (String) in.readValue(null);
    tagline = (String) in.readValue(null);
    // A class loader is passed where the value is an app type, so readValue can resolve the class.
    // null selects the default loader, which is enough for strings, boxed numbers and platform
    // collections.
    classification = (ClassificationSummary) in.readValue(ClassificationSummary.class.getClassLoader());
    path = (String) in.readValue(null);
    watchPath = (String) in.readValue(null);
    // This is an unchecked cast: the element type is not verified here, so a wrongly typed element
    // only fails later, when it is used.
    scopes = (List<String>) in.readValue(null);
    releaseYear = (Integer) in.readValue(null);
    episodeCount = (Integer) in.readValue(null);
    availableEpisodeCount = (Integer) in.readValue(null);
    availableSeasonCount = (Integer) in.readValue(null);
    seasonNumber = (Integer) in.readValue(null);
    episodeNumber = (Integer) in.readValue(null);
    episodeName = (String) in.readValue(null);
    showId = (String) in.readValue(null);
    showTitle = (String) in.readValue(null);
    seasonId = (String) in.readValue(null);
    channelShortCode = (String) in.readValue(null);
    hasClosedCaptions = (Boolean) in.readValue(null);
    // Passes BigDecimal's loader so the exact decimal, including its scale, returns as written and
    // equals still matches the sender's copy.
    averageUserRating = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    badge = (String) in.readValue(null);
    firstBroadcastDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
    genres = (List<String>) in.readValue(null);
    duration = (Integer) in.readValue(null);
    customId = (String) in.readValue(null);
    // The Offer loader given here is used to rebuild each element inside the list, not the list
    // itself.
    offers = (List<Offer>) in.readValue(Offer.class.getClassLoader());
    images = (Map<String, String>) in.readValue(null);
    themes = (List<Theme>) in.readValue(Theme.class.getClassLoader());
    // No cast is needed, because the field's declared type is Object.
    customFields = in.readValue(null);
    // Reads the last value written by writeToParcel. Any new field must be read after this line
    // only if it was also written last.
    metadataLines = (List<MetadataLines>) in.readValue(MetadataLines.class.getClassLoader());
  }
}
