/*
 * Dagger factory for AnalyticsModel. On each get it asks the AccountContentHelper, PageModel and
 * SessionManager providers for values and hands all three to
 * AnalyticsModule.provideAnalyticsModel. Every call to that module method makes a new
 * AnalyticsModel with a fresh session id, so sharing one instance depends on the singleton
 * wrapping applied outside this factory.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.page.PageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsModelFactory implements Factory<AnalyticsModel> {
  private final AnalyticsModule module;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AnalyticsModule_ProvideAnalyticsModelFactory(AnalyticsModule module, Provider<AccountContentHelper> accountContentHelperProvider, Provider<PageModel> pageModelProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.accountContentHelperProvider = accountContentHelperProvider;
    this.pageModelProvider = pageModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AnalyticsModel get() {
    return provideAnalyticsModel(module, accountContentHelperProvider.get(), pageModelProvider.get(), sessionManagerProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsModelFactory create(AnalyticsModule module, Provider<AccountContentHelper> accountContentHelperProvider, Provider<PageModel> pageModelProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AnalyticsModule_ProvideAnalyticsModelFactory(module, accountContentHelperProvider, pageModelProvider, sessionManagerProvider);
  }

  public static AnalyticsModel provideAnalyticsModel(AnalyticsModule instance, AccountContentHelper accountContentHelper, PageModel pageModel, SessionManager sessionManager) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsModel(accountContentHelper, pageModel, sessionManager));
  }
}
