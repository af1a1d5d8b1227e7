/*
 * Fills the injectable fields of an AppPreviewSubscribeFragment, which is passed in turn to the
 * injectors of AnalyticsBaseFragment, PageFragment and BaseSubscriptionFragment. injectMembers
 * reads each provider once per call and sets, in order, the analytics manager, the navigation
 * manager and the subscription view model. Last it sets the fragment's own view model factory, so
 * the fields handled by the other injectors are in place before it.
 */
package axis.androidtv.sdk.wwe.ui.apppreview;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.subscription.BaseSubscriptionFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class AppPreviewSubscribeFragment_MembersInjector implements MembersInjector<AppPreviewSubscribeFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Gives the SubscriptionViewModel that the BaseSubscriptionFragment injector stores; a fresh get
   * is made on every injectMembers call.
   */
  private final Provider<SubscriptionViewModel> subscriptionViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppPreviewSubscribeFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SubscriptionViewModel> subscriptionViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.subscriptionViewModelProvider = subscriptionViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppPreviewSubscribeFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SubscriptionViewModel> subscriptionViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AppPreviewSubscribeFragment_MembersInjector(
        analyticsManagerProvider,
        navigationManagerProvider,
        subscriptionViewModelProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppPreviewSubscribeFragment instance) {
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    // Unlike the register fragment's injector, this one also sets the subscription view model.
    BaseSubscriptionFragment_MembersInjector.injectSubscriptionViewModel(instance, subscriptionViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Uses the view model factory bound under the name PageViewModel; the field is written directly,
   * so it cannot be private.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(AppPreviewSubscribeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
