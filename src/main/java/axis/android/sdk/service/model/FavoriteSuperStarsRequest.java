/*
 * Wraps a list of FavoriteSuperStar entries as the favoriteSuperStars JSON body, and can also be
 * passed as a Parcelable. The list starts empty. It can be replaced as a whole or grown one item
 * at a time. The getter returns the stored list itself, so changes made through it show up in this
 * request. In a Parcel the list travels as a single value and is read back with
 * FavoriteSuperStar's class loader, so its elements can be rebuilt.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FavoriteSuperStarsRequest implements Parcelable {
    @SerializedName("favoriteSuperStars")
    private List<FavoriteSuperStar> favoriteSuperStars = new ArrayList<>();

    public FavoriteSuperStarsRequest() {}

    /**
     * Stores the given list by reference. After passing null, later addFavoriteSuperStarsItem
     * calls throw NullPointerException.
     */
    public FavoriteSuperStarsRequest favoriteSuperStars(List<FavoriteSuperStar> favoriteSuperStars) {
        this.favoriteSuperStars = favoriteSuperStars;
        return this;
    }

    /**
     * Appends to whichever list is stored at the moment. If an unmodifiable list was passed in
     * earlier, this call throws.
     */
    public FavoriteSuperStarsRequest addFavoriteSuperStarsItem(FavoriteSuperStar favoriteSuperStarsItem) {
        this.favoriteSuperStars.add(favoriteSuperStarsItem);
        return this;
    }


    @ApiModelProperty(example = "null", required = true, value = "The identifiers of favorite superstars.")
    public List<FavoriteSuperStar> getFavoriteSuperStars() {
        return favoriteSuperStars;
    }

    public void setFavoriteSuperStars(List<FavoriteSuperStar> favoriteSuperStars) {
        this.favoriteSuperStars = favoriteSuperStars;
    }


    /**
     * List equality depends on order: a request holding stars [A, B] is not equal to one holding
     * [B, A].
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FavoriteSuperStarsRequest favoriteSuperStarsRequest = (FavoriteSuperStarsRequest) o;
        return Objects.equals(this.favoriteSuperStars, favoriteSuperStarsRequest.favoriteSuperStars);
    }

    @Override
    public int hashCode() {
        return Objects.hash(favoriteSuperStars);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FavoriteSuperStarsRequest {\n");

        sb.append("    favoriteSuperStars: ").append(toIndentedString(favoriteSuperStars)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * The list's toString puts its elements on one line, but any newlines inside an element's own
     * output get four spaces of indent here. For example, "x {\n  a\n}" becomes "x {\n      a\n
     * }".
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

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(favoriteSuperStars);
    }

    /**
     * The unchecked cast relies on the Parcel holding a list written by writeToParcel. The class
     * loader lets the platform find FavoriteSuperStar when it rebuilds the elements.
     */
    FavoriteSuperStarsRequest(Parcel in) {
        favoriteSuperStars = (List<FavoriteSuperStar>) in.readValue(FavoriteSuperStar.class.getClassLoader());
    }

    public static final Parcelable.Creator<FavoriteSuperStarsRequest> CREATOR = new Parcelable.Creator<FavoriteSuperStarsRequest>() {
        @Override
        public FavoriteSuperStarsRequest createFromParcel(Parcel in) {
            return new FavoriteSuperStarsRequest(in);
        }

        @Override
        public FavoriteSuperStarsRequest[] newArray(int size) {
            return new FavoriteSuperStarsRequest[size];
        }
    };
}
