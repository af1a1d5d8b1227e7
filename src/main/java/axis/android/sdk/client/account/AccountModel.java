/*
 * Singleton store for the signed-in Account, giving the rest of the client null-safe answers about
 * it: profiles, entitlements, subscriptions, segments and PIN state. Until setAccount supplies an
 * Account, the account-derived getters fall back to null, empty lists, zero or false; getAccountId
 * instead falls back to the session. Parental-control and licence values come from
 * shared-preference stores fetched once in the constructor. Changes are broadcast as Action values
 * on a PublishRelay: addProfile emits one itself, and other classes emit through
 * notifyModelUpdates.
 */
package axis.android.sdk.client.account;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.SharedPrefsManager;
import axis.android.sdk.client.managers.model.LicenceMetadataKey;
import axis.android.sdk.client.managers.model.ParentalControlKey;
import axis.android.sdk.client.managers.model.ParentalMaxRatingKey;
import axis.android.sdk.client.managers.model.SharedPrefsData;
import axis.android.sdk.client.util.SegmentHelper;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.AppConfigSubscription;
import axis.android.sdk.service.model.Entitlement;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.service.model.Subscription;
import axis.android.sdk.service.model.Watched;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountModel {
    private static final String TAG = AccountModel.class.getSimpleName();

    //region - Instance fields
    private final PublishRelay<Action> updateAction;

    private final ProfileModel profileModel;
    private final ConfigModel configModel;
    private final SharedPrefsManager sharedPrefsManager;
    private final SharedPrefsData<LicenceMetadataKey> licenceMetadata;
    private final SharedPrefsData<ParentalControlKey> parentalControlData;
    private final SharedPrefsData<ParentalMaxRatingKey> parentalMaxRatingData;
    /**
     * Joins the account's subscription code to the stored licence tag in getSubscription.
     */
    private final String SUBSCRIPTION_DELIMETER = ",";
    private SessionManager sessionManager;
    private Account account;

    public static final boolean PARENTAL_CONTROL_ENABLED_DEFAULT = false;
    /**
     * A null default means getMaxRating yields null when parental control is on but no rating code
     * has been stored.
     */
    private static final String PARENTAL_MAX_RATING_DEFAULT = null;
    /**
     * Events pushed through updateAction. In this class only addProfile emits one (PROFILE_ADDED)
     * directly; the rest arrive through notifyModelUpdates.
     */
    public enum Action {
        PROFILE_ADDED,
        PROFILE_MODIFIED,
        PROFILE_DELETED,
        SIGN_IN,
        REQUEST_SIGN_IN,
        REQUEST_SWITCH_PROFILE,
        SIGN_OUT,
        CHANGE_PIN,
        ACCOUNT_UPDATED
    }
    //endregion

    //region - Constructor
    @Inject
    public AccountModel(ProfileModel profileModel, ConfigModel configModel, SessionManager sessionManager) {
        // A PublishRelay does not replay, so subscribers receive only the actions emitted after
        // they subscribe.
        updateAction = PublishRelay.create();

        // Construction depends on Managers already exposing a SharedPrefsManager, because the
        // three preference stores are taken from it here.
        sharedPrefsManager = Managers.getSharedPrefsManager();
        licenceMetadata = sharedPrefsManager.getLicenceMetadataData();
        parentalControlData = Managers.getSharedPrefsManager().getParentalControlData();
        parentalMaxRatingData = sharedPrefsManager.getParentalMaxRatingData();

        // Models
        this.profileModel = profileModel;
        this.configModel = configModel;
        this.sessionManager = sessionManager;
    }
    //endregion

    //region - Public Methods
    public synchronized Account getAccount() {
        return account;
    }

    /**
     * Logs the account's string form, then replaces it. Passing null sends every getter back to
     * its fallback value.
     */
    public synchronized void setAccount(Account account) {
        AxisLogger.instance().i("setAccount " + account);
        this.account = account;
    }

    /**
     * Lets other classes push an Action to everyone currently subscribed through getUpdateAction.
     */
    public void notifyModelUpdates(Action action) {
        updateAction.accept(action);
    }

    public String getPrimaryProfileId() {
        return account != null ? account.getPrimaryProfileId() : null;
    }

    public String getAccountEmail() {
        return account != null ? account.getEmail() : null;
    }

    /**
     * Unlike the other getters, this one falls back to the id kept by SessionManager, so an id can
     * exist before the Account is loaded.
     */
    public String getAccountId() {
        return account != null ? account.getId() : sessionManager.getAccountId();
    }

    /**
     * With an account, the result is code, comma, licence tag. For example, code "basic" with tag
     * "l2" gives "basic,l2", and with no stored tag gives "basic,l1". Without an account the
     * result is "l1" whatever tag is stored.
     */
    public String getSubscription() {
        String licenceTag = licenceMetadata.read(LicenceMetadataKey.LICENCE_TAG, "l1");
        return account != null
                ? account.getSubscriptionCode() + SUBSCRIPTION_DELIMETER + licenceTag
                : "l1";
    }

    public List<Subscription> getSubscriptions() {
        return (account != null) ? account.getSubscriptions() : Collections.emptyList();
    }

    /**
     * Returns null whenever parental control is off. When it is on, it returns the stored rating
     * code, or null if none has been saved.
     */
    @Nullable
    public String getMaxRating() {
        return getParentalControlEnabled()
                ? parentalMaxRatingData.read(ParentalMaxRatingKey.PARENTAL_MAX_RATING_CODE,
                                             PARENTAL_MAX_RATING_DEFAULT)
                : null;
    }

    public List<ProfileSummary> getProfiles() {
        return (account != null) ? account.getProfiles() : Collections.emptyList();
    }

    /**
     * Linear scan that returns the first profile with a matching id. Returns null when nothing
     * matches or no account is loaded.
     */
    public ProfileSummary getProfileById(String id) {
        for (ProfileSummary profileSummary : getProfiles()) {
            if (StringUtils.isEqual(id, profileSummary.getId())) {
                return profileSummary;
            }
        }

        return null;
    }

    /**
     * False whenever no primary profile id is known, so an unknown primary id never matches a
     * caller's id.
     */
    public boolean isPrimaryProfile(String profileId) {
        return !StringUtils.isNull(getPrimaryProfileId()) &&
                StringUtils.isEqual(profileId, getPrimaryProfileId());
    }

    public int getProfileCount() {
        return (account != null) ? account.getProfiles().size() : 0;
    }

    public List<Entitlement> getEntitlements() {
        return (account != null) ? account.getEntitlements() : Collections.emptyList();
    }

    /**
     * Scans every key for the id rather than doing a direct lookup. It dereferences the current
     * profile, so one must be loaded. For example, a stored position of 90 seconds returns 90000
     * ms. Returns 0 when there is no watched map or no match.
     */
    public long getWatchedPositionById(String id) {
        Map<String, Watched> watchedMap = profileModel.getProfile().getWatched();
        long position = 0L;
        if (watchedMap != null) {
            Iterator<String> iterator = watchedMap.keySet().iterator();
            while (iterator.hasNext()) {
                String watchedId = iterator.next();
                if (watchedId.equals(id)) {
                    // Stored position is in seconds; convert to milliseconds
                    position = watchedMap.get(watchedId).getPosition().longValue() * 1000L;
                }
            }
        }
        return position;
    }

    public AppConfigSubscription getAppConfigSubscription() {
        return configModel != null ? configModel.getSubscription() : null;
    }

    /**
     * Builds at most one tag, the country segment. If that is empty, the resulting CSV parameter
     * list is empty.
     */
    public CollectionFormats.CSVParams getSegmentationTags() {
        Set<String> tags = new HashSet<>();
        final String countryCode = SegmentHelper.getCountrySegment(null);
        if (!TextUtils.isEmpty(countryCode)) {
            tags.add(countryCode);
        }
        return new CollectionFormats.CSVParams(new ArrayList<String>(tags));
    }

    public List<String> getSegments() {
        return account != null ? account.getSegments() : Collections.emptyList();
    }

    public boolean isPinEnabled() {
        return account != null && account.getPinEnabled();
    }

    /**
     * Appends the profile and emits PROFILE_ADDED only when an account exists; otherwise it just
     * logs. The session count is updated either way, to 0 when no account is loaded.
     */
    public void addProfile(ProfileSummary addedProfile) {
        if (account != null) {
            account.addProfilesItem(addedProfile);
            updateAction.accept(Action.PROFILE_ADDED);
        } else {
            AxisLogger.instance().e(TAG, "Profile could not be added as Account is not available");
        }
        sessionManager.addProfileCount(getProfileCount());
    }

    public PublishRelay<Action> getUpdateAction() {
        return updateAction;
    }

    public String getMinRatingPlaybackGuard() {
        return account != null ? account.getMinRatingPlaybackGuard() : null;
    }

    public ConfigModel getConfigModel() {
        return configModel;
    }
    //endregion

    //region - Private Methods
    private boolean getParentalControlEnabled() {
        return parentalControlData.read(ParentalControlKey.PARENTAL_CONTROL,
                                        PARENTAL_CONTROL_ENABLED_DEFAULT);
    }
    //endregion
}
