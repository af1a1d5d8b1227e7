/*
 * Bridges ContentModule.provideListAction to Dagger's Factory. Six providers are held, and get()
 * resolves them in parameter order and passes the values to the module, which constructs a new
 * ListActions. The static provideListAction does the same with values already resolved and rejects
 * a null result. No instance is kept here, so repeated get() calls produce separate ListActions.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListModel;
import axis.android.sdk.client.page.PageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideListActionFactory implements Factory<ListActions> {
  private final ContentModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<ListModel> listModelProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ContentModule_ProvideListActionFactory(ContentModule module,
      Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider, Provider<ListModel> listModelProvider,
      Provider<PageModel> pageModelProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.listModelProvider = listModelProvider;
    this.pageModelProvider = pageModelProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public ListActions get() {
    // Resolution runs left to right: ApiHandler, SessionManager, AccountModel, ListModel,
    // PageModel, then AnalyticsActions. When the ListModel provider honours the module's singleton
    // scope, this call receives the shared model rather than a fresh one.
    return provideListAction(module, apiHandlerProvider.get(), sessionManagerProvider.get(), accountModelProvider.get(), listModelProvider.get(), pageModelProvider.get(), analyticsActionsProvider.get());
  }

  /**
   * Takes the same arguments as the constructor, in the same order, and only wraps them in a new
   * factory.
   */
  public static ContentModule_ProvideListActionFactory create(ContentModule module,
      Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider, Provider<ListModel> listModelProvider,
      Provider<PageModel> pageModelProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    return new ContentModule_ProvideListActionFactory(module, apiHandlerProvider, sessionManagerProvider, accountModelProvider, listModelProvider, pageModelProvider, analyticsActionsProvider);
  }

  public static ListActions provideListAction(ContentModule instance, ApiHandler apiHandler,
      SessionManager sessionManager, AccountModel accountModel, ListModel listModel,
      PageModel pageModel, AnalyticsActions analyticsActions) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideListAction(apiHandler, sessionManager, accountModel, listModel, pageModel, analyticsActions));
  }
}
