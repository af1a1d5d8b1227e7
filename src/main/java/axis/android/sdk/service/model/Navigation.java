package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Navigation
 */

public class Navigation implements Parcelable {
    /**
     * Starts as an empty ArrayList so addHeaderItem works right away; header(...) or
     * setHeader(...) replace it, and passing null makes a later addHeaderItem throw
     * NullPointerException.
     */
    @SerializedName("header")
    private List<NavEntry> header = new ArrayList<>();

    @SerializedName("footer")
    private NavEntry footer = null;

    @SerializedName("account")
    private NavEntry account = null;

    @SerializedName("copyright")
    private String copyright = null;

    @SerializedName("customFields")
    private Object customFields = null;

    public Navigation() {
    }

    public Navigation header(List<NavEntry> header) {
        // Keeps the caller's list reference rather than a copy, so later changes on either side
        // are shared, and addHeaderItem appends to that same list.
        this.header = header;
        return this;
    }

    public Navigation addHeaderItem(NavEntry headerItem) {
        this.header.add(headerItem);
        return this;
    }

    /**
     * The header navigation.
     * @return header
     **/
    @ApiModelProperty(example = "null", required = true, value = "The header navigation.")
    public List<NavEntry> getHeader() {
        return header;
    }

    public void setHeader(List<NavEntry> header) {
        this.header = header;
    }

    public Navigation footer(NavEntry footer) {
        this.footer = footer;
        return this;
    }

    /**
     * The footer navigation.
     * @return footer
     **/
    @ApiModelProperty(example = "null", value = "The footer navigation.")
    public NavEntry getFooter() {
        return footer;
    }

    public void setFooter(NavEntry footer) {
        this.footer = footer;
    }

    public Navigation account(NavEntry account) {
        this.account = account;
        return this;
    }

    /**
     * The account navigation.
     * @return account
     **/
    @ApiModelProperty(example = "null", value = "The account navigation.")
    public NavEntry getAccount() {
        return account;
    }

    public void setAccount(NavEntry account) {
        this.account = account;
    }

    public Navigation copyright(String copyright) {
        this.copyright = copyright;
        return this;
    }

    /**
     * Copyright information.
     * @return copyright
     **/
    @ApiModelProperty(example = "null", value = "Copyright information.")
    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public Navigation customFields(Object customFields) {
        this.customFields = customFields;
        return this;
    }

    /**
     * A map of custom fields defined by a curator for navigation.
     * @return customFields
     **/
    @ApiModelProperty(example = "null", value = "A map of custom fields defined by a curator for navigation.")
    public Object getCustomFields() {
        return customFields;
    }

    public void setCustomFields(Object customFields) {
        this.customFields = customFields;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Navigation navigation = (Navigation) o;
        // Objects.equals treats two nulls as equal, and the header lists are compared element by
        // element in order, so the same entries in a different order are not equal.
        return Objects.equals(this.header, navigation.header) &&
                Objects.equals(this.footer, navigation.footer) &&
                Objects.equals(this.account, navigation.account) &&
                Objects.equals(this.copyright, navigation.copyright) &&
                Objects.equals(this.customFields, navigation.customFields);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always get equal hash
        // codes.
        return Objects.hash(header, footer, account, copyright, customFields);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Navigation {\n");
        
        sb.append("    header: ").append(toIndentedString(header)).append("\n");
        sb.append("    footer: ").append(toIndentedString(footer)).append("\n");
        sb.append("    account: ").append(toIndentedString(account)).append("\n");
        sb.append("    copyright: ").append(toIndentedString(copyright)).append("\n");
        sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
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
        // Nested objects print on several lines; for example "class NavEntry {\n    x: 1\n}"
        // becomes "class NavEntry {\n        x: 1\n    }", so it sits one level deeper under its
        // field label.
        return o.toString().replace("\n", "\n    ");
    }

    Navigation(Parcel in) {
        // Passing NavEntry's class loader lets the Parcel recreate the NavEntry objects in the
        // list; the cast to List<NavEntry> is unchecked. Reads must stay in the order
        // writeToParcel writes them.
        header = (List<NavEntry>) in.readValue(NavEntry.class.getClassLoader());
        footer = (NavEntry) in.readValue(NavEntry.class.getClassLoader());
        account = (NavEntry) in.readValue(NavEntry.class.getClassLoader());
        // A null class loader is passed here, which is enough for platform types such as String.
        copyright = (String) in.readValue(null);
        customFields = in.readValue(null);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue tags each value with its type, and null fields are written as well, so the
        // constructor can read back nulls in the same positions.
        out.writeValue(header);
        out.writeValue(footer);
        out.writeValue(account);
        out.writeValue(copyright);
        out.writeValue(customFields);
    }

    /**
     * Android looks up this static CREATOR field to rebuild Navigation objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<Navigation> CREATOR = new Parcelable.Creator<Navigation>() {
        @Override
        public Navigation createFromParcel(Parcel in) {
            return new Navigation(in);
        }

        @Override
        public Navigation[] newArray(int size) {
            return new Navigation[size];
        }
    };

}
