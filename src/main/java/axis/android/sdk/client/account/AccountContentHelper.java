package axis.android.sdk.client.account;

import android.text.TextUtils;

import axis.android.sdk.analytics.model.PayloadUserProfiles;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Plan;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.service.model.Subscription;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Provides the methods for accessing content related to the Account
 */
public class AccountContentHelper {
    /**
     * Replacement text for every character that REGEX matches in getMaskedUserId.
     */
    private static final String MASK_CHAR = "*";
    /**
     * Matches one digit, one lowercase letter a to z, or a literal comma. Uppercase letters and
     * other symbols are left as they are.
     */
    private static final String REGEX = "[0-9,a-z]";
    private final AccountActions accountActions;
    private final ProfileActions profileActions;

    @Inject
    public AccountContentHelper(AccountActions accountActions, ProfileActions profileActions) {
        this.accountActions = accountActions;
        this.profileActions = profileActions;
    }

    /**
     * Checks that the user is authorized
     *
     * @return boolean indication
     */
    public boolean isAuthorized() {
        return this.accountActions.isAuthorized();
    }

    /**
     * Gets the specific ItemList related to User Entry Actions, like BOOKMARKS, RATINGS, etc.
     *
     * @param listId     List ID
     * @param listParams List optional parameters
     * @return Single with resulting List
     */
    public Single<ItemList> getUserRelatedItemList(final String listId, final ListParams listParams) {
        // DEFAULT_LIST is what an unrecognized id maps to, so it is rejected with an error Single
        // instead of being resolved.
        ListItemType type = ListItemType.fromString(listId);
        if (type != ListItemType.DEFAULT_LIST) {
            return this.resolveItemList(type, listParams);
        }
        return Single.error(new IllegalStateException(String.format("User entry related list Id is not valid : %s",
                listId)));
    }

    /**
     * Gets the updates for account related changes
     *
     * @return Relay of account Actions
     */
    public PublishRelay<AccountModel.Action> getAccountUpdates() {
        return this.getAccountModel().getUpdateAction();
    }

    /**
     * Gets the updates for profile related changes
     *
     * @return Relay of profile Actions
     */
    public PublishRelay<ProfileModel.Action> getProfileUpdates() {
        return this.getProfileModel().getUpdateAction();
    }

    /**
     * Gets the primary profile Id for the corresponding account
     *
     * @return Primary profile Id String
     */
    public String getPrimaryProfileId() {
        return getAccountModel().getPrimaryProfileId();
    }

    /**
     * Gets the corresponding list of profiles for the account
     *
     * @return List of profile summaries
     */
    public List<ProfileSummary> getProfiles() {
        return getAccountModel().getProfiles();
    }

    /**
     * Gets the segmentation tags for the given account
     *
     * @return a String of segmentation tags
     */
    public String getSegmentationTags() {
        return getAccountModel().getSegmentationTags().toString();
    }

    /**
     * Resolves the corresponding ItemList for the given type
     *
     * @param listItemType List item type
     * @param listParams   List optional parameters
     * @return Requested Single
     */
    public Single<ItemList> resolveItemList(final ListItemType listItemType, final ListParams listParams) {
        // Unsupported types log an error and return Single.never(), which neither succeeds nor
        // fails. LIBRARY and ENTITLEMENTS also never emit, so subscribers need their own timeout.
        switch (listItemType) {
            case CONTINUE_WATCHING:
                return this.loadContinueWatchingList(listParams);
            case BOOKMARKS:
                return this.loadBookmarksList(listParams);
            case WATCHED:
                return this.loadWatchedList(listParams);
            case RATED:
                return this.loadRatingsList(listParams);
            case LIBRARY:
                return this.loadLibraryList(listParams);
            case ENTITLEMENTS:
                return this.loadEntitlementList(listParams);
            case RECOMMENDATIONS:
                return this.loadRecommendationsList(listParams);
            default:
                AxisLogger.instance().e(listItemType + " : List item type is not supported");
                return Single.never();
        }
    }

