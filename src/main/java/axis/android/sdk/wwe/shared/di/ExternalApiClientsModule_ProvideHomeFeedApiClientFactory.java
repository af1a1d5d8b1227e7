/*
 * Supplies a HomeFeedApiClient by calling the module's provideHomeFeedApiClient each time get
 * runs, with nothing cached in this factory. A null return from the module is rejected with an
 * exception. The static create method builds the factory, and the static provision method performs
 * the same call for a given module instance.
 */
package axis.android.sdk.wwe.shared.di;

import com.api.homefeed.client.HomeFeedApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalApiClientsModule_ProvideHomeFeedApiClientFactory implements Factory<HomeFeedApiClient> {
  private final ExternalApiClientsModule module;

  public ExternalApiClientsModule_ProvideHomeFeedApiClientFactory(
      ExternalApiClientsModule module) {
    this.module = module;
  }

  @Override
  public HomeFeedApiClient get() {
    return provideHomeFeedApiClient(module);
  }

  public static ExternalApiClientsModule_ProvideHomeFeedApiClientFactory create(
      ExternalApiClientsModule module) {
    return new ExternalApiClientsModule_ProvideHomeFeedApiClientFactory(module);
  }

  public static HomeFeedApiClient provideHomeFeedApiClient(ExternalApiClientsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeFeedApiClient());
  }
}
