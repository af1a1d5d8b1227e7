/*
 * Dagger factory for WWESearchViewModel: each get() call pulls SearchActions from its provider and
 * passes it to the module's provides method, and the result is null-checked before it is returned.
 */
package axis.androidtv.sdk.wwe.ui.template.page.search.di;

import axis.android.sdk.client.search.SearchActions;
import axis.androidtv.sdk.wwe.ui.template.page.search.WWESearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWESearchModule_ProvideSearchViewModelFactory implements Factory<WWESearchViewModel> {
  private final WWESearchModule module;

  private final Provider<SearchActions> searchActionsProvider;

  public WWESearchModule_ProvideSearchViewModelFactory(WWESearchModule module,
      Provider<SearchActions> searchActionsProvider) {
    this.module = module;
    this.searchActionsProvider = searchActionsProvider;
  }

  @Override
  public WWESearchViewModel get() {
    // SearchActions is fetched from the provider on every call, so how often it is shared depends
    // on how that provider is bound.
    return provideSearchViewModel(module, searchActionsProvider.get());
  }

  public static WWESearchModule_ProvideSearchViewModelFactory create(WWESearchModule module,
      Provider<SearchActions> searchActionsProvider) {
    return new WWESearchModule_ProvideSearchViewModelFactory(module, searchActionsProvider);
  }

  public static WWESearchViewModel provideSearchViewModel(WWESearchModule instance,
      SearchActions searchActions) {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchViewModel(searchActions));
  }
}
