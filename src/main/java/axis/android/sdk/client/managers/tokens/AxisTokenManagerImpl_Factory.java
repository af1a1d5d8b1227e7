/*
 * A Dagger Factory for AxisTokenManagerImpl. Each call to get pulls a SharedPrefsManager from the
 * stored Provider and passes it to newInstance. Every call therefore builds a new manager, and
 * that manager loads and filters stored tokens in its constructor.
 */
package axis.android.sdk.client.managers.tokens;

import axis.android.sdk.client.managers.SharedPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AxisTokenManagerImpl_Factory implements Factory<AxisTokenManagerImpl> {
  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public AxisTokenManagerImpl_Factory(Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public AxisTokenManagerImpl get() {
    return newInstance(sharedPrefsManagerProvider.get());
  }

  // A static entry point that wraps the provider. newInstance lets a caller construct the manager
  // directly from an existing SharedPrefsManager.
  public static AxisTokenManagerImpl_Factory create(
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    return new AxisTokenManagerImpl_Factory(sharedPrefsManagerProvider);
  }

  public static AxisTokenManagerImpl newInstance(SharedPrefsManager sharedPrefsManager) {
    return new AxisTokenManagerImpl(sharedPrefsManager);
  }
}
