/*
 * Dagger MembersInjector for CategoryFragment: it holds one Provider per injected dependency. On
 * injectMembers it asks each provider for a value and writes that value into the fragment.
 */
package axis.androidtv.sdk.app.template.page;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CategoryFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CategoryFragment_MembersInjector(analyticsManagerProvider, navigationManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Inherited fields are filled through the superclass injectors first, then this class's own
    // factory. Each call takes a new get() from its provider, so whether values are shared depends
    // on how the providers are scoped.
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named("PageViewModel")
  public static void injectViewModelFactory(CategoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
