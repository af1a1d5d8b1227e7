/*
 * Builds StartupViewModel instances for Dagger. Each get call takes a ContentActions and a
 * WWEAnalyticsManager from the two providers and passes them to newInstance, so every call builds
 * a new ViewModel, which runs init in its constructor.
 */
package axis.androidtv.sdk.wwe.ui.startup.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupViewModel_Factory implements Factory<StartupViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  public StartupViewModel_Factory(
      Provider<ContentActions> contentActionsProvider,
      Provider<WWEAnalyticsManager> analyticsManagerProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public StartupViewModel get() {
    return newInstance(contentActionsProvider.get(), analyticsManagerProvider.get());
  }

  public static StartupViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<WWEAnalyticsManager> analyticsManagerProvider) {
    return new StartupViewModel_Factory(contentActionsProvider, analyticsManagerProvider);
  }

  /**
   * Static so that code already holding both dependencies can build the ViewModel without
   * providers.
   */
  public static StartupViewModel newInstance(ContentActions contentActions,
      WWEAnalyticsManager analyticsManager) {
    return new StartupViewModel(contentActions, analyticsManager);
  }
}
