/*
 * Describes one sorting option (key, label, default and selected markers, and a path) as Gson maps
 * it from JSON and as it travels between Android components in a Parcel. Fluent methods returning
 * this and the plain setters write the same five fields. The default and selected markers are
 * Integers rather than booleans, and every field starts as null. writeToParcel and the Parcel
 * constructor share one fixed field order, and CREATOR rebuilds instances from it. equals,
 * hashCode and toString each cover all five fields.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * One of the available sorting options.
 */
public class WWESortingItem implements Parcelable {
    @SerializedName("key")
    private String key = null;

    @SerializedName("label")
    private String label = null;

    /**
     * "default" is a Java keyword, so the field is named _default and SerializedName maps it back
     * to the JSON key; its accessors are getDefault and setDefault.
     */
    @SerializedName("default")
    private Integer _default = null;

    @SerializedName("selected")
    private Integer selected = null;

    @SerializedName("url")
    private String url = null;

    public WWESortingItem() {
    }

    public WWESortingItem key(String key) {
        this.key = key;
        return this;
    }

    /**
     * Sorting option key
     *
     * @return key
     **/
    @ApiModelProperty(example = "null", value = "Sorting option key")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public WWESortingItem label(String label) {
        this.label = label;
        return this;
    }

    /**
     * Sorting option label
     *
     * @return label
     **/
    @ApiModelProperty(example = "null", value = "Sorting option label")
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The fluent method keeps the underscore because default cannot be used as a method name.
     */
    public WWESortingItem _default(Integer _default) {
        this._default = _default;
        return this;
    }

    /**
     * Sorting option is default
     *
     * @return _default
     **/
    @ApiModelProperty(example = "null", value = "Sorting option is default")
    public Integer getDefault() {
        return _default;
    }

    public void setDefault(Integer _default) {
        this._default = _default;
    }

    public WWESortingItem selected(Integer selected) {
        this.selected = selected;
        return this;
    }

    /**
     * Sorting option is selected
     *
     * @return selected
     **/
    @ApiModelProperty(example = "null", value = "Sorting option is selected")
    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public WWESortingItem url(String url) {
        this.url = url;
        return this;
    }

    /**
     * The path of this sorting option
     *
     * @return url
     **/
    @ApiModelProperty(example = "null", value = "The path of this sorting option")
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WWESortingItem wWESortingItem = (WWESortingItem) o;
        // All five fields must match; Objects.equals treats two nulls as equal and a null and a
        // non-null as different.
        return Objects.equals(this.key, wWESortingItem.key) &&
                Objects.equals(this.label, wWESortingItem.label) &&
                Objects.equals(this._default, wWESortingItem._default) &&
                Objects.equals(this.selected, wWESortingItem.selected) &&
                Objects.equals(this.url, wWESortingItem.url);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so two equal items always produce the
        // same hash.
        return Objects.hash(key, label, _default, selected, url);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WWESortingItem {\n");

        sb.append("    key: ").append(toIndentedString(key)).append("\n");
        sb.append("    label: ").append(toIndentedString(label)).append("\n");
        // Printed under the field name _default, not the JSON key default.
        sb.append("    _default: ").append(toIndentedString(_default)).append("\n");
        sb.append("    selected: ").append(toIndentedString(selected)).append("\n");
        sb.append("    url: ").append(toIndentedString(url)).append("\n");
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
        // Replaces each newline with a newline plus four spaces so nested multi-line text lines up
        // under its label; null prints as the word null.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes key, label, _default, selected, url in that order; the Parcel constructor reads
        // the same sequence back.
        out.writeValue(key);
        out.writeValue(label);
        out.writeValue(_default);
        out.writeValue(selected);
        out.writeValue(url);
    }

    public static final Parcelable.Creator<WWESortingItem> CREATOR = new Parcelable.Creator<WWESortingItem>() {
        @Override
        public WWESortingItem createFromParcel(Parcel in) {
            return new WWESortingItem(in);
        }

        @Override
        public WWESortingItem[] newArray(int size) {
            return new WWESortingItem[size];
        }
    };

    WWESortingItem(Parcel in) {
        // Reads must follow writeToParcel's order exactly; a mismatch would put values in the
        // wrong fields or fail the casts. All five are String or Integer, so no class loader is
        // needed.
        key = (String) in.readValue(null);
        label = (String) in.readValue(null);
        _default = (Integer) in.readValue(null);
        selected = (Integer) in.readValue(null);
        url = (String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

}
