/*
 * Fills a SearchFragment's injected fields from four providers: an analytics manager, a navigation
 * manager, the search view model and the page view-model factory. injectMembers asks every
 * provider for a value on each call. It passes the first two to the injectors of the parent
 * fragment classes and assigns the last two directly to the fragment's package-visible fields. The
 * static create and inject methods let callers build an injector, or set a single field, without
 * going through injectMembers.
 */
package axis.androidtv.sdk.app.template.page.search;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SearchViewModel> searchViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchFragment_MembersInjector(Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchFragment_MembersInjector(analyticsManagerProvider, navigationManagerProvider, searchViewModelProvider, viewModelFactoryProvider);
  }

  /**
   * This must run before the fragment's onAttach, because initSearch there calls searchViewModel,
   * which stays null until this method assigns it.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectSearchViewModel(instance, searchViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSearchViewModel(SearchFragment instance, SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }

  /**
   * The Named qualifier matches the one on the fragment's field, so the factory bound as
   * PageViewModel is the one supplied.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(SearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
