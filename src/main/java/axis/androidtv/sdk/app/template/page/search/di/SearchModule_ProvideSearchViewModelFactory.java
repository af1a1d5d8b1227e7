/*
 * Adapts SearchModule's provider method to Dagger's Factory interface. get() pulls a SearchActions
 * from the supplied Provider on every call and hands it to the module, so each call yields a newly
 * built SearchViewModel.
 */
package axis.androidtv.sdk.app.template.page.search.di;

import axis.android.sdk.client.search.SearchActions;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchViewModelFactory implements Factory<SearchViewModel> {
  private final SearchModule module;

  private final Provider<SearchActions> searchActionsProvider;

  public SearchModule_ProvideSearchViewModelFactory(SearchModule module,
      Provider<SearchActions> searchActionsProvider) {
    this.module = module;
    this.searchActionsProvider = searchActionsProvider;
  }

  @Override
  public SearchViewModel get() {
    return provideSearchViewModel(module, searchActionsProvider.get());
  }

  public static SearchModule_ProvideSearchViewModelFactory create(SearchModule module,
      Provider<SearchActions> searchActionsProvider) {
    return new SearchModule_ProvideSearchViewModelFactory(module, searchActionsProvider);
  }

  /**
   * Static entry point used by get(); a null return from the module method raises an exception
   * instead of passing null into the graph.
   */
  public static SearchViewModel provideSearchViewModel(SearchModule instance,
      SearchActions searchActions) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchViewModel(searchActions));
  }
}
