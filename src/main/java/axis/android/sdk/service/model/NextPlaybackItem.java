package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Model for a next-item suggestion. Every field may be null until set or deserialized, including
 * sourceItemId, which the API marks required.
 */
public class NextPlaybackItem implements Parcelable {
    @SerializedName("sourceItemId")
    private String sourceItemId = null;

    @SerializedName("firstWatchedDate")
    private org.joda.time.DateTime firstWatchedDate = null;

    @SerializedName("lastWatchedDate")
    private org.joda.time.DateTime lastWatchedDate = null;

    /**
     * Field indicating the type or reason behind the suggestion.  Id Type   | Show Watched Status| Value            | Description ----------|--------------------|------------------|--------------------------------- showId    | Unwatched          | StartWatching    | showId    | Completely watched | RestartWatching  | showId    | Partly watched     | ContinueWatching | Suggested episode partly watched showId    | Partly watched     | Sequential       | Suggested episode unwatched episodeId | Any                | Sequential       | Next episode in show
     */
    public enum SuggestionTypeEnum {
        /**
         * Each constant's SerializedName is its JSON value. With Gson's default enum handling, a
         * JSON string not listed here is read as a null suggestionType.
         */
        @SerializedName("StartWatching")
        STARTWATCHING("StartWatching"),

        @SerializedName("ContinueWatching")
        CONTINUEWATCHING("ContinueWatching"),

        @SerializedName("RestartWatching")
        RESTARTWATCHING("RestartWatching"),

        @SerializedName("Sequential")
        SEQUENTIAL("Sequential"),

        /**
         * NONE is a real value and is distinct from a missing field, which leaves suggestionType
         * null.
         */
        @SerializedName("None")
        NONE("None");


        /**
         * Holds the wire string, which toString returns instead of the constant name. For example,
         * CONTINUEWATCHING prints "ContinueWatching".
         */
        private String value;

        SuggestionTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Null both when the JSON omits the field and when its value matches no constant.
     */
    @SerializedName("suggestionType")
    private SuggestionTypeEnum suggestionType = null;

    @SerializedName("next")
    private ItemDetail next = null;

    public NextPlaybackItem() {
    }

    public NextPlaybackItem sourceItemId(String sourceItemId) {
        this.sourceItemId = sourceItemId;
        return this;
    }

    /**
     * The id of the item used to determine the next item to play.
     *
     * @return sourceItemId
     **/
    @ApiModelProperty(example = "null", required = true, value = "The id of the item used to determine the next item to play.")
    public String getSourceItemId() {
        return sourceItemId;
    }

    public void setSourceItemId(String sourceItemId) {
        this.sourceItemId = sourceItemId;
    }

    public NextPlaybackItem firstWatchedDate(org.joda.time.DateTime firstWatchedDate) {
        this.firstWatchedDate = firstWatchedDate;
        return this;
    }

    /**
     * Time when the item corresponding to the itemId passed in by the client was first watched by the user. Will be `undefined` if the user has never watched the item.  It can be used to identify the scenario where the user has never watched a show and we are suggesting they watch the first episode (i.e. it is missing in this scenario)  **This will only be populated when a `showId` is passed in**
     *
     * @return firstWatchedDate
     **/
    @ApiModelProperty(example = "null", value = "Time when the item corresponding to the itemId passed in by the client was first watched by the user. Will be `undefined` if the user has never watched the item.  It can be used to identify the scenario where the user has never watched a show and we are suggesting they watch the first episode (i.e. it is missing in this scenario)  **This will only be populated when a `showId` is passed in** ")
    public org.joda.time.DateTime getFirstWatchedDate() {
        return firstWatchedDate;
    }

    public void setFirstWatchedDate(org.joda.time.DateTime firstWatchedDate) {
        this.firstWatchedDate = firstWatchedDate;
    }

    public NextPlaybackItem lastWatchedDate(org.joda.time.DateTime lastWatchedDate) {
        this.lastWatchedDate = lastWatchedDate;
        return this;
    }

    /**
     * Time when the item corresponding to the itemId passed in by the client was last watched by the user. Will be `undefined` if the user has never watched the item.  It can be used to identify the scenario where the user has never watched a show and we are suggesting they watch the first episode (i.e. it is missing in this scenario)  **This will only be populated when a `showId` is passed in**
     *
     * @return lastWatchedDate
     **/
    @ApiModelProperty(example = "null", value = "Time when the item corresponding to the itemId passed in by the client was last watched by the user. Will be `undefined` if the user has never watched the item.  It can be used to identify the scenario where the user has never watched a show and we are suggesting they watch the first episode (i.e. it is missing in this scenario)  **This will only be populated when a `showId` is passed in** ")
    public org.joda.time.DateTime getLastWatchedDate() {
        return lastWatchedDate;
    }

