/*
 * Holds general site settings: links, analytics and payment keys, an app id, a map of default
 * image types per item type, a currency, free-form custom fields, a rating limit, a sign-in flag
 * and a default time zone. Each field is bound to a JSON key by SerializedName and has a getter, a
 * setter and a chained setter returning this. Only itemImageTypes starts non-null, as an empty
 * map, so putItemImageTypesItem works on a new instance. Parcel transport writes the ten fields in
 * a fixed order that the Parcel constructor must read back identically.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AppConfigGeneral implements Parcelable {
    /**
     * Null until set; all fields here except itemImageTypes default to null and stay null when the
     * JSON omits their key.
     */
    @SerializedName("websiteUrl")
    private String websiteUrl = null;

    /**
     * The url of the primary website.
     *
     * @return websiteUrl
     **/
    @ApiModelProperty(example = "null", value = "The url of the primary website.")
    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    /**
     * A no-argument constructor lets Gson build the instance with field initializers run, so
     * itemImageTypes stays an empty map when its key is absent.
     */
    public AppConfigGeneral() {
    }

    public AppConfigGeneral websiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
        return this;
    }

    @SerializedName("gaToken")
    private String gaToken = null;

    /**
     * A Google Analytics token to track applicaton user events.
     *
     * @return gaToken
     **/
    @ApiModelProperty(example = "null", value = "A Google Analytics token to track applicaton user events.")
    public String getGaToken() {
        return gaToken;
    }

    public void setGaToken(String gaToken) {
        this.gaToken = gaToken;
    }

    public AppConfigGeneral gaToken(String gaToken) {
        this.gaToken = gaToken;
        return this;
    }

    @SerializedName("stripeKey")
    private String stripeKey = null;

    /**
     * The public Stripe key to use for payment transactions.
     *
     * @return stripeKey
     **/
    @ApiModelProperty(example = "null", value = "The public Stripe key to use for payment transactions.")
    public String getStripeKey() {
        return stripeKey;
    }

    public void setStripeKey(String stripeKey) {
        this.stripeKey = stripeKey;
    }

    public AppConfigGeneral stripeKey(String stripeKey) {
        this.stripeKey = stripeKey;
        return this;
    }

    @SerializedName("facebookAppId")
    private String facebookAppId = null;

    /**
     * The Facebook application id associated with an environment.
     *
     * @return facebookAppId
     **/
    @ApiModelProperty(example = "null", value = "The Facebook application id associated with an environment.")
    public String getFacebookAppId() {
        return facebookAppId;
    }

    public void setFacebookAppId(String facebookAppId) {
        this.facebookAppId = facebookAppId;
    }

    public AppConfigGeneral facebookAppId(String facebookAppId) {
        this.facebookAppId = facebookAppId;
        return this;
    }

    /**
     * Starts as an empty HashMap so putItemImageTypesItem can add entries without a prior setter
     * call.
     */
    @SerializedName("itemImageTypes")
    private Map<String, String> itemImageTypes = new HashMap<>();

    /**
     * A map of default item image types where the key is the item types.
     *
     * @return itemImageTypes
     **/
    @ApiModelProperty(example = "null", value = "A map of default item image types where the key is the item types.")
    public Map<String, String> getItemImageTypes() {
        // Returns the held map itself, so edits made through it alter this object's equality and
        // parcel output.
        return itemImageTypes;
    }

    public void setItemImageTypes(Map<String, String> itemImageTypes) {
        // Stores the given reference as is; a null or unmodifiable map makes putItemImageTypesItem
        // throw.
        this.itemImageTypes = itemImageTypes;
    }

    public AppConfigGeneral itemImageTypes(Map<String, String> itemImageTypes) {
        this.itemImageTypes = itemImageTypes;
        return this;
    }

    /**
     * Calls put on the held map, so writing an item type that is already present replaces its
     * previous image type.
     */
    public AppConfigGeneral putItemImageTypesItem(String key, String itemImageTypesItem) {
        this.itemImageTypes.put(key, itemImageTypesItem);
        return this;
    }

    @SerializedName("currencyCode")
    private String currencyCode = null;

    /**
     * The currency code to target.
     *
     * @return currencyCode
     **/
    @ApiModelProperty(example = "null", value = "The currency code to target.")
    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public AppConfigGeneral currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    /**
     * Typed as Object, so its runtime type depends on how it was filled and callers must check it
     * before casting.
     */
    @SerializedName("customFields")
    private Object customFields = null;

    /**
     * A map of custom configuration fields.
     *
     * @return customFields
     **/
    @ApiModelProperty(example = "null", value = "A map of custom configuration fields.")
    public Object getCustomFields() {
        // Returns the stored object itself, not a copy.
        return customFields;
    }

    public void setCustomFields(Object customFields) {
        this.customFields = customFields;
    }

    public AppConfigGeneral customFields(Object customFields) {
        this.customFields = customFields;
        return this;
    }

    /**
     * Boxed Integer, so an unset value is null; unboxing it into an int throws a
     * NullPointerException.
     */
    @SerializedName("maxUserRating")
    private Integer maxUserRating = null;

    /**
     * The maximum value allowed for user ratings.
     *
     * @return maxUserRating
     **/
    @ApiModelProperty(example = "null", value = "The maximum value allowed for user ratings.")
    public Integer getMaxUserRating() {
        return maxUserRating;
    }

    public void setMaxUserRating(Integer maxUserRating) {
        this.maxUserRating = maxUserRating;
    }

    public AppConfigGeneral maxUserRating(Integer maxUserRating) {
        this.maxUserRating = maxUserRating;
        return this;
    }

    /**
     * Boxed Boolean with three states: null when unset, otherwise true or false, so callers must
     * handle null before treating it as a condition.
     */
    @SerializedName("mandatorySignIn")
    private Boolean mandatorySignIn = null;

    /**
     * Whether to require sign in for customers to access content.
     *
     * @return mandatorySignIn
     **/
    @ApiModelProperty(example = "null", value = "Whether to require sign in for customers to access content.")
    public Boolean getMandatorySignIn() {
        return mandatorySignIn;
    }

    public void setMandatorySignIn(Boolean mandatorySignIn) {
        this.mandatorySignIn = mandatorySignIn;
    }

    public AppConfigGeneral mandatorySignIn(Boolean mandatorySignIn) {
        this.mandatorySignIn = mandatorySignIn;
        return this;
    }

    @SerializedName("defaultTimeZone")
    private String defaultTimeZone = null;

    /**
     * The default time zone of the site. e.g. "Etc/GMT"
     *
     * @return defaultTimeZone
     **/
    @ApiModelProperty(example = "null", value = "The default time zone of the site. e.g. \"Etc/GMT\"")
    public String getDefaultTimeZone() {
        return defaultTimeZone;
    }

    public void setDefaultTimeZone(String defaultTimeZone) {
        this.defaultTimeZone = defaultTimeZone;
    }

    public AppConfigGeneral defaultTimeZone(String defaultTimeZone) {
        this.defaultTimeZone = defaultTimeZone;
        return this;
    }

    /**
     * Compares all ten fields; the getClass check means a subclass instance is never equal to this
     * one.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppConfigGeneral appConfigGeneral = (AppConfigGeneral) o;
        // Objects.equals is null-safe, so two instances with the same fields unset are equal, and
        // the map compares by content.
        return Objects.equals(this.websiteUrl, appConfigGeneral.websiteUrl) &&
                Objects.equals(this.gaToken, appConfigGeneral.gaToken) &&
                Objects.equals(this.stripeKey, appConfigGeneral.stripeKey) &&
                Objects.equals(this.facebookAppId, appConfigGeneral.facebookAppId) &&
                Objects.equals(this.itemImageTypes, appConfigGeneral.itemImageTypes) &&
                Objects.equals(this.currencyCode, appConfigGeneral.currencyCode) &&
                Objects.equals(this.customFields, appConfigGeneral.customFields) &&
                Objects.equals(this.maxUserRating, appConfigGeneral.maxUserRating) &&
                Objects.equals(this.mandatorySignIn, appConfigGeneral.mandatorySignIn) &&
                Objects.equals(this.defaultTimeZone, appConfigGeneral.defaultTimeZone);
    }

    /**
     * Hashes the same ten fields as equals so equal objects share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(websiteUrl, gaToken, stripeKey, facebookAppId, itemImageTypes, currencyCode, customFields, maxUserRating, mandatorySignIn, defaultTimeZone);
    }

    @Override
    public String toString() {
        // Prints one field per line in a fixed block; nulls print as the word null via
        // toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class AppConfigGeneral {\n");

        sb.append("    websiteUrl: ").append(toIndentedString(websiteUrl)).append("\n");
        sb.append("    gaToken: ").append(toIndentedString(gaToken)).append("\n");
        sb.append("    stripeKey: ").append(toIndentedString(stripeKey)).append("\n");
        sb.append("    facebookAppId: ").append(toIndentedString(facebookAppId)).append("\n");
        sb.append("    itemImageTypes: ").append(toIndentedString(itemImageTypes)).append("\n");
        sb.append("    currencyCode: ").append(toIndentedString(currencyCode)).append("\n");
        sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
        sb.append("    maxUserRating: ").append(toIndentedString(maxUserRating)).append("\n");
        sb.append("    mandatorySignIn: ").append(toIndentedString(mandatorySignIn)).append("\n");
        sb.append("    defaultTimeZone: ").append(toIndentedString(defaultTimeZone)).append("\n");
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
        // Shifts each line after the first right by four spaces, so a multi-line nested value
        // lines up under its field name.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Write order defines the parcel layout; adding, removing or reordering a field here needs the
     * same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue tags each value with its type, so null strings round-trip as null rather than
        // empty text.
        out.writeValue(websiteUrl);
        out.writeValue(gaToken);
        out.writeValue(stripeKey);
        out.writeValue(facebookAppId);
        out.writeValue(itemImageTypes);
        out.writeValue(currencyCode);
        out.writeValue(customFields);
        out.writeValue(maxUserRating);
        out.writeValue(mandatorySignIn);
        out.writeValue(defaultTimeZone);
    }

    /**
     * Public static CREATOR is the field Android uses to rebuild parcelled instances; newArray
     * supplies typed arrays of the requested size.
     */
    public static final Parcelable.Creator<AppConfigGeneral> CREATOR = new Parcelable.Creator<AppConfigGeneral>() {
        @Override
        public AppConfigGeneral createFromParcel(Parcel in) {
            return new AppConfigGeneral(in);
        }

        @Override
        public AppConfigGeneral[] newArray(int size) {
            return new AppConfigGeneral[size];
        }
    };

    /**
     * Reads the ten values in the order writeToParcel wrote them; the cast for itemImageTypes is
     * unchecked, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    AppConfigGeneral(Parcel in) {
        // Every value here is read with a null class loader, as these fields hold strings,
        // numbers, booleans, a string map or an untyped object.
        websiteUrl = (String) in.readValue(null);
        gaToken = (String) in.readValue(null);
        stripeKey = (String) in.readValue(null);
        facebookAppId = (String) in.readValue(null);
        itemImageTypes = (Map<String, String>) in.readValue(null);
        currencyCode = (String) in.readValue(null);
        // No cast, since the field is Object and takes whatever value type was written.
        customFields = in.readValue(null);
        // Casts may yield null, which the boxed Integer and Boolean fields accept.
        maxUserRating = (Integer) in.readValue(null);
        mandatorySignIn = (Boolean) in.readValue(null);
        defaultTimeZone = (String) in.readValue(null);
    }

    /**
     * Returns 0, marking that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
