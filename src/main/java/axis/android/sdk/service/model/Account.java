/*
 * Gson model of the signed-in account, read from the API's JSON through the @SerializedName keys.
 * Scalar fields start null and the four list fields start empty, so a key missing from the JSON
 * leaves either null or an empty list behind. The getters hand out the stored lists themselves, so
 * changes made through them change this account.
 */
package axis.android.sdk.service.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in account.
 */
public class Account implements Serializable {

    @SerializedName("id")
    private String id = null;

    @SerializedName("email")
    private String email = null;

    /**
     * Starts empty rather than null, so addProfilesItem can append before any JSON has filled it.
     */
    @SerializedName("profiles")
    private List<ProfileSummary> profiles = new ArrayList<>();

    @SerializedName("primaryProfileId")
    private String primaryProfileId = null;

    @SerializedName("subscriptionCode")
    private String subscriptionCode = null;

    @SerializedName("subscriptions")
    private List<Subscription> subscriptions = new ArrayList<>();

    @SerializedName("entitlements")
    private List<Entitlement> entitlements = new ArrayList<>();

    @SerializedName("segments")
    private List<String> segments = new ArrayList<>();

    /**
     * Boxed Boolean: null means the key was absent, which callers must tell apart from false.
     */
    @SerializedName("pinEnabled")
    private Boolean pinEnabled = null;

    @SerializedName("minRatingPlaybackGuard")
    private String minRatingPlaybackGuard = null;

    @SerializedName("usedFreeTrial")
    private Boolean usedFreeTrial = null;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Appends to the same list that getProfiles returns, and returns this account so calls can be
     * chained.
     */
    public Account addProfilesItem(ProfileSummary profilesItem) {
        this.profiles.add(profilesItem);
        return this;
    }

    public List<ProfileSummary> getProfiles() {
        return profiles;
    }

    public String getPrimaryProfileId() {
        return primaryProfileId;
    }

    public String getSubscriptionCode() {
        return subscriptionCode;
    }

    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }

    public List<Entitlement> getEntitlements() {
        return entitlements;
    }

    public List<String> getSegments() {
        return segments;
    }

    public Boolean getPinEnabled() {
        return pinEnabled;
    }

    public String getMinRatingPlaybackGuard() {
        return minRatingPlaybackGuard;
    }

    public Boolean getUsedFreeTrial() {
        return usedFreeTrial;
    }
}
