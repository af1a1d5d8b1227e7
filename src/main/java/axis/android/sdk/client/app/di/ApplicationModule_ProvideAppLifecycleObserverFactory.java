/*
 * Supplies AppLifecycleObserver instances by calling ApplicationModule.provideAppLifecycleObserver
 * with an AnalyticsActions taken from its provider. get delegates to the static method, which can
 * also be called with the dependencies already in hand. Whether repeated calls share one observer
 * depends on the module method and the component, not on this class.
 */
package axis.android.sdk.client.app.di;

import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.app.AppLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppLifecycleObserverFactory implements Factory<AppLifecycleObserver> {
  private final ApplicationModule module;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  public ApplicationModule_ProvideAppLifecycleObserverFactory(ApplicationModule module,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    this.module = module;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    return provideAppLifecycleObserver(module, analyticsActionsProvider.get());
  }

  public static ApplicationModule_ProvideAppLifecycleObserverFactory create(ApplicationModule module,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    return new ApplicationModule_ProvideAppLifecycleObserverFactory(module, analyticsActionsProvider);
  }

  public static AppLifecycleObserver provideAppLifecycleObserver(ApplicationModule instance,
      AnalyticsActions analyticsActions) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLifecycleObserver(analyticsActions));
  }
}
