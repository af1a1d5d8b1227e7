/*
 * Dagger module supplying the page feature's objects. PageModel and SiteMapLookup are both built
 * from ConfigModel. PageActions is assembled from the API handler, PageModel, SiteMapLookup,
 * account and session objects, and analytics actions. @Singleton asks the component to share one
 * instance of each across injections.
 */
package axis.android.sdk.client.page.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.SiteMapLookup;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PageModule {
    @Provides
    @Singleton
    PageModel providePageModel(ConfigModel configModel) {
        return new PageModel(configModel);
    }

    @Provides
    @Singleton
    PageActions providePageActions(ApiHandler apiHandler, PageModel pageModel, SiteMapLookup siteMapLookup,
                                   AccountModel accountModel, SessionManager sessionManager,
                                   AnalyticsActions analyticsActions) {
        return new PageActions(apiHandler, pageModel, siteMapLookup, accountModel, sessionManager, analyticsActions);
    }

    @Provides
    @Singleton
    SiteMapLookup provideSiteMapLookup(ConfigModel configModel) {
        return new SiteMapLookup(configModel);
    }
}
