/*
 * Holds the detail view of an item on top of the state inherited from ItemSummary; Gson maps it to
 * and from JSON through the SerializedName keys, and Android passes it between components as a
 * Parcelable. Each property has a fluent method that assigns it and returns this, a getter and a
 * plain setter, and each list property also has an add method that appends to the list currently
 * held. The season and show properties are themselves ItemDetail objects, so equals, hashCode,
 * toString and parceling all descend into them. Parceling writes the superclass state first and
 * then seventeen fields in a fixed order, and the Parcel constructor reads them back in exactly
 * that order.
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
 * ItemDetail
 */
public class ItemDetail extends ItemSummary implements Parcelable {
    /**
     * Each SerializedName string is the JSON key Gson reads and writes for the field below it, so
     * renaming the Java field leaves the mapping intact but editing the string changes which JSON
     * key fills it.
     */
    @SerializedName("advisoryText")
    private String advisoryText = null;

    @SerializedName("copyright")
    private String copyright = null;

    @SerializedName("distributor")
    private String distributor = null;

    @SerializedName("description")
    private String description = null;

    /**
     * List fields start as empty lists on a new instance so the add methods can append before any
     * list is set, while single-valued fields start as null to mean absent.
     */
    @SerializedName("customMetadata")
    private List<ItemCustomMetadata> customMetadata = new ArrayList<>();

    @SerializedName("genrePaths")
    private List<String> genrePaths = new ArrayList<>();

    @SerializedName("location")
    private String location = null;

    @SerializedName("venue")
    private String venue = null;

    /**
     * A Joda DateTime, so equals compares it with DateTime.equals, which needs both the same
     * instant and the same chronology, including time zone; the same moment held in two zones
     * makes two items unequal.
     */
    @SerializedName("eventDate")
    private DateTime eventDate = null;

    @SerializedName("credits")
    private List<Credit> credits = new ArrayList<>();

    /**
     * A whole ItemList page rather than a plain list, held by reference; its own equals, hashCode
     * and parceling run whenever this object's do.
     */
    @SerializedName("seasons")
    private ItemList seasons = null;

    @SerializedName("episodes")
    private ItemList episodes = null;

    /**
     * Another ItemDetail held by reference with its own nested season, show and lists, so later
     * changes to that object also change this one's equals, hashCode and toString results.
     */
    @SerializedName("season")
    private ItemDetail season = null;

    @SerializedName("show")
    private ItemDetail show = null;

    /**
     * Boxed Integer so an absent count stays null and can be told apart from zero; no range check
     * is made on the value.
     */
    @SerializedName("totalUserRatings")
    private Integer totalUserRatings = null;

    @SerializedName("trailers")
    private List<ItemSummary> trailers = new ArrayList<>();

    @SerializedName("relatedItems")
    private List<RelatedItem> relatedItems = new ArrayList<>();

    /**
     * No-argument constructor for Gson and for callers building an instance with the fluent
     * methods; every field keeps its declared starting value.
     */
    public ItemDetail() {}

    public ItemDetail advisoryText(String advisoryText) {
        this.advisoryText = advisoryText;
        return this;
    }

    /**
     * Advisory text about this item, related to the classification
     *
     * @return advisoryText
     **/
    @ApiModelProperty(example = "null", value = "Advisory text about this item, related to the classification")
    public String getAdvisoryText() {
        return advisoryText;
    }

    public void setAdvisoryText(String advisoryText) {
        this.advisoryText = advisoryText;
    }

    public ItemDetail copyright(String copyright) {
        this.copyright = copyright;
        return this;
    }

    /**
     * Copyright information about this item
     *
     * @return copyright
     **/
    @ApiModelProperty(example = "null", value = "Copyright information about this item")
    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public ItemDetail distributor(String distributor) {
        this.distributor = distributor;
        return this;
    }

    /**
     * The distributor of this item.
     *
     * @return distributor
     **/
    @ApiModelProperty(example = "null", value = "The distributor of this item.")
    public String getDistributor() {
        return distributor;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
    }

    public ItemDetail description(String description) {
        this.description = description;
        return this;
    }

    /**
     * The description of this item.
     *
     * @return description
     **/
    @ApiModelProperty(example = "null", value = "The description of this item.")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through here;
     * after null is passed, addCustomMetadataItem throws NullPointerException because it has no
     * list to append to.
     */
    public ItemDetail customMetadata(List<ItemCustomMetadata> customMetadata) {
        this.customMetadata = customMetadata;
        return this;
    }

