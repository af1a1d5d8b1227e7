/*
 * Sets the analyticsManager field of an AnalyticsGuidedStepFragment from a provider. injectMembers
 * delegates to the static injectAnalyticsManager, which is public so it can also be called with a
 * ready manager.
 */
package axis.androidtv.sdk.wwe.ui.base;

import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsGuidedStepFragment_MembersInjector implements MembersInjector<AnalyticsGuidedStepFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  public AnalyticsGuidedStepFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<AnalyticsGuidedStepFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsGuidedStepFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(AnalyticsGuidedStepFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(AnalyticsGuidedStepFragment instance,
      WWEAnalyticsManager analyticsManager) {
    // The field is assigned directly, so it must not be private; a null manager is stored as it
    // is.
    instance.analyticsManager = analyticsManager;
  }
}
