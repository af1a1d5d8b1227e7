/*
 * Fills the fragment's injected fields from four providers. The analytics manager and navigation
 * manager go in through the base classes' static injectors, and the page view model factory and
 * profile view model are set directly. Each injectMembers call asks every provider for a value, so
 * the providers' scoping decides whether instances are shared. Injection must happen before
 * onCreate, which reads profileViewModel.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ManageProfileFragment_MembersInjector implements MembersInjector<ManageProfileFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ManageProfileViewModel> profileViewModelProvider;

  /**
   * Providers are stored without being called; values are fetched only when injectMembers runs.
   */
  public ManageProfileFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ManageProfileViewModel> profileViewModelProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.profileViewModelProvider = profileViewModelProvider;
  }

  public static MembersInjector<ManageProfileFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ManageProfileViewModel> profileViewModelProvider) {
    return new ManageProfileFragment_MembersInjector(analyticsManagerProvider, navigationManagerProvider, viewModelFactoryProvider, profileViewModelProvider);
  }

  @Override
  public void injectMembers(ManageProfileFragment instance) {
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProfileViewModel(instance, profileViewModelProvider.get());
  }

  /**
   * Static so it can set the package-private viewModelFactory field from within the same package;
   * the Named qualifier matches the field's own.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(ManageProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProfileViewModel(ManageProfileFragment instance,
      ManageProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }
}
