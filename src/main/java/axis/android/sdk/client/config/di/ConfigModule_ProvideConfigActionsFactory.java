/*
 * Supplies ConfigActions to Dagger by holding the module and one Provider per dependency, then
 * calling ConfigModule.provideConfigActions when get is invoked. The static create method builds
 * the factory, and the static provideConfigActions proxy can be called without a factory instance.
 * Each get call asks every provider for a value and calls the module method again, because the
 * factory itself keeps no instance.
 */
package axis.android.sdk.client.config.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigActionsFactory implements Factory<ConfigActions> {
  /**
   * The module instance whose provideConfigActions method runs on each get.
   */
  private final ConfigModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  public ConfigModule_ProvideConfigActionsFactory(
      ConfigModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.accountModelProvider = accountModelProvider;
    this.configModelProvider = configModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  /**
   * Providers are read in parameter order, so ApiHandler is resolved first and AnalyticsActions
   * last; if any provider throws, the module method never runs.
   */
  @Override
  public ConfigActions get() {
    return provideConfigActions(
        module,
        apiHandlerProvider.get(),
        accountModelProvider.get(),
        configModelProvider.get(),
        sessionManagerProvider.get(),
        analyticsActionsProvider.get());
  }

  public static ConfigModule_ProvideConfigActionsFactory create(
      ConfigModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    return new ConfigModule_ProvideConfigActionsFactory(
        module,
        apiHandlerProvider,
        accountModelProvider,
        configModelProvider,
        sessionManagerProvider,
        analyticsActionsProvider);
  }

  /** Proxies {@link ConfigModule#provideConfigActions(ApiHandler, AccountModel, ConfigModel, SessionManager, AnalyticsActions)}. */
  public static ConfigActions provideConfigActions(
      ConfigModule instance,
      ApiHandler apiHandler,
      AccountModel accountModel,
      ConfigModel configModel,
      SessionManager sessionManager,
      AnalyticsActions analyticsActions) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers get a ConfigActions or an exception, never null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideConfigActions(
            apiHandler, accountModel, configModel, sessionManager, analyticsActions));
  }
}
