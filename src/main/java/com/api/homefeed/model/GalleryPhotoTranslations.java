/*
 * Groups the translations of a gallery photo: a String named original plus a map from String keys
 * to GalleryPhotoTranslationDetails records, both bound to JSON keys by Gson. The map starts empty
 * so putDataItem works on a new instance, and equals, hashCode, toString and the parcel methods
 * all cover both fields.
 */
package com.api.homefeed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class GalleryPhotoTranslations implements Parcelable {

    @SerializedName("original")
    private String original;

    /**
     * Starts as an empty HashMap. setData and data() store the caller's map itself rather than a
     * copy, and getData hands out that same map, so changes made through it change this object.
     */
    @SerializedName("data")
    private Map<String, GalleryPhotoTranslationDetails> data = new HashMap<String, GalleryPhotoTranslationDetails>();

    /**
     * Get original
     *
     * @return original
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getOriginal() {
        return original;
    }

    /**
     * Get data
     *
     * @return data
     **/
    @ApiModelProperty(example = "null", value = "")
    public Map<String, GalleryPhotoTranslationDetails> getData() {
        return data;
    }

    public void setData(Map<String, GalleryPhotoTranslationDetails> data) {
        this.data = data;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public GalleryPhotoTranslations original(String original) {
        this.original = original;
        return this;
    }

    public GalleryPhotoTranslations data(Map<String, GalleryPhotoTranslationDetails> data) {
        this.data = data;
        return this;
    }

    /**
     * Adds or replaces one entry, with a duplicate key overwriting the earlier record; it throws
     * NullPointerException if data was set to null.
     */
    public GalleryPhotoTranslations putDataItem(String key, GalleryPhotoTranslationDetails dataItem) {
        this.data.put(key, dataItem);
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
        GalleryPhotoTranslations translations = (GalleryPhotoTranslations) o;
        // Map equality compares entries, so it relies on GalleryPhotoTranslationDetails.equals for
        // the values.
        return Objects.equals(this.original, translations.original) &&
                Objects.equals(this.data, translations.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(original, data);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GalleryPhotoTranslations {\n");

        sb.append("    original: ").append(toIndentedString(original)).append("\n");
        // The map's own toString spans several lines when its record values contain line breaks;
        // toIndentedString keeps those lines indented under data.
        sb.append("    data: ").append(toIndentedString(data)).append("\n");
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

    public GalleryPhotoTranslations() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(original);
        dest.writeValue(data);
    }

    public int describeContents() {
        return 0;
    }

    GalleryPhotoTranslations(Parcel in) {
        original = (String) in.readValue(null);
        // Passing the class loader of GalleryPhotoTranslationDetails lets readValue find and
        // rebuild the Parcelable values inside the map; this read must come after original to
        // match the write order in writeToParcel.
        data = (Map) in.readValue(GalleryPhotoTranslationDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<GalleryPhotoTranslations> CREATOR = new Parcelable.Creator<GalleryPhotoTranslations>() {
        @Override
        public GalleryPhotoTranslations createFromParcel(Parcel in) {
            return new GalleryPhotoTranslations(in);
        }

        @Override
        public GalleryPhotoTranslations[] newArray(int size) {
            return new GalleryPhotoTranslations[size];
        }
    };
}
