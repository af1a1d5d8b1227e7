/*
 * Binds configuration objects for Dagger: provideConfigModel builds a ConfigModel around the
 * session manager, and provideConfigActions builds ConfigActions from the API handler, the account
 * model, that ConfigModel, the session manager and analytics. Both are Singleton scoped, so within
 * one component ConfigActions receives the same ConfigModel instance that other consumers see.
 */
package axis.android.sdk.client.config.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ConfigModule {

    @Provides
    @Singleton
    ConfigModel provideConfigModel(SessionManager sessionManager) {
        return new ConfigModel(sessionManager);
    }

    @Provides
    @Singleton
    ConfigActions provideConfigActions(ApiHandler apiHandler, AccountModel accountModel, ConfigModel configModel, SessionManager sessionManager, AnalyticsActions analyticsActions) {
        return new ConfigActions(apiHandler, accountModel, configModel, sessionManager, analyticsActions);
    }

}
