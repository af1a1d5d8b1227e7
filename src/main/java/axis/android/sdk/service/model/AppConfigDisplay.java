/*
 * Wraps the display settings, which here are just an ordered list of themes, bound to the JSON key
 * "themes". It offers the same getter, setter, chained-setter and add helper pattern as the other
 * configuration models, and parcels the list as a single value.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppConfigDisplay implements Parcelable {
    /**
     * Initialised to an empty list so addThemesItem can append right away; a list set later
     * replaces it by reference.
     */
    @SerializedName("themes")
    private List<Theme> themes = new ArrayList<>();

    /**
     * An array of globally configured themes.
     *
     * @return themes
     **/
    @ApiModelProperty(example = "null", required = true, value = "An array of globally configured themes.")
    public List<Theme> getThemes() {
        // Returns the held list, not a copy, so changes made through it affect equality and parcel
        // output.
        return themes;
    }

    public void setThemes(List<Theme> themes) {
        this.themes = themes;
    }

    public AppConfigDisplay() {
    }

    public AppConfigDisplay themes(List<Theme> themes) {
        this.themes = themes;
        return this;
    }

    /**
     * Appends at the end, keeping order and allowing duplicates; throws if themes was set to null.
     */
    public AppConfigDisplay addThemesItem(Theme themesItem) {
        this.themes.add(themesItem);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppConfigDisplay appConfigDisplay = (AppConfigDisplay) o;
        // List equality is element by element in order, so the same themes in a different order
        // make two instances unequal.
        return Objects.equals(this.themes, appConfigDisplay.themes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(themes);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AppConfigDisplay {\n");

        // The themes list's own toString output is indented under this block by toIndentedString.
        sb.append("    themes: ").append(toIndentedString(themes)).append("\n");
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

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The only value written, so the constructor reads exactly one value back.
        out.writeValue(themes);
    }

    public static final Parcelable.Creator<AppConfigDisplay> CREATOR = new Parcelable.Creator<AppConfigDisplay>() {
        @Override
        public AppConfigDisplay createFromParcel(Parcel in) {
            return new AppConfigDisplay(in);
        }

        @Override
        public AppConfigDisplay[] newArray(int size) {
            return new AppConfigDisplay[size];
        }
    };

    @SuppressWarnings("unchecked")
    AppConfigDisplay(Parcel in) {
        // Uses the Theme class loader so the list's elements can be resolved when reading.
        themes = (List<Theme>) in.readValue(Theme.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
