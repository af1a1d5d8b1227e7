/*
 * Supplies AccountModel instances through Dagger's Factory contract. The factory keeps providers
 * for ProfileModel, ConfigModel and SessionManager. Each get() resolves all three and hands them,
 * in constructor order, to newInstance, which builds a new model. Singleton scoping is therefore
 * left to whatever wraps this factory. create() builds the factory from the three providers.
 * newInstance also allows direct construction from dependencies that are already resolved.
 */
package axis.android.sdk.client.account;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModel_Factory implements Factory<AccountModel> {
  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AccountModel_Factory(
      Provider<ProfileModel> profileModelProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.profileModelProvider = profileModelProvider;
    this.configModelProvider = configModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AccountModel get() {
    // The providers are resolved in the order the AccountModel constructor expects its arguments.
    return newInstance(
        profileModelProvider.get(), configModelProvider.get(), sessionManagerProvider.get());
  }

  public static AccountModel_Factory create(
      Provider<ProfileModel> profileModelProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AccountModel_Factory(profileModelProvider, configModelProvider, sessionManagerProvider);
  }

  public static AccountModel newInstance(
      ProfileModel profileModel, ConfigModel configModel, SessionManager sessionManager) {
    return new AccountModel(profileModel, configModel, sessionManager);
  }
}
