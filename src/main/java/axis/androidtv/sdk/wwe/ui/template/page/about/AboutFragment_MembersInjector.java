/*
 * Fills AboutFragment's injected fields from providers. The analytics manager goes in through the
 * base fragment's injector, then the view-model factory. Each call to injectMembers fetches fresh
 * values from both providers.
 */
package axis.androidtv.sdk.wwe.ui.template.page.about;

import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<AboutViewModelFactory> aboutViewModelFactoryProvider;

  public AboutFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<AboutViewModelFactory> aboutViewModelFactoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.aboutViewModelFactoryProvider = aboutViewModelFactoryProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<AboutViewModelFactory> aboutViewModelFactoryProvider) {
    return new AboutFragment_MembersInjector(analyticsManagerProvider, aboutViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // The base-class field is set first, then this class's own field.
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAboutViewModelFactory(instance, aboutViewModelFactoryProvider.get());
  }

  /**
   * Static so that it can be called on its own. It writes the package-private field directly,
   * which requires the class to be in the fragment's package.
   */
  public static void injectAboutViewModelFactory(AboutFragment instance,
      AboutViewModelFactory aboutViewModelFactory) {
    instance.aboutViewModelFactory = aboutViewModelFactory;
  }
}
