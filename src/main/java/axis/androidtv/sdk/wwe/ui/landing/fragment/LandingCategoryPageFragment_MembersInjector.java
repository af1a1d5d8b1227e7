/*
 * Fills LandingCategoryPageFragment's injected members through Dagger's MembersInjector, in
 * superclass-first order. The analytics manager goes in through the analytics base fragment's
 * injector, the navigation manager through the page fragment's injector, and then this class's
 * PageViewModel factory is set.
 */
package axis.androidtv.sdk.wwe.ui.landing.fragment;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class LandingCategoryPageFragment_MembersInjector
    implements MembersInjector<LandingCategoryPageFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Supplies the factory qualified as "PageViewModel", which providePageViewModel uses to build
   * the page view model.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LandingCategoryPageFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LandingCategoryPageFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LandingCategoryPageFragment_MembersInjector(
        analyticsManagerProvider, navigationManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LandingCategoryPageFragment instance) {
    // Each call to injectMembers pulls a value from all three providers, and fields from the
    // higher base classes are set first.
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named("PageViewModel")
  public static void injectViewModelFactory(
      LandingCategoryPageFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