    /**
     * Notifies the model update that a user should sign in
     */
    public void requestSignIn() {
        this.accountActions.requestSignIn();
    }

    /**
     * Notifies the model update that a user should switch profiles
     */
    public void requestSwitchProfile() {
        this.accountActions.requestSwitchProfile();
    }

    /**
     * Gives the information if switching profiles is available
     *
     * @return boolean indication Whether switching profiles is available
     */
    public boolean isSwitchProfileAvailable() {
        return this.accountActions.isSwitchProfileAvailable();
    }

    /**
     * Gets current profile name
     *
     * @return String Name
     */
    public String getProfileUserName() {
        return StringUtils.toTitleCase(this.profileActions.getProfileModel().getProfileName());
    }

    /**
     * Gets the current color for the profile
     *
     * @return Color String
     */
    public String getProfileColor() {
        return this.profileActions.getProfileModel().getProfileColor();
    }

    /**
     * Gets the current account associated email
     *
     * @return Email
     */
    public String getEmail() {
        return getAccountModel().getAccountEmail();
    }

    /**
     * Checks whether the given profile is the primary profile of the current account
     *
     * @param profileId ProfileID to check
     * @return boolean indication
     */
    public boolean isPrimaryProfile(final String profileId) {
        return getAccountModel().isPrimaryProfile(profileId);
    }

    /**
     * Gets the profile of the given ID
     *
     * @param profileId ProfileID
     * @return Profile Summary
     */
    public ProfileSummary getProfileById(final String profileId) {
        return getAccountModel().getProfileById(profileId);
    }

    /**
     * Gathers the MinRatingPlaybackGuard settings from the current account
     *
     * @return String MinRatingPlaybackGuard
     */
    public String getMinRatingPlaybackGuard() {
        // Yields null rather than throwing when no account model is present.
        return getAccountModel() != null ? getAccountModel().getMinRatingPlaybackGuard() : null;
    }

    /**
     * Gets the current Subscription for the current account
     *
     * @return Subscription String
     */
    public String getSubscription() {
        return getAccountModel().getSubscription();
    }

    /**
     * Gets the profile ID for the current profile
     *
     * @return Profile Id
     */
    public String getProfileId() {
        return this.profileActions.getProfileModel().getProfileId();
    }

    /**
     * Checks that the PIN for the current account has been enabled
     *
     * @return boolean indication
     */
    public boolean isPinEnabled() {
        return getAccountModel().isPinEnabled();
    }

    /**
     * Loads the Bookmarks list
     *
     * @param listParams Optional list parameters
     * @return Requested Single
     */
    public Single<ItemList> loadBookmarksList(final ListParams listParams) {
        return profileActions.getBookmarksList(listParams);
    }

    /**
     * Loads the Continue Watching list
     *
     * @param listParams Optional list parameters
     * @return Requested Single
     */
    public Single<ItemList> loadContinueWatchingList(final ListParams listParams) {
        return profileActions.getContinueWatchingList(listParams);
    }

    /**
     * Loads the Watched list
     *
     * @param listParams Optional list parameters
     * @return Requested Single
     */
    public Single<ItemList> loadWatchedList(final ListParams listParams) {
        return profileActions.getWatchedList(listParams);
    }

    /**
     * Loads the Ratings list
     *
     * @param listParams Optional list parameters
     * @return Requested Single
     */
    public Single<ItemList> loadRatingsList(final ListParams listParams) {
        return profileActions.getRatingsList(listParams);
    }

    /**
     * Loads the Recommendations list
     *
     * @param listParams Optional list parameters
     * @return Requested Single
     */
    public Single<ItemList> loadRecommendationsList(final ListParams listParams) {
        return profileActions.getRecommendationsList(listParams);
    }

