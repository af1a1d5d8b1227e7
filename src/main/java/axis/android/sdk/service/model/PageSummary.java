package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * PageSummary
 */
public class PageSummary implements Parcelable {
    /**
     * The same seven fields, JSON keys and types as the first seven of PageNow, so a summary and a
     * full page parsed from the same page carry the same values for them.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("path")
    private String path = null;

    @SerializedName("key")
    private String key = null;

    @SerializedName("template")
    private String template = null;

    /**
     * Boolean rather than boolean, so null means the key was absent. Unboxing a null result into a
     * boolean throws NullPointerException.
     */
    @SerializedName("isStatic")
    private Boolean isStatic = null;

    @SerializedName("isSystemPage")
    private Boolean isSystemPage = null;

    public PageSummary() {
    }

    public PageSummary id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Unique identifier for the page.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", required = true, value = "Unique identifier for the page.")
    public String getId() {
        // id, path, template, isStatic and isSystemPage are marked required, but nothing here
        // checks it. They can be null after parsing or setting.
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public PageSummary title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Title of the page.
     *
     * @return title
     **/
    @ApiModelProperty(example = "null", required = true, value = "Title of the page.")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PageSummary path(String path) {
        this.path = path;
        return this;
    }

    /**
     * Unique path for the page.
     *
     * @return path
     **/
    @ApiModelProperty(example = "null", required = true, value = "Unique path for the page.")
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public PageSummary key(String key) {
        this.key = key;
        return this;
    }

    /**
     * Key used to lookup a known page.
     *
     * @return key
     **/
    @ApiModelProperty(example = "null", value = "Key used to lookup a known page.")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public PageSummary template(String template) {
        this.template = template;
        return this;
    }

    /**
     * Identifier for of the page template to render this page.
     *
     * @return template
     **/
    @ApiModelProperty(example = "null", required = true, value = "Identifier for of the page template to render this page.")
    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public PageSummary isStatic(Boolean isStatic) {
        this.isStatic = isStatic;
        return this;
    }

    /**
     * True if this page is static and doesn't have any dynamic content to load.  Static pages don't need to go back to the page endpoint to load page content instead the page summary loaded with the sitemap should be enough to determine the page template type and render based on this.
     *
     * @return isStatic
     **/
    @ApiModelProperty(example = "null", required = true, value = "True if this page is static and doesn't have any dynamic content to load.  Static pages don't need to go back to the page endpoint to load page content instead the page summary loaded with the sitemap should be enough to determine the page template type and render based on this. ")
    public Boolean getIsStatic() {
        return isStatic;
    }

    public void setIsStatic(Boolean isStatic) {
        this.isStatic = isStatic;
    }

    public PageSummary isSystemPage(Boolean isSystemPage) {
        this.isSystemPage = isSystemPage;
        return this;
    }

    /**
     * True if this page is a system page type.  **DEPRECATED** This property doesn't have any real use in client applications anymore so shouldn't be used. It especially shouldn't be used to determine if a page is static or not. Use the `isStatic` property instead.
     *
     * @return isSystemPage
     **/
    @ApiModelProperty(example = "null", required = true, value = "True if this page is a system page type.  **DEPRECATED** This property doesn't have any real use in client applications anymore so shouldn't be used. It especially shouldn't be used to determine if a page is static or not. Use the `isStatic` property instead. ")
    public Boolean getIsSystemPage() {
        return isSystemPage;
    }

    public void setIsSystemPage(Boolean isSystemPage) {
        this.isSystemPage = isSystemPage;
    }


    /**
     * Uses getClass(), so a subclass instance never equals a PageSummary. Objects.equals treats
     * two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PageSummary pageSummary = (PageSummary) o;
        return Objects.equals(this.id, pageSummary.id) &&
                Objects.equals(this.title, pageSummary.title) &&
                Objects.equals(this.path, pageSummary.path) &&
                Objects.equals(this.key, pageSummary.key) &&
                Objects.equals(this.template, pageSummary.template) &&
                Objects.equals(this.isStatic, pageSummary.isStatic) &&
                Objects.equals(this.isSystemPage, pageSummary.isSystemPage);
    }

    /**
     * Hashes exactly the fields equals compares. Every field is mutable, so changing one while the
     * object sits in a HashSet or is a HashMap key hides it from lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, title, path, key, template, isStatic, isSystemPage);
    }

    /**
     * Reads in the same order writeToParcel writes. A parcel holds no field names, so any change
     * to one side's order or count shifts later values and breaks the casts. All fields are String
     * or Boolean, so no class loader is needed.
     */
    PageSummary(Parcel in) {
        id = (String) in.readValue(null);
        title = (String) in.readValue(null);
        path = (String) in.readValue(null);
        key = (String) in.readValue(null);
        template = (String) in.readValue(null);
        isStatic = (Boolean) in.readValue(null);
        isSystemPage = (Boolean) in.readValue(null);
    }

    /**
     * Must stay in step with PageSummary(Parcel). writeValue records a type tag with each value,
     * so null fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(id);
        out.writeValue(title);
        out.writeValue(path);
        out.writeValue(key);
        out.writeValue(template);
        out.writeValue(isStatic);
        out.writeValue(isSystemPage);
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this up by the name CREATOR when unparceling, so it must stay public static
     * final.
     */
    public static final Parcelable.Creator<PageSummary> CREATOR = new Parcelable.Creator<PageSummary>() {
        @Override
        public PageSummary createFromParcel(android.os.Parcel in) {
            return new PageSummary(in);
        }

        @Override
        public PageSummary[] newArray(int size) {
            return new PageSummary[size];
        }
    };

    @Override
    public String toString() {
        return "class PageSummary {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "    path: " + toIndentedString(path) + "\n" +
                "    key: " + toIndentedString(key) + "\n" +
                "    template: " + toIndentedString(template) + "\n" +
                "    isStatic: " + toIndentedString(isStatic) + "\n" +
                "    isSystemPage: " + toIndentedString(isSystemPage) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents each line after the first, e.g. "x\ny" becomes "x\n    y", so nested output
        // stays under its field.
        return o.toString().replace("\n", "\n    ");
    }
}
