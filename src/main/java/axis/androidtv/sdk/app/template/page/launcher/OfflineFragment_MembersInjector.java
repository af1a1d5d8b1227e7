/*
 * Fills an OfflineFragment's injected fields from four Dagger providers. Inherited fields are set
 * through the injectors of AnalyticsBaseFragment, PageFragment and CategoryFragment, then the
 * fragment's own static-page factory is assigned. Two providers share the type
 * ViewModelProvider.Factory, so the order of constructor and create arguments alone decides which
 * factory reaches which field.
 */
package axis.androidtv.sdk.app.template.page.launcher;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.CategoryFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final  class OfflineFragment_MembersInjector implements MembersInjector<OfflineFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the factory qualified as "StaticPageViewModel", kept apart from
   * viewModelFactoryProvider although both have the same type.
   */
  private final Provider<ViewModelProvider.Factory> staticViewModelFactoryProvider;

  public OfflineFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> staticViewModelFactoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.staticViewModelFactoryProvider = staticViewModelFactoryProvider;
  }

  /**
   * Same as the constructor; the third argument feeds CategoryFragment's factory and the fourth
   * feeds the static one.
   */
  public static MembersInjector<OfflineFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> staticViewModelFactoryProvider) {
    return new OfflineFragment_MembersInjector(analyticsManagerProvider, navigationManagerProvider, viewModelFactoryProvider, staticViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OfflineFragment instance) {
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    CategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStaticViewModelFactory(instance, staticViewModelFactoryProvider.get());
  }

  /**
   * Writes the package-visible field directly; providePageViewModel hands this factory to
   * ViewModelProviders.of, so injection has to happen before that call for the StaticPageViewModel
   * to come from it.
   */
  @Named("StaticPageViewModel")
  public static void injectStaticViewModelFactory(OfflineFragment instance,
      ViewModelProvider.Factory staticViewModelFactory) {
    instance.staticViewModelFactory = staticViewModelFactory;
  }
}
