/*
 * Gives account and profile screens one facade over the SDK action objects, all taken from the
 * ContentActions passed to the constructor. Most methods delegate directly. The list methods map a
 * string list id to a ListItemType and route it to the matching profile list fetch.
 * authorizeProfile chains profile authorization, an account reload and a profile reload into a
 * single Single. The update relays come from the account and profile models, so callers can
 * observe their changes, and analytics error events are tagged with the page route that is current
 * when they are raised.
 */
package axis.androidtv.sdk.app.template.page.account.viewmodel;

import axis.android.sdk.analytics.event.UserEvent;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.AccountUpdateRequest;
import axis.android.sdk.service.model.ChangePinRequest;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.service.model.ProfileTokenRequest;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class AccountViewModel {
    private final AccountActions accountActions;
    private final ProfileActions profileActions;
    private final AuthActions authActions;
    private final PageActions pageActions;
    private final ConfigActions configActions;
    private final AnalyticsActions analyticsActions;

    public AccountViewModel(ContentActions contentActions) {
        this.pageActions = contentActions.getPageActions();
        this.accountActions = contentActions.getAccountActions();
        this.configActions = contentActions.getConfigActions();
        this.profileActions = contentActions.getProfileActions();
        // Auth actions are taken from accountActions rather than contentActions, so accountActions
        // must be assigned before this line.
        this.authActions = accountActions.getAuthActions();
        this.analyticsActions = contentActions.getAnalyticsActions();
    }

    public boolean isAuthorized() {
        return accountActions.isAuthorized();
    }

    /**
     * Get user related item list
     */
    public Single<ItemList> getUserRelatedItemList(String listId, ListParams listParams) {
        ListItemType listItemType = ListItemType.fromString(listId);
        // An id that matches no ListItemType produces an error Single carrying that id rather than
        // a thrown exception, so callers see it in their onError handler.
        if (listItemType == null) {
            return Single.error(new IllegalStateException(
                    String.format("User entry related list Id is not valid : %s", listId)));
        }
        return resolveItemList(listItemType, listParams);
    }

    public PublishRelay<ProfileModel.Action> getProfileUpdates() {
        return getProfileModel().getUpdateAction();
    }

    public String getPrimaryProfileId() {
        return getAccountModel().getPrimaryProfileId();
    }

    public List<ProfileSummary> getProfiles() {
        return getAccountModel().getProfiles();
    }

    public PublishRelay<AccountModel.Action> getAccountUpdates() {
        return getAccountModel().getUpdateAction();
    }

    public Single<ProfileDetail> getUserProfile() {
        return profileActions.getProfile();
    }

    public ProfileDetail getCurrentProfile() {
        return profileActions.getProfileModel().getProfile();
    }

    /**
     * @param listItemType  the list item type
     * @param listParams initial params of the list
     */
    public Single<ItemList> resolveItemList(ListItemType listItemType, ListParams listParams) {
        // listItemType must be non-null, because switching on a null enum throws
        // NullPointerException. Five types are routed here, and any other value falls through to
        // the error Single below.
        switch (listItemType) {
            case BOOKMARKS:
                return loadBookmarksList(listParams);
            case WATCHED:
                return loadWatchedList(listParams);
            case CONTINUE_WATCHING:
                return loadContinueWatchingList(listParams);
            case RATED:
                return loadRatingsList(listParams);
            case LIBRARY:
                return loadLibraryList();
        }
        return Single.error(new IllegalStateException("List item type is invalid"));
    }

    public String getProfileUserName() {
        return profileActions.getProfileModel().getProfileName();
    }

    public ProfileActions getProfileActions() {
        return profileActions;
    }

    public ConfigActions getConfigActions() {
        return configActions;
    }

    public Single<ProfileDetail> authorizeProfile(final String profileId, final String pin) {
        // Each flatMap starts only after the previous step succeeds. The profile is therefore
        // fetched after both authorization and the account reload, and the access token list is
        // discarded. A failure at any step ends the chain with that error.
        return authActions.authorizeProfile(createProfileTokenRequest(profileId, pin))
                .flatMap(accessTokens -> accountActions.getAccount())
                .flatMap(account -> profileActions.getProfile());
    }

    public Single<Account> getAccount() {
        return accountActions.getAccount();
    }

    public Single<List<AccessToken>> getAccountToken(AccountTokenRequest accountTokenRequest) {
        return accountActions.getAccountToken(accountTokenRequest);
    }

    public boolean isSettingTokenAvailable() {
        return accountActions.getAxisTokenManager().isSettingTokenAvailable();
    }

    public Completable createPin(ChangePinRequest changePinRequest) {
        return accountActions.changePin(changePinRequest);
    }

    public Completable updateAccount(AccountUpdateRequest accountUpdateRequest) {
        return accountActions.updateAccount(accountUpdateRequest);
    }

    public void triggerAnalyticsErrorEvent(Throwable t) {
        // The page route is read when the event is built, so the error is attributed to whichever
        // page is current at that moment.
        analyticsActions.createErrorEvent(new AnalyticsUiModel()
                .pageRoute(getPageRoute()).throwable(t));
    }

    public void createUserEvent(UserEvent.Type type) {
        // The user event is sent with a null analytics UI model, so no page route or value is
        // attached here.
        analyticsActions.createUserEvent(type, null);
    }

    private PageRoute getPageRoute() {
        return pageActions.getPageModel().getPageRoute();
    }

    private ProfileModel getProfileModel() {
        return profileActions.getProfileModel();
    }

    private AccountModel getAccountModel() {
        return accountActions.getAccountModel();
    }

    private Single<ItemList> loadBookmarksList(ListParams listParams) {
        return profileActions.getBookmarksList(listParams);
    }

    private Single<ItemList> loadWatchedList(ListParams listParams) {
        return profileActions.getWatchedList(listParams);
    }

    private Single<ItemList> loadContinueWatchingList(ListParams listParams) {
        return profileActions.getContinueWatchingList(listParams);
    }

    private Single<ItemList> loadRatingsList(ListParams listParams) {
        return profileActions.getRatingsList(listParams);
    }

    private Single<ItemList> loadLibraryList() {
        return Single.never();
    }

    /**
     * Builds a token request scoped only to CATALOG with a SESSION cookie type. The profile id and
     * PIN are passed through exactly as the caller supplied them.
     */
    private ProfileTokenRequest createProfileTokenRequest(final String profileId, final String pin) {
        List<ProfileTokenRequest.ScopesEnum> scopes = new ArrayList<>();
        scopes.add(ProfileTokenRequest.ScopesEnum.CATALOG);
        ProfileTokenRequest request = new ProfileTokenRequest();
        request.profileId(profileId);
        request.pin(pin);
        request.setScopes(scopes);
        request.setCookieType(ProfileTokenRequest.CookieTypeEnum.SESSION);
        return request;
    }
}
