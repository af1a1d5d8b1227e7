/*
 * Supplies AccountContentHelper by resolving the AccountActions and ProfileActions providers on
 * each get call and passing their values to AccountModule.provideAccountContentHelper, which must
 * not return null.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.profile.ProfileActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountContentHelperFactory implements Factory<AccountContentHelper> {
  private final AccountModule module;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  public AccountModule_ProvideAccountContentHelperFactory(
      AccountModule module,
      Provider<AccountActions> accountActionsProvider,
      Provider<ProfileActions> profileActionsProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
  }

  @Override
  public AccountContentHelper get() {
    // Nothing is cached here: every get call asks both providers again and calls the module method
    // again.
    return provideAccountContentHelper(module, accountActionsProvider.get(), profileActionsProvider.get());
  }

  public static AccountModule_ProvideAccountContentHelperFactory create(
      AccountModule module,
      Provider<AccountActions> accountActionsProvider,
      Provider<ProfileActions> profileActionsProvider) {
    return new AccountModule_ProvideAccountContentHelperFactory(module, accountActionsProvider, profileActionsProvider);
  }

  public static AccountContentHelper provideAccountContentHelper(AccountModule instance,
      AccountActions accountActions, ProfileActions profileActions) {
    // A null from the module method triggers a NullPointerException here rather than reaching the
    // users of AccountContentHelper.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountContentHelper(accountActions, profileActions));
  }
}
