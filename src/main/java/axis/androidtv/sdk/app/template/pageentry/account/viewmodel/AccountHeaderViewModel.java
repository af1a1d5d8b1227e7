/*
 * Header variant of the user row that reports itself as the account header. It exposes the
 * AccountViewModel's account updates, profiles and current profile name, keeps the page actions it
 * was given, and sends switch-profile requests through the list entry's content actions.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewmodel;

import android.content.Context;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.List;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.service.model.ProfileSummary;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

/**
 * AH1/AH2 rows: the signed-in profile's name, a switch-profile button, and the profile's list.
 */
public class AccountHeaderViewModel extends UserEntryViewModel {

    private final PageActions pageActions;

    public AccountHeaderViewModel(ListEntryViewModel listEntryViewModel, AccountViewModel accountViewModel,
                                  PageActions pageActions) {
        super(listEntryViewModel, accountViewModel);
        this.pageActions = pageActions;
    }

    @Override
    public boolean isAccountHeader() {
        // Replaces the base class's false, so callers can tell the header apart from the other
        // user rows.
        return true;
    }

    public PublishRelay<AccountModel.Action> getAccountUpdates() {
        return accountViewModel.getAccountUpdates();
    }

    public List<ProfileSummary> getProfiles() {
        // Returns the list as AccountViewModel gives it, with none of the null-to-empty fallback
        // that A4ViewModel applies.
        return accountViewModel.getProfiles();
    }

    public String getProfileName() {
        return accountViewModel.getProfileUserName();
    }

    /**
     * Asks for the profile switch; it happens only when the account has several profiles.
     */
    public void onClickListener(Context context) {
        // The request goes through the list entry view model's account actions, not through
        // accountViewModel.
        getListEntryViewModel().getContentActions().getAccountActions().requestSwitchProfile();
    }

    public PageActions getPageActions() {
        return pageActions;
    }
}
