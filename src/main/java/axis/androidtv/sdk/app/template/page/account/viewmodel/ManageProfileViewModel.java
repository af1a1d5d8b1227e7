/*
 * Drives the create-or-edit profile screen. initialise reads an optional profile id from the route
 * params: if the account holds that profile, the mode becomes MODIFY with the type inferred from
 * the profile, otherwise CREATE with STANDARD. updateProfileType can change the type in between
 * and also publishes it on a relay. saveProfile then builds a creation or update request from the
 * current type and action, and reports the outcome as a ProfileState through the base class
 * messaging. Server errors come in through the ResponseListener callbacks, which map HTTP codes to
 * states before messaging them.
 */
package axis.androidtv.sdk.app.template.page.account.viewmodel;

import axis.android.sdk.analytics.event.UserEvent;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.profile.ProfileType;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.base.network.HttpResponseCode;
import axis.android.sdk.client.base.network.ResponseListener;
import axis.android.sdk.client.base.network.ResponseWrapper;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.ChangePinRequest;
import axis.android.sdk.service.model.ProfileCreationRequest;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.service.model.ProfileUpdateRequest;
import axis.androidtv.sdk.app.base.BaseServiceViewModel;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ManageProfileViewModel extends BaseServiceViewModel<ManageProfileViewModel.ProfileState>
        implements ResponseListener {
    private final PageActions pageActions;
    private final AccountActions accountActions;
    private final ConfigActions configActions;
    private final AnalyticsActions analyticsActions;
    /**
     * A PublishRelay has no initial value, so subscribers see only the types set through
     * updateProfileType after they subscribe.
     */
    private final PublishRelay<ProfileType> profileTypeSubject;
    private ProfileType currentProfileType;
    private ProfileState currentState;
    private Action currentAction;
    private ProfileSummary profileSummary;
    private boolean pinEnable;

    public enum ProfileState {
        DEFAULT, BAD_CREDENTIALS, PROFILE_UPDATED, CHANGE_PIN, SUCCESS, SERVICE_ERROR, INVALID_SETTINGS_TOKEN, UNKNOWN_ERROR
    }

    public enum Action {
        CREATE, MODIFY
    }

    public ManageProfileViewModel(ContentActions contentActions) {
        this.profileTypeSubject = PublishRelay.create();
        this.pageActions = contentActions.getPageActions();
        this.accountActions = contentActions.getAccountActions();
        this.configActions = contentActions.getConfigActions();
        this.analyticsActions = contentActions.getAnalyticsActions();
        // Calling init here sets defaults, so the type, state and action getters return non-null
        // values even before initialise runs.
        init();
    }

    @Override
    public void init() {
        currentProfileType = ProfileType.STANDARD;
        currentState = ProfileState.DEFAULT;
        currentAction = Action.CREATE;
    }

    @Override
    public void onError(String errorMsg, Integer responseCode, HttpResponseCode responseHttpCode) {
        // INVALID_ACCESS_TOKEN with no numeric response code becomes INVALID_SETTINGS_TOKEN, and
        // with a code it becomes BAD_CREDENTIALS. Every other HTTP code maps to SERVICE_ERROR.
        if (HttpResponseCode.INVALID_ACCESS_TOKEN == responseHttpCode) {
            currentState = (responseCode == null) ? ProfileState.INVALID_SETTINGS_TOKEN :
                    ProfileState.BAD_CREDENTIALS;
        } else {
            currentState = ProfileState.SERVICE_ERROR;
        }

        messageError(errorMsg, responseCode, currentState);
    }

    @Override
    public void onError(Throwable throwable) {
        // Throwables that did not come from a mapped HTTP response become UNKNOWN_ERROR and carry
        // the throwable's own message.
        currentState = ProfileState.UNKNOWN_ERROR;
        messageError(throwable.getMessage(), currentState);
    }

    @Override
    protected ResponseWrapper provideResponseHandler() {
        // The wrapper receives this view model as its listener together with the analytics
        // actions.
        return new ResponseWrapper(this, analyticsActions);
    }

    public void initialise(Map<String, String> requiredParams) {
        // init resets the type, state and action first so values from a previously shown profile
        // do not carry over. updateCurrentAction then overrides the action and type.
        init();
        updateCurrentAction(requiredParams);
    }

    public void updateProfileType(ProfileType profileType) {
        currentProfileType = profileType;
        profileTypeSubject.accept(currentProfileType);
    }

    /**
     * For a type outside the supported three, resolveProfileType throws IllegalStateException at
     * call time rather than returning an error Completable.
     */
    public Completable saveProfile(String name) {
        return resolveProfileType(name);
    }

    public String getProfileName() {
        // Returns null in CREATE mode, because no profile summary is loaded then.
        return profileSummary != null ? profileSummary.getName() : null;
    }

    public String getValidName(String name) {
        // Trims surrounding whitespace, and returns null for any name that StringUtils.isNull
        // rejects.
        return !StringUtils.isNull(name) ? name.trim() : null;
    }

    public boolean preValidate(String name) {
        // All three known types apply the same name rule; any other type fails pre-validation.
        switch (currentProfileType) {
            case RESTRICTED:
            case KIDS:
            case STANDARD:
                return validateName(name);
        }
        return false;
    }

    public PublishRelay<ProfileType> getProfileTypeSubject() {
        return profileTypeSubject;
    }

    public Action getCurrentAction() {
        return currentAction;
    }

    public ProfileType getCurrentProfileType() {
        return currentProfileType;
    }

    public ProfileState getCurrentState() {
        return currentState;
    }

    public Single<Account> getAccount() {
        return accountActions.getAccount();
    }

    public Completable createPin(String pin) {
        ChangePinRequest changePinRequest = new ChangePinRequest();
        changePinRequest.setPin(pin);
        // The CHANGE_PIN success message is sent only after the change completes. Errors pass to
        // the subscriber and are not messaged here.
        return accountActions.changePin(changePinRequest).doOnComplete(() ->
                messageSuccess(ProfileState.CHANGE_PIN));
    }

    public boolean isPrimaryProfile() {
        // Compares the account's primary profile id with the loaded summary's id, so
        // profileSummary must be set, which is the MODIFY case.
        return accountActions.getAccountModel().getPrimaryProfileId() != null &&
                accountActions.getAccountModel().getPrimaryProfileId().equals(
                        profileSummary.getId());
    }

    public Completable verifyPassword(String password) {
        // Requests a SETTINGS-scoped token using the account email and the given password. The
        // tokens are dropped, so the caller only learns whether the request completed or failed.
        return accountActions.getAccountToken(getAccountTokenRequest(password)).ignoreElement();
    }

    public boolean getPinEnable() {
        return pinEnable;
    }

    public void setPinEnable(boolean pinEnable) {
        this.pinEnable = pinEnable;
    }

    public AnalyticsUiModel createAnalyticsUiModel() {
        return new AnalyticsUiModel().pageRoute(getPageRoute());
    }

    public void createUserEvent(UserEvent.Type type, UserEvent.Action action, String value) {
        analyticsActions.createUserEvent(type,
                createAnalyticsUiModel().action(action.toString()).value(value));
    }

    public String getWebSiteUrl() {
        // Returns null when no general app config is available.
        return configActions.getAppConfigGeneral() != null ? configActions.getAppConfigGeneral()
                .getWebsiteUrl() : null;
    }

    private Completable addNewProfile(String name) {
        // Success sends PROFILE_UPDATED for both create and update. On failure, onError sets
        // UNKNOWN_ERROR, and the throwable then goes to the base handler with the current page
        // route. doOnError does not consume the error, so it still reaches the subscriber.
        return getManageProfileObservable(name).doOnComplete(() ->
                messageSuccess(ProfileState.PROFILE_UPDATED)).doOnError(throwable -> {
            onError(throwable);
            handleError(throwable, createAnalyticsUiModel());
        });
    }

    private PageRoute getPageRoute() {
        return pageActions.getPageModel().getPageRoute();
    }

    private Completable getManageProfileObservable(String profileName) {
        // The MODIFY branch uses profileSummary's id, so it depends on initialise having found a
        // profile.
        if (currentAction == Action.CREATE) {
            return accountActions.addNewProfile(getProfileCreationRequest(profileName)).ignoreElement();
        } else {
            return accountActions.updateProfile(profileSummary.getId(), getProfileUpdateRequest(profileName));
        }
    }

    private boolean validateName(String name) {
        // A name must have at least two characters after trimming: " a " fails, while "ab" passes.
        return !StringUtils.isNull(name) && name.trim().length() > 1;
    }

    private void updateCurrentAction(Map<String, String> requiredParams) {
        // Because the assignment sits inside the condition, profileSummary is always replaced. It
        // becomes null when no id is given or the account model finds no profile with that id.
        if ((profileSummary = getProfileFromParams(requiredParams)) != null) {
            currentAction = Action.MODIFY;
            currentProfileType = getTypeFromProfile(profileSummary);

        } else {
            currentAction = Action.CREATE;
            currentProfileType = ProfileType.STANDARD;
        }
    }

    private ProfileSummary getProfileFromParams(Map<String, String> requiredParams) {
        if (requiredParams != null) {
            // Only the "profile_id" key is read, and the summary is resolved through the account
            // model rather than fetched.
            String id = requiredParams.get("profile_id");
            if (!StringUtils.isNull(id)) {
                return accountActions.getAccountModel().getProfileById(id);
            }
        }
        return null;
    }

    private Completable resolveProfileType(String name) {
        switch (currentProfileType) {
            case RESTRICTED:
            case KIDS:
            case STANDARD:
                return addNewProfile(name);
        }
        // Reached only for a type outside the three handled cases.
        throw new IllegalStateException(currentProfileType.toString() + " is not supported");
    }

    private ProfileCreationRequest getProfileCreationRequest(String profileName) {
        ProfileCreationRequest request = new ProfileCreationRequest();
        request.setName(profileName);
        // KIDS adds the kids segment tag and RESTRICTED enables the PIN. STANDARD keeps the
        // request's defaults.
        switch (currentProfileType) {
            case KIDS:
                request.setSegments(getKidsSegmentationTags());
                break;
            case RESTRICTED:
                request.setPinEnabled(true);
        }
        return request;
    }

    private ProfileUpdateRequest getProfileUpdateRequest(String profileName) {
        ProfileUpdateRequest request = new ProfileUpdateRequest();
        request.setName(profileName);
        // These explicit defaults mean a STANDARD update sends pinEnabled false and null segments
        // instead of leaving them unset; the switch below then overrides them for KIDS or
        // RESTRICTED.
        request.setPinEnabled(false);
        request.setSegments(null);
        switch (currentProfileType) {
            case KIDS:
                request.setSegments(getKidsSegmentationTags());
                break;
            case RESTRICTED:
                request.setPinEnabled(true);
        }
        return request;
    }

    private List<String> getKidsSegmentationTags() {
        List<String> segmentationTags = new ArrayList<>();
        // The tag is the enum constant's string form, and getTypeFromProfile looks for the same
        // string when it reads a profile back.
        segmentationTags.add(String.valueOf(ProfileType.KIDS));
        return segmentationTags;
    }

    private ProfileType getTypeFromProfile(ProfileSummary profileSummary) {
        // The PIN check runs first, so a PIN-enabled profile that also carries the kids tag is
        // read as RESTRICTED.
        if (profileSummary.getPinEnabled()) {
            return ProfileType.RESTRICTED;
        }

        return profileSummary.getSegments() != null &&
                profileSummary.getSegments().contains(String.valueOf(ProfileType.KIDS)) ? ProfileType.KIDS
                : ProfileType.STANDARD;
    }

    private AccountTokenRequest getAccountTokenRequest(String password) {
        AccountTokenRequest medialistTokenRequest = new AccountTokenRequest();
        // The email comes from the account model, so only the password is supplied by the caller.
        medialistTokenRequest.setEmail(accountActions.getAccountModel().getAccountEmail());
        medialistTokenRequest.setPassword(password);
        medialistTokenRequest.setScopes(getScopes());

        return medialistTokenRequest;
    }

    private List<AccountTokenRequest.ScopesEnum> getScopes() {
        List<AccountTokenRequest.ScopesEnum> scopes = new ArrayList<>();
        scopes.add(AccountTokenRequest.ScopesEnum.SETTINGS);
        return scopes;
    }
}
