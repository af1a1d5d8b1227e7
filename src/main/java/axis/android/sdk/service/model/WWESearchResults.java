/*
 * Holds one search response (the term, a result total and a list of WWESearchGroup entries) as
 * Gson maps it from JSON by the SerializedName keys, and as it passes between Android components
 * as a Parcelable. Fluent methods return this for chaining and write the same fields as the plain
 * setters. writeToParcel and the Parcel constructor must handle the three fields in one shared
 * order, and CREATOR rebuilds an instance from a Parcel in that order. equals and hashCode compare
 * all three fields by value.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The result of a search query.
 */
public class WWESearchResults implements Parcelable {
    @SerializedName("term")
    private String term = null;

    @SerializedName("total")
    private Integer total = null;

    /**
     * Starts as an empty list so addGroupsItem works on a new instance; after groups(null) or
     * setGroups(null), addGroupsItem throws NullPointerException.
     */
    @SerializedName("groups")
    private List<WWESearchGroup> groups = new ArrayList<WWESearchGroup>();

    public WWESearchResults() {
    }

    public WWESearchResults term(String term) {
        this.term = term;
        return this;
    }

    /**
     * The search term.
     *
     * @return term
     **/
    @ApiModelProperty(example = "null", required = true, value = "The search term.")
    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public WWESearchResults total(Integer total) {
        this.total = total;
        return this;
    }

    /**
     * The total number of results.
     *
     * @return total
     **/
    @ApiModelProperty(example = "null", required = true, value = "The total number of results.")
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up here and
     * in equals.
     */
    public WWESearchResults groups(List<WWESearchGroup> groups) {
        this.groups = groups;
        return this;
    }

    public WWESearchResults addGroupsItem(WWESearchGroup groupsItem) {
        this.groups.add(groupsItem);
        return this;
    }

    /**
     * The list of groups relevant to the search term.
     *
     * @return groups
     **/
    @ApiModelProperty(example = "null", value = "The list of groups relevant to the search term. ")
    public List<WWESearchGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<WWESearchGroup> groups) {
        this.groups = groups;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals an instance of this class,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WWESearchResults wWESearchResults = (WWESearchResults) o;
        return Objects.equals(this.term, wWESearchResults.term) &&
                Objects.equals(this.total, wWESearchResults.total) &&
                Objects.equals(this.groups, wWESearchResults.groups);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects hash alike; null fields are
        // accepted.
        return Objects.hash(term, total, groups);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WWESearchResults {\n");

        sb.append("    term: ").append(toIndentedString(term)).append("\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
        sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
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
        // Indents continuation lines so a nested multi-line value sits under its label: a value
        // printing as "x", newline, "y" comes back as "x", newline, four spaces, "y".
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Order is term, total, groups; the Parcel constructor must read in exactly this order,
        // since a Parcel carries no field names.
        out.writeValue(term);
        out.writeValue(total);
        out.writeValue(groups);
    }

    public static final Parcelable.Creator<WWESearchResults> CREATOR = new Parcelable.Creator<WWESearchResults>() {
        @Override
        public WWESearchResults createFromParcel(Parcel in) {
            return new WWESearchResults(in);
        }

        @Override
        public WWESearchResults[] newArray(int size) {
            return new WWESearchResults[size];
        }
    };

    WWESearchResults(Parcel in) {
        term = (String) in.readValue(null);
        total = (Integer) in.readValue(null);
        // The WWESearchGroup class loader lets readValue rebuild the list's elements; the String
        // and Integer reads above need none, so they pass null.
        groups = (List<WWESearchGroup>) in.readValue(WWESearchGroup.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are reported.
        return 0;
    }

}
