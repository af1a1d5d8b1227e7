/*
 * Dagger factory for ConnectivityModule.provideConnectivityManager. Each get call fetches a model
 * from the provider and then calls the module method through the static helper. This class caches
 * nothing itself, so each get call builds a new manager, which registers another receiver.
 */
package axis.android.sdk.common.network.di;

import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final ConnectivityModule module;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  public ConnectivityModule_ProvideConnectivityManagerFactory(
      ConnectivityModule module, Provider<ConnectivityModel> connectivityModelProvider) {
    this.module = module;
    this.connectivityModelProvider = connectivityModelProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The model is fetched on every call, so the manager gets whatever the provider returns at
    // that moment.
    return provideConnectivityManager(module, connectivityModelProvider.get());
  }

  public static ConnectivityModule_ProvideConnectivityManagerFactory create(
      ConnectivityModule module, Provider<ConnectivityModel> connectivityModelProvider) {
    return new ConnectivityModule_ProvideConnectivityManagerFactory(module, connectivityModelProvider);
  }

  public static ConnectivityManager provideConnectivityManager(
      ConnectivityModule instance, ConnectivityModel connectivityModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a @Provides method can never yield null here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideConnectivityManager(connectivityModel));
  }
}
