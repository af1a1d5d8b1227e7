/*
 * Bridges ContentModule.provideVideoAction to Dagger's Factory. Five providers are held, with no
 * model provider, unlike the item and list factories. get() resolves them in parameter order and
 * passes them to the module, which constructs a new VideoActions. The static provideVideoAction
 * does the same with resolved values and rejects a null result. No instance is cached, so repeated
 * get() calls produce separate VideoActions.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.page.PageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideVideoActionFactory implements Factory<VideoActions> {
  private final ContentModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ContentModule_ProvideVideoActionFactory(ContentModule module,
      Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider, Provider<PageModel> pageModelProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.pageModelProvider = pageModelProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public VideoActions get() {
    // Resolution runs left to right: ApiHandler, SessionManager, AccountModel, PageModel, then
    // AnalyticsActions. A provider that throws stops the rest from being resolved.
    return provideVideoAction(module, apiHandlerProvider.get(), sessionManagerProvider.get(), accountModelProvider.get(), pageModelProvider.get(), analyticsActionsProvider.get());
  }

  public static ContentModule_ProvideVideoActionFactory create(ContentModule module,
      Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider, Provider<PageModel> pageModelProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    return new ContentModule_ProvideVideoActionFactory(module, apiHandlerProvider, sessionManagerProvider, accountModelProvider, pageModelProvider, analyticsActionsProvider);
  }

  public static VideoActions provideVideoAction(ContentModule instance, ApiHandler apiHandler,
      SessionManager sessionManager, AccountModel accountModel, PageModel pageModel,
      AnalyticsActions analyticsActions) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAction(apiHandler, sessionManager, accountModel, pageModel, analyticsActions));
  }
}