    /**
     * Appends to whatever list is held, including one supplied by a caller, who therefore sees the
     * new element too; the list must be non-null.
     */
    public ItemDetail addCustomMetadataItem(ItemCustomMetadata customMetadataItem) {
        this.customMetadata.add(customMetadataItem);
        return this;
    }

    /**
     * An ordered list of custom name-value-pair item metadata.  Usually displayed on an item detail page.
     *
     * @return customMetadata
     **/
    @ApiModelProperty(example = "null", value = "An ordered list of custom name-value-pair item metadata.  Usually displayed on an item detail page. ")
    public List<ItemCustomMetadata> getCustomMetadata() {
        // Returns the live list, not a copy, so changes made through it change this object and its
        // equals and hashCode results.
        return customMetadata;
    }

    public void setCustomMetadata(List<ItemCustomMetadata> customMetadata) {
        this.customMetadata = customMetadata;
    }

    public ItemDetail genrePaths(List<String> genrePaths) {
        this.genrePaths = genrePaths;
        return this;
    }

    /**
     * Appends one path to the held list; duplicates are kept and order is preserved, which matters
     * because equals compares the lists in order.
     */
    public ItemDetail addGenrePathsItem(String genrePathsItem) {
        this.genrePaths.add(genrePathsItem);
        return this;
    }

    /**
     * An array of genre paths mapping to the values within the &#x60;genres&#x60;
     * array from ItemSummary.
     *
     * @return genrePaths
     **/
    @ApiModelProperty(example = "null", value = "An array of genre paths mapping to the values within the `genres` array from ItemSummary. ")
    public List<String> getGenrePaths() {
        return genrePaths;
    }

    public void setGenrePaths(List<String> genrePaths) {
        this.genrePaths = genrePaths;
    }

    public ItemDetail location(String location) {
        this.location = location;
        return this;
    }

    /**
     * The optional location (e.g. city) of an event. Specific to a Program item
     * type.
     *
     * @return location
     **/
    @ApiModelProperty(example = "null", value = "The optional location (e.g. city) of an event. Specific to a Program item type. ")
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public ItemDetail venue(String venue) {
        this.venue = venue;
        return this;
    }

    /**
     * The optional venue of an event. Specific to a Program item type.
     *
     * @return venue
     **/
    @ApiModelProperty(example = "null", value = "The optional venue of an event. Specific to a Program item type. ")
    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public ItemDetail eventDate(DateTime eventDate) {
        this.eventDate = eventDate;
        return this;
    }

    /**
     * The optional date of an event. Specific to a Program item type.
     *
     * @return eventDate
     **/
    @ApiModelProperty(example = "null", value = "The optional date of an event. Specific to a Program item type. ")
    public DateTime getEventDate() {
        return eventDate;
    }

    public void setEventDate(DateTime eventDate) {
        this.eventDate = eventDate;
    }

    public ItemDetail credits(List<Credit> credits) {
        this.credits = credits;
        return this;
    }

    /**
     * Appends to the held credits list, which must be non-null; a list set with credits or
     * setCredits is changed in place.
     */
    public ItemDetail addCreditsItem(Credit creditsItem) {
        this.credits.add(creditsItem);
        return this;
    }

    /**
     * A list of credits associated with this item.
     *
     * @return credits
     **/
    @ApiModelProperty(example = "null", value = "A list of credits associated with this item.")
    public List<Credit> getCredits() {
        return credits;
    }

    public void setCredits(List<Credit> credits) {
        this.credits = credits;
    }

    public ItemDetail seasons(ItemList seasons) {
        this.seasons = seasons;
        return this;
    }

    /**
     * A list of seasons associated with this item.
     *
     * @return seasons
     **/
    @ApiModelProperty(example = "null", value = "A list of seasons associated with this item.")
    public ItemList getSeasons() {
        return seasons;
    }

    public void setSeasons(ItemList seasons) {
        this.seasons = seasons;
    }

    public ItemDetail episodes(ItemList episodes) {
        this.episodes = episodes;
        return this;
    }

    /**
     * A list of episodes associated with this item.
     *
     * @return episodes
     **/
    @ApiModelProperty(example = "null", value = "A list of episodes associated with this item.")
    public ItemList getEpisodes() {
        return episodes;
    }

    public void setEpisodes(ItemList episodes) {
        this.episodes = episodes;
    }

    /**
     * Takes the nested ItemDetail by reference with no copy or check, so any object, or null, can
     * be stored.
     */
    public ItemDetail season(ItemDetail season) {
        this.season = season;
        return this;
    }

    /**
     * The season associated with this item.
     *
     * @return season
     **/
    @ApiModelProperty(example = "null", value = "The season associated with this item.")
    public ItemDetail getSeason() {
        return season;
    }

