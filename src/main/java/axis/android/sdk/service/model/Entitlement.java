/*
 * Holds one entitlement record as a plain data model. Gson maps it to and from JSON through the
 * @SerializedName keys, and it can be flattened into an Android Parcel. Four nested enums hold the
 * fixed string values for delivery, resolution, ownership and item type, and each constant's
 * toString returns its wire string. Every field has a chaining setter that returns this, plus a
 * getter and a plain setter. equals, hashCode and toString cover all nineteen fields, and the
 * Parcel constructor must read them in exactly the order writeToParcel writes them.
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
 * A user's entitlement to an item, with its delivery, resolution, ownership and play limits.
 */
public class Entitlement implements Parcelable {
	

@SerializedName("deliveryType")
  private DeliveryTypeEnum deliveryType = null;
/**
 * Starts as an empty mutable ArrayList, so addScopesItem works on a freshly built object. Passing
 * null to scopes or setScopes replaces the list with null.
 */
@SerializedName("scopes")
  private List<String> scopes = new ArrayList<String>();
@SerializedName("resolution")
  private ResolutionEnum resolution = null;
@SerializedName("ownership")
  private OwnershipEnum ownership = null;
/**
 * Boxed Integer, like the other counts and periods, so null (no value given) stays distinct from
 * 0.
 */
@SerializedName("maxPlays")
  private Integer maxPlays = null;
@SerializedName("maxDownloads")
  private Integer maxDownloads = null;
@SerializedName("rentalPeriod")
  private Integer rentalPeriod = null;
@SerializedName("playPeriod")
  private Integer playPeriod = null;
/**
 * Also starts as an empty mutable list, so addExclusionRulesItem can append without any setup.
 */
@SerializedName("exclusionRules")
  private List<ExclusionRule> exclusionRules = new ArrayList<ExclusionRule>();
/**
 * Joda DateTime, like the other two dates; all three start null.
 */
@SerializedName("activationDate")
  private DateTime activationDate = null;
@SerializedName("expirationDate")
  private DateTime expirationDate = null;
@SerializedName("creationDate")
  private DateTime creationDate = null;
@SerializedName("playCount")
  private Integer playCount = null;
@SerializedName("remainingDownloads")
  private Integer remainingDownloads = null;
@SerializedName("itemId")
  private String itemId = null;
@SerializedName("itemType")
  private ItemTypeEnum itemType = null;
@SerializedName("planId")
  private String planId = null;
@SerializedName("mediaDuration")
  private Integer mediaDuration = null;
@SerializedName("classification")
  private ClassificationSummary classification = null;

  /**
   * Leaves every field at its initial value: empty lists for scopes and exclusionRules, null for
   * everything else.
   */
  public Entitlement() {}

 /**
   * Defines whether the media can be streamed or downloaded.
   */
  public enum DeliveryTypeEnum {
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

  DeliveryTypeEnum(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // Returns the wire string rather than the constant name, so STREAMORDOWNLOAD prints as
    // "StreamOrDownload".
    return String.valueOf(value);
  }
 }

  /**
   * The quality of the entitled media.
   */
  public enum ResolutionEnum {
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

  ResolutionEnum(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // For example, HD_720 gives "HD-720", while name() would give "HD_720".
    return String.valueOf(value);
  }
 }

  /**
   * Describes why the user has an entitlement against the given media.
   */
  public enum OwnershipEnum {
     /**
    * Subscription
    */
      @SerializedName("Subscription") SUBSCRIPTION("Subscription"),
     /**
    * Free
    */
      @SerializedName("Free") FREE("Free"),
     /**
    * Rent
    */
      @SerializedName("Rent") RENT("Rent"),
     /**
    * Own
    */
      @SerializedName("Own") OWN("Own"),
     /**
    * None
    */
      @SerializedName("None") NONE("None");

  private String value;

  OwnershipEnum(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // Gives the same capitalised text Gson uses, for example RENT gives "Rent".
    return String.valueOf(value);
  }
 }

