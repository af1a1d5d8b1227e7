/*
 * Holds one selectable environment entry: a name, an internal flag, two endpoint strings named
 * rocket and rocketCDN, and a description. Gson fills the fields from JSON using the keys in the
 * SerializedName annotations. The Parcelable methods let an entry pass between Android components,
 * and writeToParcel and the Parcel constructor must handle the five fields in the same order.
 * equals, hashCode and toString all cover the same five fields, so entries with equal values
 * compare equal and hash alike.
 */
package axis.android.sdk.client.config.SwitchEnvironment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class EnvironmentItemModel implements Parcelable {

    /**
     * The JSON key is "name", while the field and its accessors say itemName, so renaming the key
     * changes which JSON value lands here.
     */
    @SerializedName("name")
    private String itemName = null;

    /**
     * Public with no accessor pair; being primitive, it stays false when the JSON omits the key.
     */
    @SerializedName("internal")
    public boolean isInternal = false;

    @SerializedName("rocket")
    public String rocket = null;

    @SerializedName("rocketCDN")
    public String rocketCDN = null;

    @SerializedName("description")
    public String description = null;

    /**
     * Get itemName
     *
     * @return itemName
     */
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Get rocket
     *
     * @return rocket
     */
    public String getRocket() {
        return rocket;
    }

    public void setRocket(String rocket) {
        this.rocket = rocket;
    }

    /**
     * Get rocketCDN
     *
     * @return rocketCDN
     */
    public String getRocketCDN() {
        return rocketCDN;
    }

    public void setRocketCDN(String rocketCDN) {
        this.rocketCDN = rocketCDN;
    }

    /**
     * Get description
     *
     * @return description
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EnvironmentItemModel environmentItemModel = (EnvironmentItemModel) o;
        // Objects.equals boxes the boolean, so it acts as a plain value comparison; the null-safe
        // calls let a String field be null on both sides and still match.
        return Objects.equals(this.itemName, environmentItemModel.itemName) &&
                Objects.equals(this.isInternal, environmentItemModel.isInternal) &&
                Objects.equals(this.rocket, environmentItemModel.rocket) &&
                Objects.equals(this.rocketCDN, environmentItemModel.rocketCDN) &&
                Objects.equals(this.description, environmentItemModel.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemName, isInternal, rocket, rocketCDN, description);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EnvironmentItemModel {\n");

        sb.append("    itemName: ").append(toIndentedString(itemName)).append("\n");
        sb.append("    isInternal: ").append(toIndentedString(isInternal)).append("\n");
        sb.append("    rocket: ").append(toIndentedString(rocket)).append("\n");
        sb.append("    rocketCDN: ").append(toIndentedString(rocketCDN)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents each line after the first by four spaces so nested values line up; for example
     * "a\nb" becomes "a\n    b", and null prints as the text null.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    //============== Parcelable implementation block ==================//

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in the Parcel constructor; changing one without the
        // other shifts every later field. isInternal is boxed to a Boolean here.
        dest.writeValue(this.itemName);
        dest.writeValue(this.isInternal);
        dest.writeValue(this.rocket);
        dest.writeValue(this.rocketCDN);
        dest.writeValue(this.description);
    }

    public EnvironmentItemModel() {
    }

    EnvironmentItemModel(Parcel in) {
        this.itemName = (String) in.readValue(null);
        // Unboxing works because isInternal is always written as a non-null Boolean; only String
        // and Boolean values are read, so no class loader is passed.
        this.isInternal = (Boolean) in.readValue(null);
        this.rocket = (String) in.readValue(null);
        this.rocketCDN = (String) in.readValue(null);
        this.description = (String) in.readValue(null);
    }

    public static final Parcelable.Creator<EnvironmentItemModel> CREATOR = new Parcelable.Creator<EnvironmentItemModel>() {
        @Override
        public EnvironmentItemModel createFromParcel(Parcel source) {
            return new EnvironmentItemModel(source);
        }

        @Override
        public EnvironmentItemModel[] newArray(int size) {
            return new EnvironmentItemModel[size];
        }
    };

}
