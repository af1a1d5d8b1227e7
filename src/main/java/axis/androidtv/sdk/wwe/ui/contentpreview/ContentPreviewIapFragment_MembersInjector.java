/*
 * Fills the injected fields of a ContentPreviewIapFragment from four Dagger providers.
 * injectMembers sets fields level by level up the class chain, using the analytics base
 * fragment's, page fragment's and subscription fragment's injectors for their fields. It then
 * writes the fragment's own PageViewModel-qualified view model factory. create stores the
 * providers without calling them, so nothing is resolved until injection time.
 */
package axis.androidtv.sdk.wwe.ui.contentpreview;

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

public final class ContentPreviewIapFragment_MembersInjector implements MembersInjector<ContentPreviewIapFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SubscriptionViewModel> subscriptionViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ContentPreviewIapFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SubscriptionViewModel> subscriptionViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.subscriptionViewModelProvider = subscriptionViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContentPreviewIapFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SubscriptionViewModel> subscriptionViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContentPreviewIapFragment_MembersInjector(
        analyticsManagerProvider,
        navigationManagerProvider,
        subscriptionViewModelProvider,
        viewModelFactoryProvider);
  }

  /**
   * get() runs on each provider per call, so injecting two fragments asks every provider twice;
   * whether the returned objects are shared is up to each provider's scope.
   */
  @Override
  public void injectMembers(ContentPreviewIapFragment instance) {
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    // The subscription view model goes through BaseSubscriptionFragment's injector, because that
    // field belongs to the subscription base class rather than to this fragment.
    BaseSubscriptionFragment_MembersInjector.injectSubscriptionViewModel(instance, subscriptionViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and public, like the base injectors called above, so the field can be set without an
   * injector instance.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(ContentPreviewIapFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
