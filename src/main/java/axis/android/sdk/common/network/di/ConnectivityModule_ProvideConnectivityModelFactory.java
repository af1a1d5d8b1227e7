/*
 * Dagger factory for ConnectivityModule.provideConnectivityModel. get delegates to the static
 * helper, which calls the module method and throws if that returns null. It caches nothing, so
 * each get returns a fresh ConnectivityModel with its own relay and the CONNECTED default.
 */
package axis.android.sdk.common.network.di;

import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityModule_ProvideConnectivityModelFactory implements Factory<ConnectivityModel> {
  private final ConnectivityModule module;

  public ConnectivityModule_ProvideConnectivityModelFactory(ConnectivityModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityModel get() {
    return provideConnectivityModel(module);
  }

  public static ConnectivityModule_ProvideConnectivityModelFactory create(ConnectivityModule module) {
    return new ConnectivityModule_ProvideConnectivityModelFactory(module);
  }

  public static ConnectivityModel provideConnectivityModel(ConnectivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityModel());
  }
}
