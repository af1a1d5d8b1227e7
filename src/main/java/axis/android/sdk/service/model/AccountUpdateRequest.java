/*
 * Holds an account update as a mutable model that Gson maps to and from JSON through the
 * @SerializedName keys, and that Android can carry between components as a Parcelable. Callers
 * fill it either with the chained methods that return this or with the void setters. Both paths
 * write the same eight fields. The Parcel constructor must read those fields in exactly the order
 * writeToParcel writes them. equals, hashCode and toString all cover the same eight fields, so a
 * new field has to be added in every one of these places.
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
 * The AccountUpdateRequest object.
 */

public class AccountUpdateRequest implements Parcelable {
    /**
     * Starts null like most fields here, so a fresh request carries no address at all.
     */
    @SerializedName("address")
    private Address address = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lastName")
    private String lastName = null;

    /**
     * Boxed Boolean gives three states: null for not set, then true and false.
     */
    @SerializedName("trackingEnabled")
    private Boolean trackingEnabled = null;

    @SerializedName("defaultPaymentMethodId")
    private String defaultPaymentMethodId = null;

    @SerializedName("defaultPaymentInstrumentId")
    private String defaultPaymentInstrumentId = null;

    @SerializedName("minRatingPlaybackGuard")
    private String minRatingPlaybackGuard = null;

    /**
     * Unlike the other fields this starts as an empty list rather than null, so addSegmentsItem
     * works on a freshly built request.
     */
    @SerializedName("segments")
    private List<String> segments = new ArrayList<>();


    /**
     * Fluent form of setAddress: stores the reference and returns this so calls chain, e.g. new
     * AccountUpdateRequest().firstName("A").lastName("B") sets both names on one object.
     */
    public AccountUpdateRequest address(Address address) {
        this.address = address;
        return this;
    }

    /**
     * The address of the account holder.  If the address is provided any properties which are omitted from the address will be cleared.
     *
     * @return address
     **/
    @ApiModelProperty(example = "null", value = "The address of the account holder.  If the address is provided any properties which are omitted from the address will be cleared. ")
    public Address getAddress() {
        return address;
    }

    /**
     * Void counterpart of the fluent method above; both assign the same field, so either can be
     * used.
     */
    public void setAddress(Address address) {
        this.address = address;
    }

    public AccountUpdateRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
     * The first name of the account holder.
     *
     * @return firstName
     **/
    @ApiModelProperty(example = "null", value = "The first name of the account holder.")
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public AccountUpdateRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * The last name of the account holder.
     *
     * @return lastName
     **/
    @ApiModelProperty(example = "null", value = "The last name of the account holder.")
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public AccountUpdateRequest trackingEnabled(Boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
        return this;
    }

    /**
     * Whether usage tracking is associated with an account or anonymous.
     *
     * @return trackingEnabled
     **/
    @ApiModelProperty(example = "null", value = "Whether usage tracking is associated with an account or anonymous.")
    public Boolean getTrackingEnabled() {
        return trackingEnabled;
    }