  /**
   * The type of item this entitlement is for.
   */
  public enum ItemTypeEnum {
     /**
    * movie
    */
      @SerializedName("movie") MOVIE("movie"),
     /**
    * show
    */
      @SerializedName("show") SHOW("show"),
     /**
    * season
    */
      @SerializedName("season") SEASON("season"),
     /**
    * episode
    */
      @SerializedName("episode") EPISODE("episode"),
     /**
    * program
    */
      @SerializedName("program") PROGRAM("program"),
     /**
    * link
    */
      @SerializedName("link") LINK("link"),
     /**
    * trailer
    */
      @SerializedName("trailer") TRAILER("trailer"),
     /**
    * channel
    */
      @SerializedName("channel") CHANNEL("channel"),
     /**
    * customAsset
    */
      @SerializedName("customAsset") CUSTOMASSET("customAsset");

  private String value;

  ItemTypeEnum(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    // For example, CUSTOMASSET gives "customAsset".
    return String.valueOf(value);
  }
 }

  /**
   * Chaining form of setDeliveryType. It returns this, so calls can be strung together, as in new
   * Entitlement().deliveryType(DeliveryTypeEnum.STREAM).maxPlays(3).
   */
  public Entitlement deliveryType(DeliveryTypeEnum deliveryType) {
    this.deliveryType = deliveryType;
    return this;
  }

   /**
   * Defines whether the media can be streamed or downloaded.
   * @return deliveryType
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public DeliveryTypeEnum getDeliveryType() {
    return deliveryType;
  }

  public void setDeliveryType(DeliveryTypeEnum deliveryType) {
    this.deliveryType = deliveryType;
  }

  public Entitlement scopes(List<String> scopes) {
    // Stores the caller's list itself without copying it, so later changes the caller makes to
    // that list show up here and in equals and hashCode.
    this.scopes = scopes;
    return this;
  }

  public Entitlement addScopesItem(String scopesItem) {
    // Appends to whatever list is currently held. If scopes was earlier set to null, this throws
    // NullPointerException.
    this.scopes.add(scopesItem);
    return this;
  }

   /**
   * scope definitions
   * @return scopes
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public List<String> getScopes() {
    // Returns the held list itself, so adding to or removing from it changes this entitlement.
    return scopes;
  }

  public void setScopes(List<String> scopes) {
    // Same sharing rule as scopes(List): the reference is kept as given.
    this.scopes = scopes;
  }

  public Entitlement resolution(ResolutionEnum resolution) {
    this.resolution = resolution;
    return this;
  }

   /**
   * The quality of the entitled media.
   * @return resolution
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public ResolutionEnum getResolution() {
    return resolution;
  }

  public void setResolution(ResolutionEnum resolution) {
    this.resolution = resolution;
  }

  public Entitlement ownership(OwnershipEnum ownership) {
    this.ownership = ownership;
    return this;
  }

   /**
   * Describes why the user has an entitlement against the given media.
   * @return ownership
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public OwnershipEnum getOwnership() {
    return ownership;
  }

  public void setOwnership(OwnershipEnum ownership) {
    this.ownership = ownership;
  }

  public Entitlement maxPlays(Integer maxPlays) {
    this.maxPlays = maxPlays;
    return this;
  }

   /**
   * The maximum number of allowed plays.
   * @return maxPlays
  **/
  @ApiModelProperty(example = "null", value = "The maximum number of allowed plays.")
  public Integer getMaxPlays() {
    return maxPlays;
  }

  public void setMaxPlays(Integer maxPlays) {
    this.maxPlays = maxPlays;
  }

  public Entitlement maxDownloads(Integer maxDownloads) {
    this.maxDownloads = maxDownloads;
    return this;
  }

   /**
   * The maximum number of allowed downloads.
   * @return maxDownloads
  **/
  @ApiModelProperty(example = "null", value = "The maximum number of allowed downloads.")
  public Integer getMaxDownloads() {
    return maxDownloads;
  }

  public void setMaxDownloads(Integer maxDownloads) {
    this.maxDownloads = maxDownloads;
  }

  public Entitlement rentalPeriod(Integer rentalPeriod) {
    this.rentalPeriod = rentalPeriod;
    return this;
  }

   /**
   * The length of time in minutes which the rental will last once purchased.
   * @return rentalPeriod
  **/
  @ApiModelProperty(example = "null", value = "The length of time in minutes which the rental will last once purchased.")
  public Integer getRentalPeriod() {
    return rentalPeriod;
  }

  public void setRentalPeriod(Integer rentalPeriod) {
    this.rentalPeriod = rentalPeriod;
  }

