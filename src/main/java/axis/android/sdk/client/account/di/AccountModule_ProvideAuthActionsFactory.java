/*
 * Supplies AuthActions through AccountModule.provideAuthActions rather than through the
 * AuthActions constructor directly. get resolves the ApiHandler and SessionManager providers and
 * passes them, with the module, to the static helper, which rejects a null result.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAuthActionsFactory implements Factory<AuthActions> {
  private final AccountModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AccountModule_ProvideAuthActionsFactory(
      AccountModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AuthActions get() {
    // Each call resolves both providers afresh and reaches the module method, which creates a new
    // AuthActions; whether that object is reused depends on how the injector scopes this factory.
    return provideAuthActions(module, apiHandlerProvider.get(), sessionManagerProvider.get());
  }

  public static AccountModule_ProvideAuthActionsFactory create(
      AccountModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AccountModule_ProvideAuthActionsFactory(module, apiHandlerProvider, sessionManagerProvider);
  }

  public static AuthActions provideAuthActions(AccountModule instance, ApiHandler apiHandler,
      SessionManager sessionManager) {
    // Returns the module's value unchanged when it is not null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthActions(apiHandler, sessionManager));
  }
}
