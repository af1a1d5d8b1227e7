/*
 * Dagger module that supplies one LinearModel with a one-hour cache expiry and one LinearActions
 * built from it and the account, API and session objects.
 */
package axis.android.sdk.client.linear.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.linear.LinearActions;
import axis.android.sdk.client.linear.LinearModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class LinearModule {
    /**
     * 60 * 60 * 1000L = 3,600,000 ms, one hour; the L makes the last multiplication long before
     * boxing to Long.
     */
    private static final Long CACHE_EXPIRATION_TIME_MILLIS = 60 * 60 * 1000L;

    @Provides
    @Singleton
    LinearModel provideLinearModel() {
        return new LinearModel(CACHE_EXPIRATION_TIME_MILLIS);
    }

    @Provides
    @Singleton
    LinearActions provideLinearActions(ApiHandler apiHandler, SessionManager sessionManager, AccountModel accountModel, LinearModel linearModel) {
        return new LinearActions(accountModel, apiHandler, sessionManager, linearModel);
    }
}