  public Entitlement playPeriod(Integer playPeriod) {
    this.playPeriod = playPeriod;
    return this;
  }

   /**
   * The length of time in minutes which the rental will last once played for the first time.
   * @return playPeriod
  **/
  @ApiModelProperty(example = "null", value = "The length of time in minutes which the rental will last once played for the first time.")
  public Integer getPlayPeriod() {
    return playPeriod;
  }

  public void setPlayPeriod(Integer playPeriod) {
    this.playPeriod = playPeriod;
  }

  public Entitlement exclusionRules(List<ExclusionRule> exclusionRules) {
    // Keeps the given list reference, the same way scopes does.
    this.exclusionRules = exclusionRules;
    return this;
  }

  public Entitlement addExclusionRulesItem(ExclusionRule exclusionRulesItem) {
    // Throws NullPointerException if exclusionRules was set to null first; otherwise it appends to
    // the held list.
    this.exclusionRules.add(exclusionRulesItem);
    return this;
  }

   /**
   * Any specific playback exclusion rules.
   * @return exclusionRules
  **/
  @ApiModelProperty(example = "null", value = "Any specific playback exclusion rules.")
  public List<ExclusionRule> getExclusionRules() {
    // Returns the live list, not a copy.
    return exclusionRules;
  }

  public void setExclusionRules(List<ExclusionRule> exclusionRules) {
    this.exclusionRules = exclusionRules;
  }

  public Entitlement activationDate(DateTime activationDate) {
    this.activationDate = activationDate;
    return this;
  }

   /**
   * The date of activation. If no date is defined the entitlement has not be activated.
   * @return activationDate
  **/
  @ApiModelProperty(example = "null", value = "The date of activation. If no date is defined the entitlement has not be activated.")
  public DateTime getActivationDate() {
    return activationDate;
  }

  public void setActivationDate(DateTime activationDate) {
    this.activationDate = activationDate;
  }

  public Entitlement expirationDate(DateTime expirationDate) {
    this.expirationDate = expirationDate;
    return this;
  }

   /**
   * The date the entitlement expires.
   * @return expirationDate
  **/
  @ApiModelProperty(example = "null", value = "The date the entitlement expires.")
  public DateTime getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(DateTime expirationDate) {
    this.expirationDate = expirationDate;
  }

  public Entitlement creationDate(DateTime creationDate) {
    this.creationDate = creationDate;
    return this;
  }

   /**
   * The date the entitlement was created.
   * @return creationDate
  **/
  @ApiModelProperty(example = "null", value = "The date the entitlement was created.")
  public DateTime getCreationDate() {
    return creationDate;
  }

  public void setCreationDate(DateTime creationDate) {
    this.creationDate = creationDate;
  }

  public Entitlement playCount(Integer playCount) {
    this.playCount = playCount;
    return this;
  }

   /**
   * How many times the media has been played.
   * @return playCount
  **/
  @ApiModelProperty(example = "null", value = "How many times the media has been played.")
  public Integer getPlayCount() {
    return playCount;
  }

  public void setPlayCount(Integer playCount) {
    this.playCount = playCount;
  }

  public Entitlement remainingDownloads(Integer remainingDownloads) {
    this.remainingDownloads = remainingDownloads;
    return this;
  }

   /**
   * How many more downloads of this media are available.
   * @return remainingDownloads
  **/
  @ApiModelProperty(example = "null", value = "How many more downloads of this media are available.")
  public Integer getRemainingDownloads() {
    return remainingDownloads;
  }

  public void setRemainingDownloads(Integer remainingDownloads) {
    this.remainingDownloads = remainingDownloads;
  }

  public Entitlement itemId(String itemId) {
    this.itemId = itemId;
    return this;
  }

   /**
   * The id of the item this entitlement is for.
   * @return itemId
  **/
  @ApiModelProperty(example = "null", value = "The id of the item this entitlement is for.")
  public String getItemId() {
    return itemId;
  }

  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  public Entitlement itemType(ItemTypeEnum itemType) {
    this.itemType = itemType;
    return this;
  }

   /**
   * The type of item this entitlement is for.
   * @return itemType
  **/
  @ApiModelProperty(example = "null", value = "The type of item this entitlement is for.")
  public ItemTypeEnum getItemType() {
    return itemType;
  }

