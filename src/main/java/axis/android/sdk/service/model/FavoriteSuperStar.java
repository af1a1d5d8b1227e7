/*
 * Holds a pair of string identifiers, axisId and externalId, for one favourite superstar, so Gson
 * can map it to and from JSON and Android can pass it between components as a Parcelable. Both
 * fields start null. They can be set through plain setters or through chained fluent calls that
 * return the same instance. writeToParcel and the Parcel constructor must handle the fields in the
 * same order: axisId, then externalId.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class FavoriteSuperStar implements Parcelable {
    @SerializedName("axisId")
    private String axisId = null;

    @SerializedName("externalId")
    private String externalId = null;

    public FavoriteSuperStar() {}

    /**
     * Fluent form of setAxisId: it assigns the field and returns this, so calls chain, e.g. new
     * FavoriteSuperStar().axisId(a).externalId(b).
     */
    public FavoriteSuperStar axisId(String axisId) {
        this.axisId = axisId;
        return this;
    }


    @ApiModelProperty(example = "null", required = true, value = "The axisId.")
    public String getAxisId() {
        return axisId;
    }

    public void setAxisId(String axisId) {
        this.axisId = axisId;
    }

    public FavoriteSuperStar externalId(String externalId) {
        this.externalId = externalId;
        return this;
    }


    @ApiModelProperty(example = "null", required = true, value = "The externalId.")
    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * Compares both identifiers with null-safe Objects.equals. The getClass test means an instance
     * of a subclass is never equal to an instance of this class.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FavoriteSuperStar favoriteSuperStar = (FavoriteSuperStar) o;
        return Objects.equals(this.axisId, favoriteSuperStar.axisId) &&
                Objects.equals(this.externalId, favoriteSuperStar.externalId);
    }

    /**
     * Hashes exactly the two fields that equals compares, so equal objects always give equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(axisId, externalId);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FavoriteSuperStar {\n");

        sb.append("    axisId: ").append(toIndentedString(axisId)).append("\n");
        sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns "null" for null. Otherwise it shifts every line after the first four spaces to the
     * right, so multi-line nested output lines up under its field label.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes axisId and then externalId. The Parcel constructor reads them in that same order, so
     * adding a field means changing both methods together.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(axisId);
        out.writeValue(externalId);
    }

    FavoriteSuperStar(Parcel in) {
        // A null class loader is enough here because the stored values are platform String
        // objects.
        axisId = (String) in.readValue(null);
        externalId = (String) in.readValue(null);
    }

    /**
     * Required by the Parcelable contract; the platform uses it to rebuild single instances and
     * typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<FavoriteSuperStar> CREATOR = new Parcelable.Creator<FavoriteSuperStar>() {
        @Override
        public FavoriteSuperStar createFromParcel(Parcel in) {
            return new FavoriteSuperStar(in);
        }

        @Override
        public FavoriteSuperStar[] newArray(int size) {
            return new FavoriteSuperStar[size];
        }
    };
}
