/*
 * Supplies AccountContentHelper instances through Dagger's Factory contract. Each get() resolves
 * both stored providers and passes the AccountActions and ProfileActions to newInstance, which
 * calls the helper's constructor. create() wraps the two providers in a factory. newInstance lets
 * callers build a helper directly when they already hold both dependencies.
 */
package axis.android.sdk.client.account;

import axis.android.sdk.client.account.profile.ProfileActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountContentHelper_Factory implements Factory<AccountContentHelper> {
  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  public AccountContentHelper_Factory(
      Provider<AccountActions> accountActionsProvider,
      Provider<ProfileActions> profileActionsProvider) {
    this.accountActionsProvider = accountActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
  }

  @Override
  public AccountContentHelper get() {
    // Both providers are resolved again on every call, and newInstance always constructs, so each
    // get() returns a new helper.
    return newInstance(accountActionsProvider.get(), profileActionsProvider.get());
  }

  public static AccountContentHelper_Factory create(
      Provider<AccountActions> accountActionsProvider,
      Provider<ProfileActions> profileActionsProvider) {
    return new AccountContentHelper_Factory(accountActionsProvider, profileActionsProvider);
  }

  public static AccountContentHelper newInstance(
      AccountActions accountActions, ProfileActions profileActions) {
    return new AccountContentHelper(accountActions, profileActions);
  }
}
