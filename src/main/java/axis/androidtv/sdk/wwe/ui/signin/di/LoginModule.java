/*
 * Dagger module that supplies the two view-model factories used by sign-in: both receive the
 * graph's ContentActions, and the startup factory also receives the analytics manager.
 */
package axis.androidtv.sdk.wwe.ui.signin.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.androidtv.sdk.wwe.ui.signin.viewmodel.LoginViewModelFactory;
import axis.androidtv.sdk.wwe.ui.startup.viewmodel.StartupViewModelFactory;

import dagger.Provides;

@dagger.Module
public class LoginModule {

    @Provides
    LoginViewModelFactory provideLoginViewModelFactory(ContentActions contentActions) {
        return new LoginViewModelFactory(contentActions);
    }

    @Provides
    StartupViewModelFactory provideStartupViewModelFactory(ContentActions contentActions, WWEAnalyticsManager analyticsManager) {
        return new StartupViewModelFactory(contentActions, analyticsManager);
    }
}
