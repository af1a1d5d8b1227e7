/*
 * Dagger factory that builds AccountActions from seven providers, one per constructor argument.
 * The providers are stored at construction and queried only when get() is called, so dependencies
 * are resolved lazily. Each get() asks every provider again and constructs a new AccountActions,
 * with no caching of its own. create wraps providers for the injection graph, while newInstance
 * takes already-built dependencies directly.
 */
package axis.android.sdk.client.account;

import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountActions_Factory implements Factory<AccountActions> {
  /**
   * Providers are held rather than their values, so nothing is instantiated until get().
   */
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<AuthActions> authActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ResumePointService> resumePointServiceProvider;

  private final Provider<EntitlementsService> entitlementsServiceProvider;

  public AccountActions_Factory(
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<AuthActions> authActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<EntitlementsService> entitlementsServiceProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.authActionsProvider = authActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.resumePointServiceProvider = resumePointServiceProvider;
    this.entitlementsServiceProvider = entitlementsServiceProvider;
  }

  /**
   * Calls each provider in constructor-argument order; whether a provider hands back a shared or
   * fresh instance is decided by that provider, not here.
   */
  @Override
  public AccountActions get() {
    return newInstance(
        apiHandlerProvider.get(),
        sessionManagerProvider.get(),
        accountModelProvider.get(),
        authActionsProvider.get(),
        profileActionsProvider.get(),
        resumePointServiceProvider.get(),
        entitlementsServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it resolves no dependencies.
   */
  public static AccountActions_Factory create(
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<AuthActions> authActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<EntitlementsService> entitlementsServiceProvider) {
    return new AccountActions_Factory(
        apiHandlerProvider,
        sessionManagerProvider,
        accountModelProvider,
        authActionsProvider,
        profileActionsProvider,
        resumePointServiceProvider,
        entitlementsServiceProvider);
  }

  /**
   * Bypasses providers entirely: every argument must already be built, and the AccountActions
   * constructor immediately uses apiHandler to create both API services, so it must not be null.
   */
  public static AccountActions newInstance(
      ApiHandler apiHandler,
      SessionManager sessionManager,
      AccountModel accountModel,
      AuthActions authActions,
      ProfileActions profileActions,
      ResumePointService resumePointService,
      EntitlementsService entitlementsService) {
    return new AccountActions(
        apiHandler,
        sessionManager,
        accountModel,
        authActions,
        profileActions,
        resumePointService,
        entitlementsService);
  }
}