  public void setItemType(ItemTypeEnum itemType) {
    this.itemType = itemType;
  }

  public Entitlement planId(String planId) {
    this.planId = planId;
    return this;
  }

   /**
   * The id of the plan this entitlement is for.
   * @return planId
  **/
  @ApiModelProperty(example = "null", value = "The id of the plan this entitlement is for.")
  public String getPlanId() {
    return planId;
  }

  public void setPlanId(String planId) {
    this.planId = planId;
  }

  public Entitlement mediaDuration(Integer mediaDuration) {
    this.mediaDuration = mediaDuration;
    return this;
  }

   /**
   * The duration of the entitled media.
   * @return mediaDuration
  **/
  @ApiModelProperty(example = "null", value = "The duration of the entitled media.")
  public Integer getMediaDuration() {
    return mediaDuration;
  }

  public void setMediaDuration(Integer mediaDuration) {
    this.mediaDuration = mediaDuration;
  }

  public Entitlement classification(ClassificationSummary classification) {
    this.classification = classification;
    return this;
  }

   /**
   * The classification of the entitled item.
   * @return classification
  **/
  @ApiModelProperty(example = "null", value = "The classification of the entitled item.")
  public ClassificationSummary getClassification() {
    return classification;
  }

  public void setClassification(ClassificationSummary classification) {
    this.classification = classification;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference is always equal, which skips the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so an instance of a subclass never equals a plain
    // Entitlement.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Entitlement entitlement = (Entitlement) o;
    // Compares all nineteen fields with null-safe Objects.equals. Lists count as equal when they
    // hold equal elements in the same order, so a null scopes differs from an empty one.
    return Objects.equals(this.deliveryType, entitlement.deliveryType) &&
        Objects.equals(this.scopes, entitlement.scopes) &&
        Objects.equals(this.resolution, entitlement.resolution) &&
        Objects.equals(this.ownership, entitlement.ownership) &&
        Objects.equals(this.maxPlays, entitlement.maxPlays) &&
        Objects.equals(this.maxDownloads, entitlement.maxDownloads) &&
        Objects.equals(this.rentalPeriod, entitlement.rentalPeriod) &&
        Objects.equals(this.playPeriod, entitlement.playPeriod) &&
        Objects.equals(this.exclusionRules, entitlement.exclusionRules) &&
        Objects.equals(this.activationDate, entitlement.activationDate) &&
        Objects.equals(this.expirationDate, entitlement.expirationDate) &&
        Objects.equals(this.creationDate, entitlement.creationDate) &&
        Objects.equals(this.playCount, entitlement.playCount) &&
        Objects.equals(this.remainingDownloads, entitlement.remainingDownloads) &&
        Objects.equals(this.itemId, entitlement.itemId) &&
        Objects.equals(this.itemType, entitlement.itemType) &&
        Objects.equals(this.planId, entitlement.planId) &&
        Objects.equals(this.mediaDuration, entitlement.mediaDuration) &&
        Objects.equals(this.classification, entitlement.classification);
  }

