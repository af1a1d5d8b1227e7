/*
 * Injects the forgotten-password fragment from three providers. The analytics manager goes through
 * the analytics base fragment's injector, the navigation manager through the page fragment's
 * injector, and the named page view-model factory goes directly into the fragment's field. The
 * providers are read in that order on each injectMembers call.
 */
package axis.androidtv.sdk.wwe.ui.forgotten_password;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ForgottenPasswordFragment_MembersInjector implements MembersInjector<ForgottenPasswordFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ForgottenPasswordFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory mirroring the constructor.
   */
  public static MembersInjector<ForgottenPasswordFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ForgottenPasswordFragment_MembersInjector(
        analyticsManagerProvider, navigationManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgottenPasswordFragment instance) {
    // Inherited fields are filled through the injectors of the classes that declare them.
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The qualifier matches the one on the fragment field, so the binding named PageViewModel
   * supplies this factory rather than some other ViewModelProvider.Factory.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(ForgottenPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
