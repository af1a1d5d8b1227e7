/*
 * Turns the account's profile summaries into ProfileUiModels for display, keeping the order in
 * which the account model returns them. Each model carries the summary, its id, whether it is the
 * primary profile, whether its PIN is enabled, initials from StringUtils.getWordCaps, and the
 * name. Only the first model in the resulting list is flagged as the first one.
 */
package axis.androidtv.sdk.app.template.page.account.viewmodel;

import android.os.Build;

import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ProfileSummary;
import axis.androidtv.sdk.app.template.pageentry.account.model.ProfileUiModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ProfileViewModel {

    private final AccountViewModel accountViewModel;

    public ProfileViewModel(AccountViewModel accountViewModel) {
        this.accountViewModel = accountViewModel;
    }

    public List<ProfileUiModel> getProfileUiModels() {
        // The list is presized to the profile count, since each profile produces exactly one
        // model.
        List<ProfileUiModel> profileUiModelsList = new ArrayList<>(accountViewModel.getProfiles().size());
        // Streams require API level N; older devices take the loop instead. Both paths produce the
        // same models in the same order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            profileUiModelsList.addAll(accountViewModel.getProfiles().stream().map(accountProfile -> createUiModel(accountProfile,
                    isPrimaryProfile(accountProfile.getId()),
                    isLocked(accountProfile.getPinEnabled()),
                    getInitials(accountProfile.getName()),
                    accountProfile.getName())).collect(Collectors.toList()));
        } else {
            for (ProfileSummary profileSummary : accountViewModel.getProfiles()) {
                profileUiModelsList.add(createUiModel(profileSummary, isPrimaryProfile(profileSummary.getId()),
                        isLocked(profileSummary.getPinEnabled()),
                        getInitials(profileSummary.getName()),
                        profileSummary.getName()));
            }
        }
        // The guard skips get(0) when the account has no profiles, in which case an empty list is
        // returned.
        if (!profileUiModelsList.isEmpty()) {
            profileUiModelsList.get(0).setisFirstOne(true);
        }

        return profileUiModelsList;
    }

    private ProfileUiModel createUiModel(ProfileSummary profileSummary,
                                         boolean isPrimaryProfile,
                                         boolean isLocked,
                                         String initials,
                                         String name) {
        return new ProfileUiModel(profileSummary, profileSummary.getId(),
                isPrimaryProfile, isLocked, initials, name);
    }

    private boolean isPrimaryProfile(String id) {
        // Matches the given id against the account's primary profile id using StringUtils.isEqual.
        return StringUtils.isEqual(accountViewModel.getPrimaryProfileId(), id);
    }

    private String getInitials(String name) {
        return StringUtils.getWordCaps(name, 1);
    }

    private boolean isLocked(boolean isProfilePinEnabled) {
        return isProfilePinEnabled;
    }

    public boolean getNeedToCreateProfile() {
        return false;
    }
}
