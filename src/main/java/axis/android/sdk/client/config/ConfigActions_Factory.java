/*
 * Dagger factory that builds ConfigActions from five providers. get() asks each provider for a
 * value on every call and constructs a new ConfigActions, so keeping one instance is left to the
 * surrounding component. newInstance lets callers build one directly from values they already
 * hold.
 */
package axis.android.sdk.client.config;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigActions_Factory implements Factory<ConfigActions> {
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  public ConfigActions_Factory(
      Provider<ApiHandler> apiHandlerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.accountModelProvider = accountModelProvider;
    this.configModelProvider = configModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public ConfigActions get() {
    // Nothing is cached here; each call builds a fresh instance from the current provider values.
    return newInstance(apiHandlerProvider.get(), accountModelProvider.get(), configModelProvider.get(), sessionManagerProvider.get(), analyticsActionsProvider.get());
  }

  public static ConfigActions_Factory create(
      Provider<ApiHandler> apiHandlerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    return new ConfigActions_Factory(apiHandlerProvider, accountModelProvider, configModelProvider, sessionManagerProvider, analyticsActionsProvider);
  }

  /**
   * Argument order must match the ConfigActions constructor: handler, account model, config model,
   * session manager, analytics.
   */
  public static ConfigActions newInstance(ApiHandler apiHandler, AccountModel accountModel, ConfigModel configModel, SessionManager sessionManager, AnalyticsActions analyticsActions) {
    return new ConfigActions(apiHandler, accountModel, configModel, sessionManager, analyticsActions);
  }
}
