/*
 * Dagger module that supplies SearchActions for its component, built from the injected API
 * handler, session manager and account model.
 */
package axis.android.sdk.client.search.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.search.SearchActions;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SearchModule {

    @Singleton
    @Provides
    SearchActions provideSearchActions(ApiHandler apiHandler
            , SessionManager sessionManager
            , AccountModel accountModel) {
        return new SearchActions(apiHandler, sessionManager, accountModel);
    }
}
