package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Pagination
 */
public class Pagination implements Parcelable {
    /**
     * next and previous are paths, not page numbers. Null is the signal that there is no further
     * or earlier page.
     */
    @SerializedName("next")
    private String next = null;

    @SerializedName("previous")
    private String previous = null;

    /**
     * 0 means the first page has not been loaded yet, so the first loaded page is 1.
     */
    @SerializedName("page")
    private Integer page = null;

    /**
     * Not marked required, so it may be null as well as -1. Check for both before using it to work
     * out an offset; e.g. with size -1, (page - 1) * size goes negative once page passes 1.
     */
    @SerializedName("size")
    private Integer size = null;

    /**
     * Counts pages, not items. Page 3 with total 3 is the last page, while page 1 with total -1
     * says nothing about how many pages remain.
     */
    @SerializedName("total")
    private Integer total = null;

    /**
     * Null on lists that need no authorization token.
     */
    @SerializedName("authorization")
    private PaginationAuth authorization = null;

    /**
     * Options at their default values are left out, so a missing option means the default applies.
     */
    @SerializedName("options")
    private PaginationOptions options = null;

    public Pagination() {
    }

    public Pagination next(String next) {
        this.next = next;
        return this;
    }

    /**
     * Path to load next page of data, or null if not available
     *
     * @return next
     **/
    @ApiModelProperty(example = "null", value = "Path to load next page of data, or null if not available")
    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public Pagination previous(String previous) {
        this.previous = previous;
        return this;
    }

    /**
     * Path to load previous page of data, or null if not available.
     *
     * @return previous
     **/
    @ApiModelProperty(example = "null", value = "Path to load previous page of data, or null if not available.")
    public String getPrevious() {
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public Pagination page(Integer page) {
        this.page = page;
        return this;
    }

    /**
     * The current page number.  A value of 0 indicates that the fist page has not yet been loaded. This is useful when wanting to return the paging metadata to indicate how to load in the first page.
     *
     * @return page
     **/
    @ApiModelProperty(example = "null", required = true, value = "The current page number.  A value of 0 indicates that the fist page has not yet been loaded. This is useful when wanting to return the paging metadata to indicate how to load in the first page. ")
    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Pagination size(Integer size) {
        this.size = size;
        return this;
    }

    /**
     * The current page size.  A value of -1 indicates that the size has not yet been determined. This may arise when embedding secure list pagination info in a page which must be cached by a CDN. For example a Bookmarks list.
     *
     * @return size
     **/
    @ApiModelProperty(example = "null", value = "The current page size.  A value of -1 indicates that the size has not yet been determined. This may arise when embedding secure list pagination info in a page which must be cached by a CDN. For example a Bookmarks list. ")
    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Pagination total(Integer total) {
        this.total = total;
        return this;
    }

    /**
     * The total number of pages available given the current page size.  A value of -1 indicates that the total has not yet been determined. This may arise when embedding secure list pagination info in a page which must be cached by a CDN. For example a Bookmarks list.
     *
     * @return total
     **/
    @ApiModelProperty(example = "null", required = true, value = "The total number of pages available given the current page size.  A value of -1 indicates that the total has not yet been determined. This may arise when embedding secure list pagination info in a page which must be cached by a CDN. For example a Bookmarks list. ")
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Pagination authorization(PaginationAuth authorization) {
        this.authorization = authorization;
        return this;
    }

    /**
     * The authorization requirements to load a page of items.  This will only be present on lists which are protected by some form of authorization token e.g. Bookmarks, Watched, Entitlements.
     *
     * @return authorization
     **/
    @ApiModelProperty(example = "null", value = "The authorization requirements to load a page of items.  This will only be present on lists which are protected by some form of authorization token e.g. Bookmarks, Watched, Entitlements. ")
    public PaginationAuth getAuthorization() {
        return authorization;
    }

    public void setAuthorization(PaginationAuth authorization) {
        this.authorization = authorization;
    }

    public Pagination options(PaginationOptions options) {
        this.options = options;
        return this;
    }

    /**
     * Any active list sort and filter options.  If an option has a default value then it won&#39;t be defined.
     *
     * @return options
     **/
    @ApiModelProperty(example = "null", value = "Any active list sort and filter options.  If an option has a default value then it won't be defined. ")
    public PaginationOptions getOptions() {
        return options;
    }

    public void setOptions(PaginationOptions options) {
        this.options = options;
    }


    /**
     * Uses getClass(), so a subclass instance is never equal. Two null fields count as equal, and
     * Integers compare by value, not identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Pagination pagination = (Pagination) o;
        return Objects.equals(this.next, pagination.next) &&
                Objects.equals(this.previous, pagination.previous) &&
                Objects.equals(this.page, pagination.page) &&
                Objects.equals(this.size, pagination.size) &&
                Objects.equals(this.total, pagination.total) &&
                Objects.equals(this.authorization, pagination.authorization) &&
                Objects.equals(this.options, pagination.options);
    }

    /**
     * Hashes exactly the fields equals compares. All fields are mutable, so changing one while the
     * object is a HashSet member or a HashMap key hides it from lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(next, previous, page, size, total, authorization, options);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a parcel holds no field names, so the two
     * must change together. Integers and Strings come back through readValue with their nulls
     * kept. The nested models pass their own class loader.
     */
    Pagination(Parcel in) {
        next = (String) in.readValue(null);
        previous = (String) in.readValue(null);
        page = (Integer) in.readValue(null);
        size = (Integer) in.readValue(null);
        total = (Integer) in.readValue(null);
        authorization = (PaginationAuth) in.readValue(PaginationAuth.class.getClassLoader());
        options = (PaginationOptions) in.readValue(PaginationOptions.class.getClassLoader());
    }

    /**
     * Must match Pagination(Parcel) field for field. writeValue tags each value's type, so a null
     * page, size or total reads back as null, not 0.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(next);
        out.writeValue(previous);
        out.writeValue(page);
        out.writeValue(size);
        out.writeValue(total);
        out.writeValue(authorization);
        out.writeValue(options);
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this by the name CREATOR, so it must stay public static final.
     */
    public static final Parcelable.Creator<Pagination> CREATOR = new Parcelable.Creator<Pagination>() {
        @Override
        public Pagination createFromParcel(android.os.Parcel in) {
            return new Pagination(in);
        }

        @Override
        public Pagination[] newArray(int size) {
            return new Pagination[size];
        }
    };

    @Override
    public String toString() {
        return "class Pagination {\n" +
                "    next: " + toIndentedString(next) + "\n" +
                "    previous: " + toIndentedString(previous) + "\n" +
                "    page: " + toIndentedString(page) + "\n" +
                "    size: " + toIndentedString(size) + "\n" +
                "    total: " + toIndentedString(total) + "\n" +
                "    authorization: " + toIndentedString(authorization) + "\n" +
                "    options: " + toIndentedString(options) + "\n" +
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
        // Indents each line after the first, e.g. "a\nb" becomes "a\n    b", so nested
        // authorization and options output lines up.
        return o.toString().replace("\n", "\n    ");
    }
}
