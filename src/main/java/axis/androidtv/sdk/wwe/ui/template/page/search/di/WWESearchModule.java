/*
 * Dagger module that supplies the search screen's view model by building a fresh
 * WWESearchViewModel around the injected SearchActions each time it is requested.
 */
package axis.androidtv.sdk.wwe.ui.template.page.search.di;

import axis.android.sdk.client.search.SearchActions;
import axis.androidtv.sdk.wwe.ui.template.page.search.WWESearchViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WWESearchModule {
    @Provides
    WWESearchViewModel provideSearchViewModel(SearchActions searchActions) {
        return new WWESearchViewModel(searchActions);
    }

}