    public void setSeason(ItemDetail season) {
        this.season = season;
    }

    public ItemDetail show(ItemDetail show) {
        this.show = show;
        return this;
    }

    /**
     * The show associated with this item.
     *
     * @return show
     **/
    @ApiModelProperty(example = "null", value = "The season associated with this item.")
    public ItemDetail getShow() {
        return show;
    }

    public void setShow(ItemDetail show) {
        this.show = show;
    }

    public ItemDetail totalUserRatings(Integer totalUserRatings) {
        this.totalUserRatings = totalUserRatings;
        return this;
    }

    /**
     * The total number of users who have rated this item.
     *
     * @return totalUserRatings
     **/
    @ApiModelProperty(example = "null", value = "The total number of users who have rated this item.")
    public Integer getTotalUserRatings() {
        return totalUserRatings;
    }

    public void setTotalUserRatings(Integer totalUserRatings) {
        this.totalUserRatings = totalUserRatings;
    }

    public ItemDetail trailers(List<ItemSummary> trailers) {
        this.trailers = trailers;
        return this;
    }

    /**
     * Appends to the held trailers list in place; it must not have been set to null.
     */
    public ItemDetail addTrailersItem(ItemSummary trailersItem) {
        this.trailers.add(trailersItem);
        return this;
    }

    /**
     * A list of trailers associated with this item.
     *
     * @return trailers
     **/
    @ApiModelProperty(example = "null", value = "A list of trailers associated with this item.")
    public List<ItemSummary> getTrailers() {
        return trailers;
    }

    public void setTrailers(List<ItemSummary> trailers) {
        this.trailers = trailers;
    }

    public ItemDetail relatedItems(List<RelatedItem> relatedItems) {
        this.relatedItems = relatedItems;
        return this;
    }

    /**
     * Appends to the held relatedItems list in place; the list must be non-null.
     */
    public ItemDetail addRelatedItemsItem(RelatedItem relatedItemsItem) {
        this.relatedItems.add(relatedItemsItem);
        return this;
    }

