/*
 * Sets the two injected fields of ProfileFragment from providers. injectMembers asks each provider
 * for an instance on every call and assigns accountViewModel and then profileActions. The static
 * inject methods can also set each field on its own, which works because both fields are protected
 * and this class is in the fragment's package.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Providers are stored rather than instances, so each injection gets whatever the provider
   * yields at that moment.
   */
  private final Provider<AccountViewModel> accountViewModelProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  public ProfileFragment_MembersInjector(
      Provider<AccountViewModel> accountViewModelProvider, Provider<ProfileActions> profileActionsProvider) {
    this.accountViewModelProvider = accountViewModelProvider;
    this.profileActionsProvider = profileActionsProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<AccountViewModel> accountViewModelProvider, Provider<ProfileActions> profileActionsProvider) {
    return new ProfileFragment_MembersInjector(accountViewModelProvider, profileActionsProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectAccountViewModel(instance, accountViewModelProvider.get());
    injectProfileActions(instance, profileActionsProvider.get());
  }

  public static void injectAccountViewModel(ProfileFragment instance, AccountViewModel accountViewModel) {
    instance.accountViewModel = accountViewModel;
  }

  public static void injectProfileActions(ProfileFragment instance, ProfileActions profileActions) {
    instance.profileActions = profileActions;
  }
}