    public void setLastWatchedDate(org.joda.time.DateTime lastWatchedDate) {
        this.lastWatchedDate = lastWatchedDate;
    }

    public NextPlaybackItem suggestionType(SuggestionTypeEnum suggestionType) {
        this.suggestionType = suggestionType;
        return this;
    }

    /**
     * Field indicating the type or reason behind the suggestion.  Id Type   | Show Watched Status| Value            | Description ----------|--------------------|------------------|--------------------------------- showId    | Unwatched          | StartWatching    | showId    | Completely watched | RestartWatching  | showId    | Partly watched     | ContinueWatching | Suggested episode partly watched showId    | Partly watched     | Sequential       | Suggested episode unwatched episodeId | Any                | Sequential       | Next episode in show
     *
     * @return suggestionType
     **/
    @ApiModelProperty(example = "null", value = "Field indicating the type or reason behind the suggestion.  Id Type   | Show Watched Status| Value            | Description ----------|--------------------|------------------|--------------------------------- showId    | Unwatched          | StartWatching    | showId    | Completely watched | RestartWatching  | showId    | Partly watched     | ContinueWatching | Suggested episode partly watched showId    | Partly watched     | Sequential       | Suggested episode unwatched episodeId | Any                | Sequential       | Next episode in show ")
    public SuggestionTypeEnum getSuggestionType() {
        return suggestionType;
    }

    public void setSuggestionType(SuggestionTypeEnum suggestionType) {
        this.suggestionType = suggestionType;
    }

    public NextPlaybackItem next(ItemDetail next) {
        this.next = next;
        return this;
    }

    /**
     * The details of the next item to play.  If `undefined` then no item was found.
     *
     * @return next
     **/
    @ApiModelProperty(example = "null", value = "The details of the next item to play.  If `undefined` then no item was found. ")
    public ItemDetail getNext() {
        return next;
    }

    public void setNext(ItemDetail next) {
        this.next = next;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NextPlaybackItem nextPlaybackItem = (NextPlaybackItem) o;
        // DateTime equality compares the instant and the chronology, including the zone. The same
        // moment in two zones therefore makes two items unequal.
        return Objects.equals(this.sourceItemId, nextPlaybackItem.sourceItemId) &&
                Objects.equals(this.firstWatchedDate, nextPlaybackItem.firstWatchedDate) &&
                Objects.equals(this.lastWatchedDate, nextPlaybackItem.lastWatchedDate) &&
                Objects.equals(this.suggestionType, nextPlaybackItem.suggestionType) &&
                Objects.equals(this.next, nextPlaybackItem.next);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal items always hash equally.
        return Objects.hash(sourceItemId, firstWatchedDate, lastWatchedDate, suggestionType, next);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NextPlaybackItem {\n");

        sb.append("    sourceItemId: ").append(toIndentedString(sourceItemId)).append("\n");
        sb.append("    firstWatchedDate: ").append(toIndentedString(firstWatchedDate)).append("\n");
        sb.append("    lastWatchedDate: ").append(toIndentedString(lastWatchedDate)).append("\n");
        sb.append("    suggestionType: ").append(toIndentedString(suggestionType)).append("\n");
        sb.append("    next: ").append(toIndentedString(next)).append("\n");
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

    /**
     * Must read in the exact order writeToParcel writes. Reordering either side feeds values to
     * the wrong casts, giving ClassCastException or swapped fields.
     */
    NextPlaybackItem(Parcel in) {
        sourceItemId = (String) in.readValue(null);
        // DateTime is not Parcelable, so writeValue stores it as a Serializable and it is restored
        // through Java serialization.
        firstWatchedDate = (org.joda.time.DateTime) in.readValue(org.joda.time.DateTime.class.getClassLoader());
        lastWatchedDate = (org.joda.time.DateTime) in.readValue(org.joda.time.DateTime.class.getClassLoader());
        // The enum is Serializable, so writeValue stores it that way and readValue returns the
        // matching constant.
        suggestionType = (SuggestionTypeEnum) in.readValue(null);
        next = (ItemDetail) in.readValue(ItemDetail.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order defines the parcel layout that the Parcel constructor reads back.
        out.writeValue(sourceItemId);
        out.writeValue(firstWatchedDate);
        out.writeValue(lastWatchedDate);
        out.writeValue(suggestionType);
        out.writeValue(next);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<NextPlaybackItem> CREATOR = new Parcelable.Creator<NextPlaybackItem>() {
        @Override
        public NextPlaybackItem createFromParcel(Parcel in) {
            return new NextPlaybackItem(in);
        }

        @Override
        public NextPlaybackItem[] newArray(int size) {
            return new NextPlaybackItem[size];
        }
    };

}