    /**
     * Loads the Library list
     *
     * @param listParams Optional list parameters
     * @return Requested Single
     */
    public Single<ItemList> loadLibraryList(final ListParams listParams) {
        // not implemented yet
        return Single.never();
    }

    /**
     * Loads the Entitlements list
     *
     * @param listParams Optional parameters
     * @return Requested Single
     */
    public Single<ItemList> loadEntitlementList(final ListParams listParams) {
        // not implemented yet
        return Single.never();
    }

    /**
     * Gets the Profile Actions
     *
     * @return Current Profile Actions
     */
    public ProfileActions getProfileActions() {
        return profileActions;
    }

    /**
     * Gets the Account Actions
     *
     * @return Current account Actions
     */
    public AccountActions getAccountActions() {
        return accountActions;
    }

    /**
     * Validates the given Pin with the current profile
     *
     * @param pin       Pin to validate
     * @param profileId Profile Id to use for the given pin
     * @return Requested completable
     */
    public Completable validatePin(String pin, String profileId) {
        return profileActions.validatePin(pin, profileId);
    }

    public String getUsedTrialPeriod() {
        // Null when no account is cached; otherwise the used-free-trial value as text.
        return getAccountModel().getAccount() !=null ? String.valueOf(getAccountModel().getAccount().getUsedFreeTrial()):null;
    }

    public String getPlanId() {
        // Each call to getActiveSubscription rescans the subscription list; it runs twice here.
        return getActiveSubscription() != null ? getActiveSubscription().getPlanId(): null;
    }

    public String isTrialPeriod() {
        return getActiveSubscription() != null ? String.valueOf(getActiveSubscription().getIsTrialPeriod()) :null;
    }

    public String getPlanTitle() {
        return getActivePlan() != null ? getActivePlan().getTitle():null;
    }

    public String getPlanType() {
        // Null when no active plan matches; otherwise the plan type as text.
        return getActivePlan() != null ? getActivePlan().getType().toString():null;
    }

    public List<PayloadUserProfiles> getPayloadUserProfiles() {
        List<PayloadUserProfiles> userProfiles = new ArrayList<>();
        for(ProfileSummary profile: this.getProfiles()) {
            userProfiles.add(new PayloadUserProfiles(profile.getId(), getProfileSegment(profile)));
        }
        // Returns null rather than an empty list when the account has no profiles.
        return userProfiles.isEmpty() ? null : userProfiles;
    }

    public String getUserId() {
        return getAccountModel().getAccountId();
    }

    public String getMaskedUserId() {
        // Masks digits, lowercase letters and commas one for one, so length is kept; for example
        // "Ab-12" becomes "A*-**".
        return getUserId() != null ? getUserId().replaceAll(REGEX, MASK_CHAR) : null;
    }

    protected AccountModel getAccountModel() {
        return this.accountActions.getAccountModel();
    }

    protected ProfileModel getProfileModel() {
        return this.profileActions.getProfileModel();
    }

    /**
     * Returns the first subscription whose code equals the account's current subscription code, or
     * null if none match.
     */
    private Subscription getActiveSubscription() {
        for (Subscription subscription : getAccountModel().getSubscriptions()) {
            if (subscription.getCode().equals(getAccountModel().getSubscription())) {
                return subscription;
            }
        }
        return null;
    }

    /**
     * Null when the app config has no subscription section or no plan matches the current
     * subscription code.
     */
    private Plan getActivePlan() {
        if (getAccountModel().getAppConfigSubscription() != null) {
            for (Plan plan : getAccountModel().getAppConfigSubscription().getPlans()) {
                if (plan.getSubscriptionCode().equals(getAccountModel().getSubscription())) {
                    return plan;
                }
            }
        }
        return null;
    }

    private String getProfileSegment(ProfileSummary profile) {
        // Segments are joined with commas and no spaces; for example ["a", "b"] gives "a,b".
        return TextUtils.join(",", profile.getSegments());
    }


}
