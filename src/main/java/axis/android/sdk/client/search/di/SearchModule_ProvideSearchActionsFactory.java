/*
 * Dagger factory that produces SearchActions by resolving three dependency providers and passing
 * them to SearchModule's provides method. The component obtains it through create and calls get
 * whenever it needs an instance. Each provider is resolved when get runs, not when the factory is
 * built. Singleton caching happens outside this class, so every get call here builds a new
 * SearchActions.
 */
package axis.android.sdk.client.search.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.search.SearchActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchActionsFactory implements Factory<SearchActions> {
  private final SearchModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  public SearchModule_ProvideSearchActionsFactory(
      SearchModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public SearchActions get() {
    // Providers are resolved in parameter order: API handler, session manager, account model.
    return provideSearchActions(
        module, apiHandlerProvider.get(), sessionManagerProvider.get(), accountModelProvider.get());
  }

  public static SearchModule_ProvideSearchActionsFactory create(
      SearchModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider) {
    return new SearchModule_ProvideSearchActionsFactory(
        module, apiHandlerProvider, sessionManagerProvider, accountModelProvider);
  }

  /** Proxies {@link SearchModule#provideSearchActions(ApiHandler, SessionManager, AccountModel)}. */
  public static SearchActions provideSearchActions(
      SearchModule instance,
      ApiHandler apiHandler,
      SessionManager sessionManager,
      AccountModel accountModel) {
    // Throws NullPointerException if the module method returns null, because provides methods may
    // not yield null here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSearchActions(apiHandler, sessionManager, accountModel));
  }
}
