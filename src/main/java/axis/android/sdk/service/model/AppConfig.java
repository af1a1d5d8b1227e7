/*
 * Holds application configuration as seven nested sections (subscription, playback, general,
 * navigation, display, i18n, linear), a classification map, a sitemap list and a string label map,
 * each bound to a JSON key by its SerializedName annotation. Each field has a getter, a plain
 * setter and a chained setter that returns this same instance, so calls can be strung together.
 * The three collections also get an add or put helper that changes the collection already held.
 * For Parcelable transport, writeToParcel writes the ten fields in a fixed order and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AppConfig implements Parcelable {
    /**
     * Starts as an empty HashMap rather than null, so putClassificationItem works on a freshly
     * built instance without a prior setter call.
     */
    @SerializedName("classification")
    private Map<String, Classification> classification = new HashMap<>();

    /**
     * The map of classification ratings.
     *
     * @return classification
     **/
    @ApiModelProperty(example = "null", value = "The map of classification ratings.")
    public Map<String, Classification> getClassification() {
        // Returns the stored map itself, not a copy, so changes made through it show up in this
        // object's equals, hashCode, toString and parcel output.
        return classification;
    }

    public void setClassification(Map<String, Classification> classification) {
        // Keeps the caller's reference as given; after passing null here, putClassificationItem
        // throws a NullPointerException, and after passing an unmodifiable map it throws
        // UnsupportedOperationException.
        this.classification = classification;
    }

    /**
     * Because this no-argument constructor exists, Gson can call it, so the field initializers run
     * and the empty collections stay in place for any key missing from the JSON.
     */
    public AppConfig() {
    }

    /**
     * Same assignment as setClassification but returns this, e.g. new
     * AppConfig().classification(m).sitemap(l) sets both fields on one instance.
     */
    public AppConfig classification(Map<String, Classification> classification) {
        this.classification = classification;
        return this;
    }

    /**
     * Calls put on the held map, so a key that is already present has its old value replaced
     * rather than duplicated.
     */
    public AppConfig putClassificationItem(String key, Classification classificationItem) {
        this.classification.put(key, classificationItem);
        return this;
    }

    /**
     * Null until set; the nested sections have no empty default, unlike the three collection
     * fields.
     */
    @SerializedName("subscription")
    private AppConfigSubscription subscription = null;

    /**
     * Get subscription
     *
     * @return subscription
     **/
    @ApiModelProperty(example = "null", value = "")
    public AppConfigSubscription getSubscription() {
        return subscription;
    }

    public void setSubscription(AppConfigSubscription subscription) {
        this.subscription = subscription;
    }

    public AppConfig subscription(AppConfigSubscription subscription) {
        this.subscription = subscription;
        return this;
    }

    @SerializedName("playback")
    private AppConfigPlayback playback = null;

    /**
     * Get playback
     *
     * @return playback
     **/
    @ApiModelProperty(example = "null", value = "")
    public AppConfigPlayback getPlayback() {
        return playback;
    }

    public void setPlayback(AppConfigPlayback playback) {
        this.playback = playback;
    }

    public AppConfig playback(AppConfigPlayback playback) {
        this.playback = playback;
        return this;
    }

    @SerializedName("general")
    private AppConfigGeneral general = null;

    /**
     * Get general
     *
     * @return general
     **/
    @ApiModelProperty(example = "null", value = "")
    public AppConfigGeneral getGeneral() {
        return general;
    }

    public void setGeneral(AppConfigGeneral general) {
        this.general = general;
    }

    public AppConfig general(AppConfigGeneral general) {
        this.general = general;
        return this;
    }

    @SerializedName("navigation")
    private Navigation navigation = null;

    /**
     * Get navigation
     *
     * @return navigation
     **/
    @ApiModelProperty(example = "null", value = "")
    public Navigation getNavigation() {
        return navigation;
    }

    public void setNavigation(Navigation navigation) {
        this.navigation = navigation;
    }

    public AppConfig navigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    /**
     * Empty ArrayList by default so addSitemapItem can append right away.
     */
    @SerializedName("sitemap")
    private List<PageSummary> sitemap = new ArrayList<>();

    /**
     * Get sitemap
     *
     * @return sitemap
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<PageSummary> getSitemap() {
        return sitemap;
    }

    public void setSitemap(List<PageSummary> sitemap) {
        this.sitemap = sitemap;
    }

    public AppConfig sitemap(List<PageSummary> sitemap) {
        this.sitemap = sitemap;
        return this;
    }

    /**
     * Appends at the end of the held list; insertion order is kept, duplicates are allowed, and
     * the list must be non-null and modifiable.
     */
    public AppConfig addSitemapItem(PageSummary sitemapItem) {
        this.sitemap.add(sitemapItem);
        return this;
    }

    @SerializedName("display")
    private AppConfigDisplay display = null;

    /**
     * Get display
     *
     * @return display
     **/
    @ApiModelProperty(example = "null", value = "")
    public AppConfigDisplay getDisplay() {
        return display;
    }

    public void setDisplay(AppConfigDisplay display) {
        this.display = display;
    }

    public AppConfig display(AppConfigDisplay display) {
        this.display = display;
        return this;
    }

    @SerializedName("i18n")
    private AppConfigI18n i18n = null;

    /**
     * Get i18n
     *
     * @return i18n
     **/
    @ApiModelProperty(example = "null", value = "")
    public AppConfigI18n getI18n() {
        return i18n;
    }

    public void setI18n(AppConfigI18n i18n) {
        this.i18n = i18n;
    }

    public AppConfig i18n(AppConfigI18n i18n) {
        this.i18n = i18n;
        return this;
    }

    @SerializedName("linear")
    private AppConfigLinear linear = null;

    /**
     * Get linear
     *
     * @return linear
     **/
    @ApiModelProperty(example = "null", value = "")
    public AppConfigLinear getLinear() {
        return linear;
    }

    public void setLinear(AppConfigLinear linear) {
        this.linear = linear;
    }

    public AppConfig linear(AppConfigLinear linear) {
        this.linear = linear;
        return this;
    }

    /**
     * Empty HashMap by default; it holds plain strings, which is why it is read back from a parcel
     * without a class loader.
     */
    @SerializedName("dicelabels")
    private Map<String, String> dicelabels = new HashMap<>();

    /**
     * A Label-Value object of dice labels
     *
     * @return dicelabels
     **/
    @ApiModelProperty(example = "null", value = "A Label-Value object of dice labels")
    public Map<String, String> getDicelabels() {
        return dicelabels;
    }

    public void setDicelabels(Map<String, String> dicelabels) {
        this.dicelabels = dicelabels;
    }

    public AppConfig dicelabels(Map<String, String> dicelabels) {
        this.dicelabels = dicelabels;
        return this;
    }

    /**
     * Like putClassificationItem, an existing key is overwritten and a null map makes this throw.
     */
    public AppConfig putDicelabelsItem(String key, String dicelabelsItem) {
        this.dicelabels.put(key, dicelabelsItem);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass is never equal to an AppConfig,
        // even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppConfig appConfig = (AppConfig) o;
        // Objects.equals treats two nulls as equal, and the map and list fields compare by
        // content, so two configs built separately with the same entries are equal.
        return Objects.equals(this.classification, appConfig.classification) &&
                Objects.equals(this.subscription, appConfig.subscription) &&
                Objects.equals(this.playback, appConfig.playback) &&
                Objects.equals(this.general, appConfig.general) &&
                Objects.equals(this.navigation, appConfig.navigation) &&
                Objects.equals(this.sitemap, appConfig.sitemap) &&
                Objects.equals(this.display, appConfig.display) &&
                Objects.equals(this.i18n, appConfig.i18n) &&
                Objects.equals(this.linear, appConfig.linear) &&
                Objects.equals(this.dicelabels, appConfig.dicelabels);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping the rule that equal objects have
        // equal hash codes.
        return Objects.hash(classification, subscription, playback, general, navigation, sitemap, display, i18n, linear, dicelabels);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line, each nested value passed through
        // toIndentedString so its own lines stay under this object's block.
        StringBuilder sb = new StringBuilder();
        sb.append("class AppConfig {\n");

        sb.append("    classification: ").append(toIndentedString(classification)).append("\n");
        sb.append("    subscription: ").append(toIndentedString(subscription)).append("\n");
        sb.append("    playback: ").append(toIndentedString(playback)).append("\n");
        sb.append("    general: ").append(toIndentedString(general)).append("\n");
        sb.append("    navigation: ").append(toIndentedString(navigation)).append("\n");
        sb.append("    sitemap: ").append(toIndentedString(sitemap)).append("\n");
        sb.append("    display: ").append(toIndentedString(display)).append("\n");
        sb.append("    i18n: ").append(toIndentedString(i18n)).append("\n");
        sb.append("    linear: ").append(toIndentedString(linear)).append("\n");
        sb.append("    dicelabels: ").append(toIndentedString(dicelabels)).append("\n");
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
        // Indents every line after the first by four more spaces, e.g. a nested value printing
        // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Parcel data is positional: the ten writeValue calls here and the ten readValue calls in the
     * Parcel constructor must stay in the same order and count, or each field is read as the wrong
     * value or cast fails.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue records a type tag before each value, including a null marker, so null fields
        // come back as null.
        out.writeValue(classification);
        out.writeValue(subscription);
        out.writeValue(playback);
        out.writeValue(general);
        out.writeValue(navigation);
        out.writeValue(sitemap);
        out.writeValue(display);
        out.writeValue(i18n);
        out.writeValue(linear);
        out.writeValue(dicelabels);
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild this type from a parcel;
     * createFromParcel delegates to the package-private Parcel constructor.
     */
    public static final Parcelable.Creator<AppConfig> CREATOR = new Parcelable.Creator<AppConfig>() {
        @Override
        public AppConfig createFromParcel(Parcel in) {
            return new AppConfig(in);
        }

        @Override
        public AppConfig[] newArray(int size) {
            return new AppConfig[size];
        }
    };

    /**
     * The unchecked casts are needed because readValue returns Object; if the parcel's layout does
     * not match writeToParcel, a cast here fails with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    AppConfig(Parcel in) {
        // Each read passes the class loader of the element type it expects, so the parcel can
        // locate the classes of the values stored in the map.
        classification = (Map<String, Classification>) in.readValue(Classification.class.getClassLoader());
        subscription = (AppConfigSubscription) in.readValue(AppConfigSubscription.class.getClassLoader());
        playback = (AppConfigPlayback) in.readValue(AppConfigPlayback.class.getClassLoader());
        general = (AppConfigGeneral) in.readValue(AppConfigGeneral.class.getClassLoader());
        navigation = (Navigation) in.readValue(Navigation.class.getClassLoader());
        // The list is read back as whatever List readValue builds, so it can be a different List
        // class from the one written.
        sitemap = (List<PageSummary>) in.readValue(PageSummary.class.getClassLoader());
        display = (AppConfigDisplay) in.readValue(AppConfigDisplay.class.getClassLoader());
        i18n = (AppConfigI18n) in.readValue(AppConfigI18n.class.getClassLoader());
        linear = (AppConfigLinear) in.readValue(AppConfigLinear.class.getClassLoader());
        // Passes null because the map holds only strings, which need no app class loader to read.
        dicelabels = (Map<String, String>) in.readValue(null);
    }

    @Override
    public int describeContents() {
        // Returns 0, marking that the parcel carries no file descriptors.
        return 0;
    }
}
