/*
 * Supplies AccountModel. The factory keeps the module plus providers for ProfileModel, ConfigModel
 * and SessionManager, and on each get call resolves them and hands the values to
 * AccountModule.provideAccountModel, whose result must not be null.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  private final AccountModule module;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AccountModule_ProvideAccountModelFactory(
      AccountModule module,
      Provider<ProfileModel> profileModelProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.profileModelProvider = profileModelProvider;
    this.configModelProvider = configModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AccountModel get() {
    // Providers are resolved in the order ProfileModel, ConfigModel, SessionManager, matching the
    // module method's parameters; each get call repeats both the lookups and the module call.
    return provideAccountModel(module, profileModelProvider.get(), configModelProvider.get(), sessionManagerProvider.get());
  }

  public static AccountModule_ProvideAccountModelFactory create(
      AccountModule module,
      Provider<ProfileModel> profileModelProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AccountModule_ProvideAccountModelFactory(module, profileModelProvider, configModelProvider, sessionManagerProvider);
  }

  public static AccountModel provideAccountModel(AccountModule instance,
      ProfileModel profileModel, ConfigModel configModel, SessionManager sessionManager) {
    // Throws NullPointerException if the module returns null, so a null model never reaches the
    // AccountActions or EntitlementsService built from it.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountModel(profileModel, configModel, sessionManager));
  }
}