    /**
     * Get relatedItems
     *
     * @return relatedItems
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<RelatedItem> getRelatedItems() {
        return relatedItems;
    }

    public void setRelatedItems(List<RelatedItem> relatedItems) {
        this.relatedItems = relatedItems;
    }


    /**
     * Two objects are equal only when their runtime classes match exactly, all seventeen fields
     * here match under Objects.equals, which treats two nulls as equal, and ItemSummary.equals
     * agrees.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass instead of instanceof means a subclass instance never equals a plain
        // ItemDetail, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemDetail itemDetail = (ItemDetail) o;
        // Lists compare element by element in order, so the same credits in a different order make
        // two items unequal; own fields are checked before super.equals, so a mismatch here
        // returns without reaching the superclass.
        return Objects.equals(this.advisoryText, itemDetail.advisoryText) &&
                Objects.equals(this.copyright, itemDetail.copyright) &&
                Objects.equals(this.distributor, itemDetail.distributor) &&
                Objects.equals(this.description, itemDetail.description) &&
                Objects.equals(this.customMetadata, itemDetail.customMetadata) &&
                Objects.equals(this.genrePaths, itemDetail.genrePaths) &&
                Objects.equals(this.location, itemDetail.location) &&
                Objects.equals(this.venue, itemDetail.venue) &&
                Objects.equals(this.eventDate, itemDetail.eventDate) &&
                Objects.equals(this.credits, itemDetail.credits) &&
                Objects.equals(this.seasons, itemDetail.seasons) &&
                Objects.equals(this.episodes, itemDetail.episodes) &&
                Objects.equals(this.season, itemDetail.season) &&
                Objects.equals(this.show, itemDetail.show) &&
                Objects.equals(this.totalUserRatings, itemDetail.totalUserRatings) &&
                Objects.equals(this.trailers, itemDetail.trailers) &&
                Objects.equals(this.relatedItems, itemDetail.relatedItems) &&
                super.equals(o);
    }

    /**
     * Hashes the same seventeen fields that equals compares, plus super.hashCode(), so equal
     * objects always hash alike; because the lists are live, changing one after the object is
     * placed in a HashSet or used as a HashMap key leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(advisoryText, copyright, distributor, description, customMetadata, genrePaths, location, venue, eventDate, credits, seasons, episodes, season, show, totalUserRatings, trailers, relatedItems, super.hashCode());
    }


    /**
     * Builds a multi-line dump with the superclass text on its own line first and then one
     * labelled line per field, each value passed through toIndentedString so nested multi-line
     * dumps stay indented under their label.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemDetail {\n");
        sb.append("    ").append(toIndentedString(super.toString())).append("\n");
        sb.append("    advisoryText: ").append(toIndentedString(advisoryText)).append("\n");
        sb.append("    copyright: ").append(toIndentedString(copyright)).append("\n");
        sb.append("    distributor: ").append(toIndentedString(distributor)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    customMetadata: ").append(toIndentedString(customMetadata)).append("\n");
        sb.append("    genrePaths: ").append(toIndentedString(genrePaths)).append("\n");
        sb.append("    location: ").append(toIndentedString(location)).append("\n");
        sb.append("    venue: ").append(toIndentedString(venue)).append("\n");
        sb.append("    eventDate: ").append(toIndentedString(eventDate)).append("\n");
        sb.append("    credits: ").append(toIndentedString(credits)).append("\n");
        sb.append("    seasons: ").append(toIndentedString(seasons)).append("\n");
        sb.append("    episodes: ").append(toIndentedString(episodes)).append("\n");
        sb.append("    season: ").append(toIndentedString(season)).append("\n");
        sb.append("    show: ").append(toIndentedString(show)).append("\n");
        sb.append("    totalUserRatings: ").append(toIndentedString(totalUserRatings)).append("\n");
        sb.append("    trailers: ").append(toIndentedString(trailers)).append("\n");
        sb.append("    relatedItems: ").append(toIndentedString(relatedItems)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null becomes the text null instead of throwing; otherwise each newline gains four spaces
        // after it, so a value printing as a, newline, b comes back as a, newline, four spaces, b.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Rebuilds an instance from a parcel; super(in) must run first because writeToParcel writes
     * the ItemSummary state before these fields, and each read must stay in the same position as
     * its matching write, or every later field is read from the wrong slot.
     */
    ItemDetail(Parcel in) {
        super(in);
        // A null class loader is enough for strings, boxed numbers and lists of strings; the casts
        // check only the outer type, so a wrong element type surfaces later as ClassCastException
        // where the element is used.
        advisoryText = (String) in.readValue(null);
        copyright = (String) in.readValue(null);
        distributor = (String) in.readValue(null);
        description = (String) in.readValue(null);
        // Passing the element class's loader lets Parcel locate the classes of the stored elements
        // when it rebuilds them.
        customMetadata = (List<ItemCustomMetadata>) in.readValue(ItemCustomMetadata.class.getClassLoader());
        genrePaths = (List<String>) in.readValue(null);
        location = (String) in.readValue(null);
        venue = (String) in.readValue(null);
        eventDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        credits = (List<Credit>) in.readValue(Credit.class.getClassLoader());
        seasons = (ItemList) in.readValue(ItemList.class.getClassLoader());
        episodes = (ItemList) in.readValue(ItemList.class.getClassLoader());
        // When the nested value was written as a Parcelable, readValue rebuilds it through this
        // class's CREATOR and so recurses into this constructor; a null season or show comes back
        // as null.
        season = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
        show = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
        totalUserRatings = (Integer) in.readValue(null);
        trailers = (List<ItemSummary>) in.readValue(ItemSummary.class.getClassLoader());
        relatedItems = (List<RelatedItem>) in.readValue(RelatedItem.class.getClassLoader());
    }


    /**
     * Writes the ItemSummary state first, then each field with writeValue, which records a type
     * tag before each value so nulls and nested objects come back; adding, removing or reordering
     * a line here needs the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(advisoryText);
        dest.writeValue(copyright);
        dest.writeValue(distributor);
        dest.writeValue(description);
        dest.writeValue(customMetadata);
        dest.writeValue(genrePaths);
        dest.writeValue(location);
        dest.writeValue(venue);
        dest.writeValue(eventDate);
        dest.writeValue(credits);
        dest.writeValue(seasons);
        dest.writeValue(episodes);
        dest.writeValue(season);
        dest.writeValue(show);
        dest.writeValue(totalUserRatings);
        dest.writeValue(trailers);
        dest.writeValue(relatedItems);
    }

    /**
     * Returns 0 to tell the framework that no written value contains a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR when unparceling an ItemDetail;
     * createFromParcel delegates to the Parcel constructor and newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<ItemDetail> CREATOR = new Parcelable.Creator<ItemDetail>() {
        @Override
        public ItemDetail createFromParcel(Parcel in) {
            return new ItemDetail(in);
        }

        @Override
        public ItemDetail[] newArray(int size) {
            return new ItemDetail[size];
        }
    };
}
