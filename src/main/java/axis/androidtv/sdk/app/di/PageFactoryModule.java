/*
 * Binds ApptvViewModel into the graph by building it from content actions, a language view model
 * and a connectivity model, which other modules supply.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;

import dagger.Provides;

@dagger.Module
public class PageFactoryModule {

    /**
     * This method is unscoped, so each injection of ApptvViewModel builds a new instance instead
     * of sharing one.
     */
    @Provides
    ApptvViewModel provideAppViewModel(ContentActions contentActions,
                                           LanguageViewModel languageViewModel,
                                              ConnectivityModel connectivityModel) {
        return new ApptvViewModel(contentActions, languageViewModel, connectivityModel);
    }

}