    public void setTrackingEnabled(Boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    public AccountUpdateRequest defaultPaymentMethodId(String defaultPaymentMethodId) {
        this.defaultPaymentMethodId = defaultPaymentMethodId;
        return this;
    }

    /**
     * The id of the payment method to use by default for account transactions.
     *
     * @return defaultPaymentMethodId
     **/
    @ApiModelProperty(example = "null", value = "The id of the payment method to use by default for account transactions.")
    public String getDefaultPaymentMethodId() {
        return defaultPaymentMethodId;
    }

    public void setDefaultPaymentMethodId(String defaultPaymentMethodId) {
        this.defaultPaymentMethodId = defaultPaymentMethodId;
    }

    public AccountUpdateRequest defaultPaymentInstrumentId(String defaultPaymentInstrumentId) {
        this.defaultPaymentInstrumentId = defaultPaymentInstrumentId;
        return this;
    }

    /**
     * The id of the payment instrument to use by default for account transactions.  **DEPRECATED** The property `defaultPaymentMethodId` is now preferred.
     *
     * @return defaultPaymentInstrumentId
     **/
    @ApiModelProperty(example = "null", value = "The id of the payment instrument to use by default for account transactions.  **DEPRECATED** The property `defaultPaymentMethodId` is now preferred. ")
    public String getDefaultPaymentInstrumentId() {
        return defaultPaymentInstrumentId;
    }

    public void setDefaultPaymentInstrumentId(String defaultPaymentInstrumentId) {
        this.defaultPaymentInstrumentId = defaultPaymentInstrumentId;
    }

    public AccountUpdateRequest minRatingPlaybackGuard(String minRatingPlaybackGuard) {
        this.minRatingPlaybackGuard = minRatingPlaybackGuard;
        return this;
    }

    /**
     * The classification rating defining the minimum rating level a user should be forced to enter the account pin code for playback. Anything at this rating level or above will require the pin for playback.  e.g. AUOFLC-MA15+  If you want to disable this guard pass an empty string or `null`.
     *
     * @return minRatingPlaybackGuard
     **/
    @ApiModelProperty(example = "null", value = "The classification rating defining the minimum rating level a user should be forced to enter the account pin code for playback. Anything at this rating level or above will require the pin for playback.  e.g. AUOFLC-MA15+  If you want to disable this guard pass an empty string or `null`. ")
    public String getMinRatingPlaybackGuard() {
        return minRatingPlaybackGuard;
    }

    public void setMinRatingPlaybackGuard(String minRatingPlaybackGuard) {
        this.minRatingPlaybackGuard = minRatingPlaybackGuard;
    }

    /**
     * Stores the caller's list reference directly without copying it, so later changes the caller
     * makes to that list show up in this request.
     */
    public AccountUpdateRequest segments(List<String> segments) {
        this.segments = segments;
        return this;
    }

    /**
     * Appends to whatever list is currently held, keeping duplicates and order. It throws
     * NullPointerException if segments was earlier set to null through segments(null) or
     * setSegments(null).
     */
    public AccountUpdateRequest addSegmentsItem(String segmentsItem) {
        this.segments.add(segmentsItem);
        return this;
    }

    /**
     * The segments an account should be placed under
     *
     * @return segments
     **/
    @ApiModelProperty(example = "null", value = "The segments an account should be placed under")
    public List<String> getSegments() {
        // Returns the live list, not a copy, so adding to it changes this request and its equals
        // and hashCode results.
        return segments;
    }

    public void setSegments(List<String> segments) {
        this.segments = segments;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain AccountUpdateRequest.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountUpdateRequest accountUpdateRequest = (AccountUpdateRequest) o;
        // Objects.equals treats two nulls as equal. Segments compare by List.equals, which depends
        // on order, so ["a","b"] and ["b","a"] differ.
        return Objects.equals(this.address, accountUpdateRequest.address) &&
                Objects.equals(this.firstName, accountUpdateRequest.firstName) &&
                Objects.equals(this.lastName, accountUpdateRequest.lastName) &&
                Objects.equals(this.trackingEnabled, accountUpdateRequest.trackingEnabled) &&
                Objects.equals(this.defaultPaymentMethodId, accountUpdateRequest.defaultPaymentMethodId) &&
                Objects.equals(this.defaultPaymentInstrumentId, accountUpdateRequest.defaultPaymentInstrumentId) &&
                Objects.equals(this.minRatingPlaybackGuard, accountUpdateRequest.minRatingPlaybackGuard) &&
                Objects.equals(this.segments, accountUpdateRequest.segments);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal requests always give equal
        // hash codes.
        return Objects.hash(address, firstName, lastName, trackingEnabled, defaultPaymentMethodId, defaultPaymentInstrumentId, minRatingPlaybackGuard, segments);
    }


    /**
     * Builds a multi-line dump with one field per line. Nested objects pass through
     * toIndentedString so their own lines line up under this block.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountUpdateRequest {\n");
        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    trackingEnabled: ").append(toIndentedString(trackingEnabled)).append("\n");
        sb.append("    defaultPaymentMethodId: ").append(toIndentedString(defaultPaymentMethodId)).append("\n");
        sb.append("    defaultPaymentInstrumentId: ").append(toIndentedString(defaultPaymentInstrumentId)).append("\n");
        sb.append("    minRatingPlaybackGuard: ").append(toIndentedString(minRatingPlaybackGuard)).append("\n");
        sb.append("    segments: ").append(toIndentedString(segments)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the literal text null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four more spaces, e.g. "class Address {\n    x:
        // 1\n}" becomes "class Address {\n        x: 1\n    }" inside this dump.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Gson and callers build an empty request through this no-argument constructor, then fill it.
     */
    public AccountUpdateRequest() {
    }

    /**
     * Package-private and reached through CREATOR. Address is read with its own class loader so
     * the Parcel can rebuild that type. The other values are Strings, a Boolean and a list of
     * Strings, which readValue can rebuild with a null loader.
     */
    AccountUpdateRequest(Parcel in) {
        this.address = (Address) in.readValue(Address.class.getClassLoader());
        this.firstName = (String) in.readValue(null);
        this.lastName = (String) in.readValue(null);
        this.trackingEnabled = (Boolean) in.readValue(null);
        this.defaultPaymentMethodId = (String) in.readValue(null);
        this.defaultPaymentInstrumentId = (String) in.readValue(null);
        this.minRatingPlaybackGuard = (String) in.readValue(null);
        // Unchecked cast; whatever list writeValue stored comes back here, and a null segments
        // written out reads back as null rather than as an empty list.
        this.segments = (List<String>) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each field once, in the same order the Parcel constructor reads them; reordering
        // either side shifts every following field into the wrong slot.
        dest.writeValue(address);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(trackingEnabled);
        dest.writeValue(defaultPaymentMethodId);
        dest.writeValue(defaultPaymentInstrumentId);
        dest.writeValue(minRatingPlaybackGuard);
        dest.writeValue(segments);
    }

    /**
     * Zero signals that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field, which must be named CREATOR, to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<AccountUpdateRequest> CREATOR = new Parcelable.Creator<AccountUpdateRequest>() {
        @Override
        public AccountUpdateRequest createFromParcel(Parcel source) {
            return new AccountUpdateRequest(source);
        }

        @Override
        public AccountUpdateRequest[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, for the framework to
            // populate.
            return new AccountUpdateRequest[size];
        }
    };
}
