/*
 * Bridges ContentModule.provideItemAction to Dagger's Factory. Six providers are held, and get()
 * resolves them in parameter order and hands the values to the module, which constructs a new
 * ItemActions. The static provideItemAction does the same with values already resolved and rejects
 * a null result. No instance is kept here, so repeated get() calls produce separate ItemActions.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemModel;
import axis.android.sdk.client.page.PageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideItemActionFactory implements Factory<ItemActions> {
  private final ContentModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<ItemModel> itemModelProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ContentModule_ProvideItemActionFactory(ContentModule module,
      Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider, Provider<ItemModel> itemModelProvider,
      Provider<PageModel> pageModelProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.itemModelProvider = itemModelProvider;
    this.pageModelProvider = pageModelProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public ItemActions get() {
    // Resolution runs left to right: ApiHandler, SessionManager, AccountModel, ItemModel,
    // PageModel, then AnalyticsActions. When the ItemModel provider honours the module's singleton
    // scope, this call receives the shared model rather than a fresh one.
    return provideItemAction(module, apiHandlerProvider.get(), sessionManagerProvider.get(), accountModelProvider.get(), itemModelProvider.get(), pageModelProvider.get(), analyticsActionsProvider.get());
  }

  /**
   * Takes the same arguments as the constructor, in the same order, and only wraps them in a new
   * factory.
   */
  public static ContentModule_ProvideItemActionFactory create(ContentModule module,
      Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider, Provider<ItemModel> itemModelProvider,
      Provider<PageModel> pageModelProvider, Provider<AnalyticsActions> analyticsActionsProvider) {
    return new ContentModule_ProvideItemActionFactory(module, apiHandlerProvider, sessionManagerProvider, accountModelProvider, itemModelProvider, pageModelProvider, analyticsActionsProvider);
  }

  public static ItemActions provideItemAction(ContentModule instance, ApiHandler apiHandler,
      SessionManager sessionManager, AccountModel accountModel, ItemModel itemModel,
      PageModel pageModel, AnalyticsActions analyticsActions) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideItemAction(apiHandler, sessionManager, accountModel, itemModel, pageModel, analyticsActions));
  }
}