  @Override
  public int hashCode() {
    // Hashes the same nineteen fields that equals compares, so equal objects give equal hashes.
    // Changing a field after putting the object in a HashSet or HashMap changes its hash.
    return Objects.hash(deliveryType, scopes, resolution, ownership, maxPlays, maxDownloads, rentalPeriod, playPeriod, exclusionRules, activationDate, expirationDate, creationDate, playCount, remainingDownloads, itemId, itemType, planId, mediaDuration, classification);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds one line per field inside braces. For maxPlays 3 and scopes holding "a", the output
    // includes "    maxPlays: 3" and "    scopes: [a]".
    sb.append("class Entitlement {\n");
    
    sb.append("    deliveryType: ").append(toIndentedString(deliveryType)).append("\n");
    sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
    sb.append("    resolution: ").append(toIndentedString(resolution)).append("\n");
    sb.append("    ownership: ").append(toIndentedString(ownership)).append("\n");
    sb.append("    maxPlays: ").append(toIndentedString(maxPlays)).append("\n");
    sb.append("    maxDownloads: ").append(toIndentedString(maxDownloads)).append("\n");
    sb.append("    rentalPeriod: ").append(toIndentedString(rentalPeriod)).append("\n");
    sb.append("    playPeriod: ").append(toIndentedString(playPeriod)).append("\n");
    sb.append("    exclusionRules: ").append(toIndentedString(exclusionRules)).append("\n");
    sb.append("    activationDate: ").append(toIndentedString(activationDate)).append("\n");
    sb.append("    expirationDate: ").append(toIndentedString(expirationDate)).append("\n");
    sb.append("    creationDate: ").append(toIndentedString(creationDate)).append("\n");
    sb.append("    playCount: ").append(toIndentedString(playCount)).append("\n");
    sb.append("    remainingDownloads: ").append(toIndentedString(remainingDownloads)).append("\n");
    sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
    sb.append("    itemType: ").append(toIndentedString(itemType)).append("\n");
    sb.append("    planId: ").append(toIndentedString(planId)).append("\n");
    sb.append("    mediaDuration: ").append(toIndentedString(mediaDuration)).append("\n");
    sb.append("    classification: ").append(toIndentedString(classification)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A missing field prints as the text null instead of failing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces, so a nested value fits inside this
    // block. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }
  
    //Parcelling part
    Entitlement(Parcel in){
      
      // Reads the fields in the same order writeToParcel wrote them. Each readValue uses up one
      // type-tagged entry, so reordering, adding or dropping a field on only one side shifts every
      // later value and makes the casts fail.
      this.deliveryType = (DeliveryTypeEnum)in.readValue(null);
      this.scopes = (List<String>)in.readValue(null);
      this.resolution = (ResolutionEnum)in.readValue(null);
      this.ownership = (OwnershipEnum)in.readValue(null);
      this.maxPlays = (Integer)in.readValue(null);
      this.maxDownloads = (Integer)in.readValue(null);
      this.rentalPeriod = (Integer)in.readValue(null);
      this.playPeriod = (Integer)in.readValue(null);
      // Passes ExclusionRule's class loader so the reader can find the class of the Parcelable
      // list elements; null falls back to a default loader.
      this.exclusionRules = (List<ExclusionRule>)in.readValue(ExclusionRule.class.getClassLoader());
      // Passes the DateTime class loader here and for the other two dates, instead of null.
      this.activationDate = (DateTime)in.readValue(DateTime.class.getClassLoader());
      this.expirationDate = (DateTime)in.readValue(DateTime.class.getClassLoader());
      this.creationDate = (DateTime)in.readValue(DateTime.class.getClassLoader());
      this.playCount = (Integer)in.readValue(null);
      this.remainingDownloads = (Integer)in.readValue(null);
      this.itemId = (String)in.readValue(null);
      this.itemType = (ItemTypeEnum)in.readValue(null);
      this.planId = (String)in.readValue(null);
      this.mediaDuration = (Integer)in.readValue(null);
      // Uses ClassificationSummary's class loader, as the list above uses ExclusionRule's.
      this.classification = (ClassificationSummary)in.readValue(ClassificationSummary.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled content carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // writeValue writes a type tag before each value and also writes nulls, so every field
      // always takes its slot and the constructor's reads stay aligned.
      dest.writeValue(deliveryType);
      dest.writeValue(scopes);
      dest.writeValue(resolution);
      dest.writeValue(ownership);
      dest.writeValue(maxPlays);
      dest.writeValue(maxDownloads);
      dest.writeValue(rentalPeriod);
      dest.writeValue(playPeriod);
      // The list goes through writeValue as a whole, with each ExclusionRule written in turn by
      // its own writeToParcel.
      dest.writeValue(exclusionRules);
      dest.writeValue(activationDate);
      dest.writeValue(expirationDate);
      dest.writeValue(creationDate);
      dest.writeValue(playCount);
      dest.writeValue(remainingDownloads);
      dest.writeValue(itemId);
      dest.writeValue(itemType);
      dest.writeValue(planId);
      dest.writeValue(mediaDuration);
      dest.writeValue(classification);
    }

    /**
     * Android looks up this public static field, which must be named CREATOR, to rebuild
     * Entitlement objects from a Parcel.
     */
    public static final Parcelable.Creator<Entitlement> CREATOR = new Parcelable.Creator<Entitlement>() {
        public Entitlement createFromParcel(Parcel in) {
            return new Entitlement(in);
        }

        public Entitlement[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new Entitlement[size];
        }
    };
}
