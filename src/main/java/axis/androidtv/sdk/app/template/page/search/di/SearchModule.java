/*
 * Supplies a SearchViewModel to Dagger's object graph, building it around whichever SearchActions
 * instance the graph provides.
 */
package axis.androidtv.sdk.app.template.page.search.di;

import axis.android.sdk.client.search.SearchActions;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {

    @Provides
    SearchViewModel provideSearchViewModel(SearchActions searchActions) {
        return new SearchViewModel(searchActions);
    }
}
