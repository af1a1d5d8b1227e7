/*
 * Fills an AxisApplication's injected fields from three Providers: one DispatchingAndroidInjector
 * for the field DaggerApplication declares, a second for AxisApplication's own
 * dispatchingAndroidInjector, and the ConnectivityManager. injectMembers takes a fresh value from
 * each provider per call and assigns them in that order, superclass field first. The static
 * setters can also be used on their own.
 */
package axis.android.sdk.client.app;

import axis.android.sdk.common.network.ConnectivityManager;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AxisApplication_MembersInjector implements MembersInjector<AxisApplication> {
  /**
   * Feeds DaggerApplication's field and is kept apart from the next provider, even though both
   * have the same type.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public AxisApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static MembersInjector<AxisApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new AxisApplication_MembersInjector(
        androidInjectorProvider,
        dispatchingAndroidInjectorProvider,
        connectivityManagerProvider);
  }

  @Override
  public void injectMembers(AxisApplication instance) {
    // Delegates to DaggerApplication_MembersInjector because this field belongs to the superclass.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      AxisApplication instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Package-private access lets this same-package class write the field directly;
    // androidInjector() later returns this value.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectConnectivityManager(
      AxisApplication instance, ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }
}
