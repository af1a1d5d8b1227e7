/*
 * Fills the injected members of CategoryOnNowFragment from four Dagger providers. injectMembers
 * asks each provider for a value on every call. It passes the analytics manager, navigation
 * manager and view model factory to the superclass injectors in that order. Last, it sets the
 * fragment's own schedule view model field.
 */
package axis.androidtv.sdk.wwe.ui.onnow.fragment;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.android.sdk.wwe.shared.ui.schedule.viewmodel.ScheduleViewModel;
import axis.androidtv.sdk.app.template.page.CategoryFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryOnNowFragment_MembersInjector implements
    MembersInjector<CategoryOnNowFragment> {

  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScheduleViewModel> viewModelProvider;

  public CategoryOnNowFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScheduleViewModel> viewModelProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can obtain the injector as a
   * MembersInjector.
   */
  public static MembersInjector<CategoryOnNowFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScheduleViewModel> viewModelProvider) {
    return new CategoryOnNowFragment_MembersInjector(analyticsManagerProvider, navigationManagerProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CategoryOnNowFragment instance) {
    // Base-class fields are set before the subclass field, running from the top of the class
    // hierarchy downward.
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    CategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this injector sits in the same
   * package as the fragment. Callers can also use this method on its own to set only the view
   * model.
   */
  public static void injectViewModel(CategoryOnNowFragment instance, ScheduleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
