/*
 * Dagger module that builds a LanguageViewModel from the ConfigActions and SessionManager in the
 * graph. The provider method has no scope annotation, so each request makes a new instance.
 */
package axis.androidtv.sdk.app.multilingual.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LanguageModule {

    @Provides
    LanguageViewModel provideLanguageViewModel(ConfigActions configActions,
                                               SessionManager sessionManager) {
        return new LanguageViewModel(configActions, sessionManager);
    }
}
