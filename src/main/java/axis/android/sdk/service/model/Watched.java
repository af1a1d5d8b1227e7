/*
 * Records watch progress for one item: its id, the last playhead position, the first and last
 * watch times as Joda DateTime values, and a fully-watched flag. Gson fills it from JSON by the
 * SerializedName keys, and it moves between Android components as a Parcelable, with writeToParcel
 * and the Parcel constructor sharing one field order. Fluent methods returning this and the plain
 * setters write the same fields. equals and hashCode cover all five fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Description of the watched item.
 */
public class Watched implements Parcelable {
    @SerializedName("itemId")
    private String itemId = null;

    @SerializedName("position")
    private Integer position = null;

    @SerializedName("firstWatchedDate")
    private DateTime firstWatchedDate = null;

    @SerializedName("lastWatchedDate")
    private DateTime lastWatchedDate = null;

    /**
     * The only field with a non-null starting value: a new instance reports false until it is set.
     * Because the class has a no-argument constructor, Gson keeps this false when the JSON omits
     * the key.
     */
    @SerializedName("isFullyWatched")
    private Boolean isFullyWatched = false;

    public Watched() {
    }

    public Watched itemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    /**
     * The id of the item watched.
     *
     * @return itemId
     **/
    @ApiModelProperty(example = "null", value = "The id of the item watched.")
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Watched position(Integer position) {
        this.position = position;
        return this;
    }

    /**
     * The last playhead position watched for the item.
     *
     * @return position
     **/
    @ApiModelProperty(example = "null", required = true, value = "The last playhead position watched for the item.")
    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Watched firstWatchedDate(DateTime firstWatchedDate) {
        this.firstWatchedDate = firstWatchedDate;
        return this;
    }

    /**
     * Get firstWatchedDate
     *
     * @return firstWatchedDate
     **/
    @ApiModelProperty(example = "null", required = true, value = "")
    public DateTime getFirstWatchedDate() {
        return firstWatchedDate;
    }

    public void setFirstWatchedDate(DateTime firstWatchedDate) {
        this.firstWatchedDate = firstWatchedDate;
    }

    public Watched lastWatchedDate(DateTime lastWatchedDate) {
        this.lastWatchedDate = lastWatchedDate;
        return this;
    }

    /**
     * Get lastWatchedDate
     *
     * @return lastWatchedDate
     **/
    @ApiModelProperty(example = "null", required = true, value = "")
    public DateTime getLastWatchedDate() {
        return lastWatchedDate;
    }

    public void setLastWatchedDate(DateTime lastWatchedDate) {
        this.lastWatchedDate = lastWatchedDate;
    }

    /**
     * Accepts null as well, which replaces the false default.
     */
    public Watched isFullyWatched(Boolean isFullyWatched) {
        this.isFullyWatched = isFullyWatched;
        return this;
    }

    /**
     * True - if the item is fully watched, False - otherwise.
     *
     * @return isFullyWatched
     **/
    @ApiModelProperty(example = "null", value = "True - if the item is fully watched, False - otherwise.")
    public Boolean getIsFullyWatched() {
        return isFullyWatched;
    }

    public void setIsFullyWatched(Boolean isFullyWatched) {
        this.isFullyWatched = isFullyWatched;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Watched watched = (Watched) o;
        // Every field must match; DateTime equality compares both the instant and the chronology,
        // including the time zone.
        return Objects.equals(this.itemId, watched.itemId) &&
                Objects.equals(this.position, watched.position) &&
                Objects.equals(this.firstWatchedDate, watched.firstWatchedDate) &&
                Objects.equals(this.lastWatchedDate, watched.lastWatchedDate) &&
                Objects.equals(this.isFullyWatched, watched.isFullyWatched);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal records hash alike.
        return Objects.hash(itemId, position, firstWatchedDate, lastWatchedDate, isFullyWatched);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Watched {\n");

        sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
        sb.append("    position: ").append(toIndentedString(position)).append("\n");
        // DateTime's own toString prints the value in ISO-8601 form.
        sb.append("    firstWatchedDate: ").append(toIndentedString(firstWatchedDate)).append("\n");
        sb.append("    lastWatchedDate: ").append(toIndentedString(lastWatchedDate)).append("\n");
        sb.append("    isFullyWatched: ").append(toIndentedString(isFullyWatched)).append("\n");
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
        // Indents each continuation line by four spaces so nested values line up; null prints as
        // the word null.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(itemId);
        out.writeValue(position);
        // Parcel.writeValue picks an encoding from the runtime type; Joda DateTime is
        // Serializable, so both dates go through Java serialization.
        out.writeValue(firstWatchedDate);
        out.writeValue(lastWatchedDate);
        out.writeValue(isFullyWatched);
    }

    public static final Parcelable.Creator<Watched> CREATOR = new Parcelable.Creator<Watched>() {
        @Override
        public Watched createFromParcel(Parcel in) {
            return new Watched(in);
        }

        @Override
        public Watched[] newArray(int size) {
            return new Watched[size];
        }
    };

    /**
     * Reads itemId, position, the two dates and the flag in the same order writeToParcel writes
     * them.
     */
    Watched(Parcel in) {
        itemId = (String) in.readValue(null);
        position = (Integer) in.readValue(null);
        // Passing DateTime's class loader lets deserialization find the Joda classes; the String,
        // Integer and Boolean reads pass null.
        firstWatchedDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        lastWatchedDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        // A null written for the flag reads back as null, not false, so the field default is not
        // restored on unparceling.
        isFullyWatched = (Boolean) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
