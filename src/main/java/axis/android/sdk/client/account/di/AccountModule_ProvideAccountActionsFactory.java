/*
 * Supplies AccountActions to the injector by delegating to AccountModule.provideAccountActions.
 * The factory stores the module and one provider per constructor argument. Each get call resolves
 * all seven providers at that moment, in parameter order, and passes the values to the module
 * method. The result is checked for null, so a module method that returns null fails with an
 * exception here instead of handing null to a dependent.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountActionsFactory implements Factory<AccountActions> {
  /**
   * The module instance whose provides method is called; the static helper takes it explicitly so
   * the call can be made without a factory object.
   */
  private final AccountModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<AuthActions> authActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ResumePointService> resumePointServiceProvider;

  private final Provider<EntitlementsService> entitlementsServiceProvider;

  public AccountModule_ProvideAccountActionsFactory(
      AccountModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<AuthActions> authActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<EntitlementsService> entitlementsServiceProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.authActionsProvider = authActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.resumePointServiceProvider = resumePointServiceProvider;
    this.entitlementsServiceProvider = entitlementsServiceProvider;
  }

  @Override
  public AccountActions get() {
    // Providers are resolved only when get runs, not when the factory is built, so each dependency
    // is created or looked up at the moment AccountActions is needed.
    return provideAccountActions(module, apiHandlerProvider.get(), sessionManagerProvider.get(), accountModelProvider.get(), authActionsProvider.get(), profileActionsProvider.get(), resumePointServiceProvider.get(), entitlementsServiceProvider.get());
  }

  /**
   * Static builder equivalent to the constructor, with the same argument order: module first, then
   * the providers in the order of provideAccountActions' parameters.
   */
  public static AccountModule_ProvideAccountActionsFactory create(
      AccountModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<AuthActions> authActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ResumePointService> resumePointServiceProvider,
      Provider<EntitlementsService> entitlementsServiceProvider) {
    return new AccountModule_ProvideAccountActionsFactory(module, apiHandlerProvider, sessionManagerProvider, accountModelProvider, authActionsProvider, profileActionsProvider, resumePointServiceProvider, entitlementsServiceProvider);
  }

  public static AccountActions provideAccountActions(AccountModule instance,
      ApiHandler apiHandler, SessionManager sessionManager, AccountModel accountModel,
      AuthActions authActions, ProfileActions profileActions,
      ResumePointService resumePointService, EntitlementsService entitlementsService) {
    // checkNotNullFromProvides returns the value unchanged when it is not null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountActions(apiHandler, sessionManager, accountModel, authActions, profileActions, resumePointService, entitlementsService));
  }
}
