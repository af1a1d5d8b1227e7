/*
 * Holds one purchase record exchanged as JSON, with Gson mapping each field and each enum constant
 * to the key or value named in its @SerializedName. Callers fill it with the chaining methods,
 * which return the same instance, or with the plain setters, and read it through the getters.
 * Equality, hashing and the text form all cover the same five fields. The object also passes
 * between Android components as a Parcelable, where writeToParcel and the Parcel constructor must
 * handle the fields in one fixed order and CREATOR links the two.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ItemPurchase
 */

public class ItemPurchase implements Parcelable {

    /**
     * Every field starts as null, and the required flags on the getters are not checked here, so a
     * purchase parsed from JSON that lacks a key keeps null in that field.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("ownership")
    private OwnershipEnum ownership = null;

    @SerializedName("resolution")
    private ResolutionEnum resolution = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("type")
    private TypeEnum type = null;

    /**
     * Chaining form of setId: it assigns and returns this, so calls can be strung together, as in
     * new ItemPurchase().id("x").type(TypeEnum.MOVIE).
     */
    public ItemPurchase id(String id) {
        this.id = id;
        return this;
    }

     /**
     * The identifier of the purchased item.
     * @return id
    **/
    @ApiModelProperty(example = "null", required = true, value = "The identifier of the purchased item.")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ItemPurchase ownership(OwnershipEnum ownership) {
        this.ownership = ownership;
        return this;
    }

     /**
     * The ownership of the purchased item.
     * @return ownership
    **/
    @ApiModelProperty(example = "null", required = true, value = "The ownership of the purchased item.")
    public OwnershipEnum getOwnership() {
        return ownership;
    }

    public void setOwnership(OwnershipEnum ownership) {
        this.ownership = ownership;
    }

    public ItemPurchase resolution(ResolutionEnum resolution) {
        this.resolution = resolution;
        return this;
    }

     /**
     * The resolution of the purchased item.
     * @return resolution
    **/
    @ApiModelProperty(example = "null", required = true, value = "The resolution of the purchased item.")
    public ResolutionEnum getResolution() {
        return resolution;
    }

    public void setResolution(ResolutionEnum resolution) {
        this.resolution = resolution;
    }

    public ItemPurchase title(String title) {
        this.title = title;
        return this;
    }

     /**
     * The title of the purchased item.
     * @return title
    **/
    @ApiModelProperty(example = "null", required = true, value = "The title of the purchased item.")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ItemPurchase type(TypeEnum type) {
        this.type = type;
        return this;
    }

     /**
     * The type of item purchased.
     * @return type
    **/
    @ApiModelProperty(example = "null", required = true, value = "The type of item purchased.")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals an
        // ItemPurchase, even with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemPurchase itemPurchase = (ItemPurchase) o;
        return Objects.equals(this.id, itemPurchase.id) &&
            Objects.equals(this.ownership, itemPurchase.ownership) &&
            Objects.equals(this.resolution, itemPurchase.resolution) &&
            Objects.equals(this.title, itemPurchase.title) &&
            Objects.equals(this.type, itemPurchase.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal purchases always share a hash
        // code and behave correctly as keys in hash-based collections.
        return Objects.hash(id, ownership, resolution, title, type);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemPurchase {\n");
        
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    ownership: ").append(toIndentedString(ownership)).append("\n");
        sb.append("    resolution: ").append(toIndentedString(resolution)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of throwing, because toString is only
        // called on non-null values.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first, so a value that prints as "a\nb" becomes "a\n    b"
        // and stays under its field label.
        return o.toString().replace("\n", "\n    ");
    }


    public enum OwnershipEnum {
        @SerializedName("Subscription")
        SUBSCRIPTION("Subscription"),
        
        @SerializedName("Free")
        FREE("Free"),
        
        @SerializedName("Rent")
        RENT("Rent"),
        
        @SerializedName("Own")
        OWN("Own"),
        
        @SerializedName("None")
        NONE("None");

        private String value;

        OwnershipEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string rather than the constant name, so the text matches what appears
         * in JSON.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }


    /**
     * Constant names replace the wire hyphen with an underscore, so JSON "HD-720" maps to HD_720,
     * and that constant's toString gives back "HD-720".
     */
    public enum ResolutionEnum {
        @SerializedName("SD")
        SD("SD"),
        
        @SerializedName("HD-720")
        HD_720("HD-720"),
        
        @SerializedName("HD-1080")
        HD_1080("HD-1080"),
        
        @SerializedName("HD-4K")
        HD_4K("HD-4K"),
        
        @SerializedName("External")
        EXTERNAL("External"),
        
        @SerializedName("Unknown")
        UNKNOWN("Unknown");

        private String value;

        ResolutionEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }


    /**
     * Holds the same wire values as ItemSchedule.ItemTypeEnum but is a separate type, so a value
     * of one can only reach the other by going through its string.
     */
    public enum TypeEnum {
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

        TypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Leaves every field null; Gson uses a no-argument constructor when one exists.
     */
    public ItemPurchase() {
    }

    /**
     * Zero declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeValue call stores a type tag with the value and accepts null, and the enums travel
     * as Serializable values. This order is the contract with the Parcel constructor, so adding,
     * removing or reordering a field must be done in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.ownership);
        dest.writeValue(this.resolution);
        dest.writeValue(this.title);
        dest.writeValue(this.type);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; any mismatch would cast
     * a value to the wrong type and throw ClassCastException.
     */
    ItemPurchase(Parcel in) {
        this.id = (String) in.readValue(null);
        this.ownership = (OwnershipEnum) in.readValue(null);
        this.resolution = (ResolutionEnum) in.readValue(null);
        this.title = (String) in.readValue(null);
        this.type = (TypeEnum) in.readValue(null);
    }

    /**
     * Android looks up this field by name to rebuild purchases from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<ItemPurchase> CREATOR = new Creator<ItemPurchase>() {
        @Override
        public ItemPurchase createFromParcel(Parcel source) {
            return new ItemPurchase(source);
        }

        // Returns an array of the requested size with every slot null, for code that unparcels
        // arrays of purchases.
        @Override
        public ItemPurchase[] newArray(int size) {
            return new ItemPurchase[size];
        }
    };
}
