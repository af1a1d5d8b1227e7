/*
 * Dagger members injector for WelcomeFragment. injectMembers takes one value from each of three
 * providers and assigns them up the class chain. The analytics manager goes in through
 * AnalyticsBaseFragment's injector and the navigation manager through PageFragment's injector,
 * then this fragment's own view model factory.
 */
package axis.androidtv.sdk.wwe.ui.welcome;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Must supply the factory bound under the name PageViewModel, matching the qualifier on the
   * fragment's field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WelcomeFragment_MembersInjector(Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WelcomeFragment_MembersInjector(analyticsManagerProvider, navigationManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The Named qualifier mirrors the one on the fragment's field, so the graph can tell this
   * factory apart from other ViewModelProvider.Factory bindings.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(WelcomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
