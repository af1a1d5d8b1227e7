/*
 * Dagger factory that builds a new ConfigModel from the session manager provider on every get();
 * it caches nothing, so keeping one shared instance is left to the component.
 */
package axis.android.sdk.client.config;

import axis.android.sdk.client.account.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigModel_Factory implements Factory<ConfigModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public ConfigModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ConfigModel get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static ConfigModel_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new ConfigModel_Factory(sessionManagerProvider);
  }

  public static ConfigModel newInstance(SessionManager sessionManager) {
    return new ConfigModel(sessionManager);
  }
}
