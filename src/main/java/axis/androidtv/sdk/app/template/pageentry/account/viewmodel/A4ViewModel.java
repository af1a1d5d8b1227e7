/*
 * View model of the account profiles row. Profiles come from its own AccountViewModel and become
 * ProfileUiModels, and a create tile is added while the account holds fewer than six profiles. The
 * screen stores the chosen profile with setCurrentProfileUiModel, and getProfileCanDelete,
 * openEditPage and deleteSelectedProfile all act on that selection. For a locked profile,
 * requestPinForEdit emits it on requestPin; a subscriber checks the entered PIN with validatePin
 * and then opens the edit page. Page changes go through route lookup by static page key.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewmodel;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.ProfileSummary;
import axis.androidtv.sdk.app.template.page.StaticPage;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.model.ProfileUiModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseItemEntryViewModel;
import io.reactivex.Completable;

/**
 * A4 row: the account's profiles, to edit or delete, and a button to add one while there is
 * room. A locked profile asks for its PIN before it can be edited; the primary profile can't be
 * deleted.
 */
public class A4ViewModel extends BaseItemEntryViewModel {

    /**
     * Profile limit: with 5 profiles the create tile is added, and with 6 or more it is left out.
     */
    private static final int MAX_PROFILES = 6;
    private static final String PARAM_PROFILE_ID = "profile_id";

    private final ContentActions contentActions;
    private final AccountViewModel accountViewModel;
    /**
     * A PublishRelay has no replay, so only subscribers that are present when requestPinForEdit
     * runs receive the profile.
     */
    private final PublishRelay<ProfileUiModel> requestPin = PublishRelay.create();
    /**
     * The selection stays null until setCurrentProfileUiModel is called. openEditPage and
     * deleteSelectedProfile read its id, so a selection must be set before either is called.
     */
    private ProfileUiModel currentProfileUiModel;

    public A4ViewModel(Page page, PageEntry pageEntry, ContentActions contentActions) {
        super(page, pageEntry);
        this.contentActions = contentActions;
        this.accountViewModel = new AccountViewModel(contentActions);
    }

    @Override
    public void init() {
        // profiles are read from the account when shown
    }

    @Override
    public boolean isRowEntryValid() {
        // The row is shown only while the account is authorized.
        return accountViewModel.isAuthorized();
    }

    public PublishRelay<AccountModel.Action> getAccountUpdates() {
        return accountViewModel.getAccountUpdates();
    }

    /**
     * Emits the profile whose PIN must be entered before it is edited.
     */
    public PublishRelay<ProfileUiModel> getRequestPin() {
        return requestPin;
    }

    public List<ProfileUiModel> getProfileUiModels() {
        List<ProfileUiModel> models = new ArrayList<>();
        String primaryId = accountViewModel.getPrimaryProfileId();
        for (ProfileSummary profile : getProfiles()) {
            // A null name is treated as empty, which gives an empty initial. Otherwise the initial
            // is the first character in upper case, so "anna" gives "A".
            String name = profile.getName() != null ? profile.getName() : "";
            // A profile is marked primary only when it has an id equal to the primary id, so a
            // null id is never primary. A null pinEnabled counts as not locked.
            models.add(new ProfileUiModel(profile, profile.getId(),
                    profile.getId() != null && profile.getId().equals(primaryId),
                    Boolean.TRUE.equals(profile.getPinEnabled()),
                    name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(), name));
        }
        // The list adapter shows its last model as the create tile when a profile can be added.
        if (getCanCreateProfile()) {
            models.add(new ProfileUiModel(ProfileUiModel.Type.CREATE));
        }
        return models;
    }

    public boolean getCanCreateProfile() {
        return getProfiles().size() < MAX_PROFILES;
    }

    public ProfileUiModel getCurrentProfileUiModel() {
        return currentProfileUiModel;
    }

    public void setCurrentProfileUiModel(ProfileUiModel currentProfileUiModel) {
        this.currentProfileUiModel = currentProfileUiModel;
    }

    public boolean getProfileCanDelete() {
        // False when nothing is selected or when the selection is the primary profile.
        return currentProfileUiModel != null && !currentProfileUiModel.isPrimary();
    }

    /**
     * The add button opens the page that creates a profile.
     */
    public void onItemClick() {
        openStaticPage(StaticPage.ACCOUNT_PROFILE_ADD, null);
    }

    public void requestPinForEdit(ProfileUiModel profileUiModel) {
        requestPin.accept(profileUiModel);
    }

    public Completable validatePin(String pin, ProfileUiModel profileUiModel) {
        // The PIN is checked against the given model's profile id, not against the current
        // selection.
        return accountViewModel.getProfileActions().validatePin(pin, profileUiModel.getProfileId());
    }

    public void openEditPage() {
        // Passes the selected profile's id as the profile_id query parameter of the edit page.
        openStaticPage(StaticPage.ACCOUNT_PROFILE_EDIT,
                Collections.singletonMap(PARAM_PROFILE_ID, currentProfileUiModel.getProfileId()));
    }

    public Completable deleteSelectedProfile() {
        return contentActions.getAccountActions().deleteProfile(currentProfileUiModel.getProfileId());
    }

    public void triggerAnalyticsErrorEvent(Throwable throwable) {
        accountViewModel.triggerAnalyticsErrorEvent(throwable);
    }

    private List<ProfileSummary> getProfiles() {
        List<ProfileSummary> profiles = accountViewModel.getProfiles();
        // A missing profile list is treated as empty, so the loop and the size check need no null
        // check.
        return profiles != null ? profiles : Collections.emptyList();
    }

    private void openStaticPage(StaticPage staticPage, Map<String, String> queryParams) {
        // When no route is configured for the key, nothing happens.
        PageRoute route = contentActions.getPageActions().lookupPageRouteWithKey(staticPage.getStaticPageValue());
        if (route != null) {
            contentActions.getPageActions().changePage(route.getPath(), false, queryParams);
        }
    }
}
