/*
 * Dagger factory that builds LinearActions on demand by pulling each dependency from its Provider
 * and calling LinearModule.provideLinearActions. The factory caches nothing: each get() asks all
 * four providers again and calls the module method, which constructs a new LinearActions. The
 * static create and provideLinearActions methods let callers either hold a factory or invoke the
 * module method directly with ready-made arguments.
 */
package axis.android.sdk.client.linear.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.linear.LinearActions;
import axis.android.sdk.client.linear.LinearModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinearModule_ProvideLinearActionsFactory implements Factory<LinearActions> {
  private final LinearModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<LinearModel> linearModelProvider;

  public LinearModule_ProvideLinearActionsFactory(
      LinearModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<LinearModel> linearModelProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.linearModelProvider = linearModelProvider;
  }

  /**
   * Providers are asked in the module method's parameter order: API handler, session manager,
   * account model, then linear model.
   */
  @Override
  public LinearActions get() {
    return provideLinearActions(
        module,
        apiHandlerProvider.get(),
        sessionManagerProvider.get(),
        accountModelProvider.get(),
        linearModelProvider.get());
  }

  public static LinearModule_ProvideLinearActionsFactory create(
      LinearModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<LinearModel> linearModelProvider) {
    return new LinearModule_ProvideLinearActionsFactory(
        module,
        apiHandlerProvider,
        sessionManagerProvider,
        accountModelProvider,
        linearModelProvider);
  }

  /**
   * The module method reorders its arguments for the LinearActions constructor, which takes the
   * account model first. checkNotNullFromProvides throws NullPointerException if the module ever
   * returns null.
   */
  public static LinearActions provideLinearActions(
      LinearModule instance,
      ApiHandler apiHandler,
      SessionManager sessionManager,
      AccountModel accountModel,
      LinearModel linearModel) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideLinearActions(apiHandler, sessionManager, accountModel, linearModel));
  }
}
