/*
 * Fills the injectable fields of an AppPreviewRegisterFragment. injectMembers takes one value from
 * each of three providers. It sets the analytics manager through the AnalyticsBaseFragment
 * injector, the navigation manager through the PageFragment injector, and the view model factory
 * directly. The fields handled by the other two injectors are set before the fragment's own one.
 * The fragment must already exist when injectMembers is called, and the providers are read anew on
 * every call.
 */
package axis.androidtv.sdk.wwe.ui.apppreview;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class AppPreviewRegisterFragment_MembersInjector implements MembersInjector<AppPreviewRegisterFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppPreviewRegisterFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppPreviewRegisterFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AppPreviewRegisterFragment_MembersInjector(
        analyticsManagerProvider,
        navigationManagerProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppPreviewRegisterFragment instance) {
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The factory bound under the name PageViewModel is the one meant here; the field is written
   * directly, so it cannot be private.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(AppPreviewRegisterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
