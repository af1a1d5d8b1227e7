package axis.androidtv.sdk.wwe.ui.template.page.search;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Dagger injector for WWESearchFragment that holds one provider for each of four dependencies. In
 * injectMembers it takes an instance from each provider and writes it into the fragment. The
 * analytics manager and the navigation manager go through the injectors of the base fragments that
 * declare those fields. The view-model factory and the search view model are set directly on this
 * fragment's package-visible fields. create is a static factory equivalent to the constructor.
 */
public final class WWESearchFragment_MembersInjector implements MembersInjector<WWESearchFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<WWESearchViewModel> searchViewModelProvider;

  public WWESearchFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WWESearchViewModel> searchViewModelProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.searchViewModelProvider = searchViewModelProvider;
  }

  public static MembersInjector<WWESearchFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WWESearchViewModel> searchViewModelProvider) {
    return new WWESearchFragment_MembersInjector(
        analyticsManagerProvider,
        navigationManagerProvider,
        viewModelFactoryProvider,
        searchViewModelProvider);
  }

  @Override
  public void injectMembers(WWESearchFragment instance) {
    // Base-class fields are injected before this class's own. get() is called on every injection,
    // so each provider decides whether instances are shared.
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSearchViewModel(instance, searchViewModelProvider.get());
  }

  /**
   * Carries the same name qualifier as the field it sets, so the factory bound under that name is
   * the one passed here.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(WWESearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSearchViewModel(WWESearchFragment instance,
      WWESearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }
}
