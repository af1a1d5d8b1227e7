/*
 * Dagger factory that builds PageActions by resolving each dependency from its Provider and
 * passing the results to PageModule.providePageActions. The constructor and create only store the
 * module and providers, and nothing is resolved until get runs. The static providePageActions
 * wraps the module call so that a null result fails at once instead of being handed out.
 */
package axis.android.sdk.client.page.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.SiteMapLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageModule_ProvidePageActionsFactory implements Factory<PageActions> {
    /**
     * Module instance whose providePageActions method does the actual construction.
     */
    private final PageModule module;

    /**
     * One Provider per PageActions argument, kept in the same order as the module method's
     * parameters.
     */
    private final Provider<ApiHandler> apiHandlerProvider;

    private final Provider<PageModel> pageModelProvider;

    private final Provider<SiteMapLookup> siteMapLookupProvider;

    private final Provider<AccountModel> accountModelProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<AnalyticsActions> analyticsActionsProvider;

    public PageModule_ProvidePageActionsFactory(PageModule module, Provider<ApiHandler> apiHandlerProvider,
                                                Provider<PageModel> pageModelProvider,
                                                Provider<SiteMapLookup> siteMapLookupProvider,
                                                Provider<AccountModel> accountModelProvider,
                                                Provider<SessionManager> sessionManagerProvider,
                                                Provider<AnalyticsActions> analyticsActionsProvider) {
        this.module = module;
        this.apiHandlerProvider = apiHandlerProvider;
        this.pageModelProvider = pageModelProvider;
        this.siteMapLookupProvider = siteMapLookupProvider;
        this.accountModelProvider = accountModelProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.analyticsActionsProvider = analyticsActionsProvider;
    }

    @Override
    public PageActions get() {
        return providePageActions(
                module,
                apiHandlerProvider.get(),
                pageModelProvider.get(),
                siteMapLookupProvider.get(),
                accountModelProvider.get(),
                sessionManagerProvider.get(),
                analyticsActionsProvider.get());
    }

    /**
     * Static entry point that does the same as calling the constructor with these arguments.
     */
    public static PageModule_ProvidePageActionsFactory create(PageModule module,
                                                              Provider<ApiHandler> apiHandlerProvider,
                                                              Provider<PageModel> pageModelProvider,
                                                              Provider<SiteMapLookup> siteMapLookupProvider,
                                                              Provider<AccountModel> accountModelProvider,
                                                              Provider<SessionManager> sessionManagerProvider,
                                                              Provider<AnalyticsActions> analyticsActionsProvider) {
        return new PageModule_ProvidePageActionsFactory(
                module,
                apiHandlerProvider,
                pageModelProvider,
                siteMapLookupProvider,
                accountModelProvider,
                sessionManagerProvider,
                analyticsActionsProvider);
    }

    /**
     * Usable with already-resolved dependencies; checkNotNullFromProvides throws a
     * NullPointerException if the module method returns null.
     */
    public static PageActions providePageActions(PageModule instance,
                                                 ApiHandler apiHandler,
                                                 PageModel pageModel,
                                                 SiteMapLookup siteMapLookup,
                                                 AccountModel accountModel,
                                                 SessionManager sessionManager,
                                                 AnalyticsActions analyticsActions) {
        return Preconditions.checkNotNullFromProvides(instance.providePageActions(
                apiHandler, pageModel, siteMapLookup, accountModel, sessionManager, analyticsActions));
    }
}
