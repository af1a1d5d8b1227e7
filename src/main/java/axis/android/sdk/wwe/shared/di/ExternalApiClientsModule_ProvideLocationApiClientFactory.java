/*
 * Supplies a LocationApiClient: every get delegates to the module's provideLocationApiClient,
 * which picks its key by device form, and a null result throws. Nothing is cached here. The static
 * create and provision methods offer the same path without holding a factory instance.
 */
package axis.android.sdk.wwe.shared.di;

import com.api.wwelocation.location.LocationApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalApiClientsModule_ProvideLocationApiClientFactory implements Factory<LocationApiClient> {
  private final ExternalApiClientsModule module;

  public ExternalApiClientsModule_ProvideLocationApiClientFactory(ExternalApiClientsModule module) {
    this.module = module;
  }

  @Override
  public LocationApiClient get() {
    return provideLocationApiClient(module);
  }

  public static ExternalApiClientsModule_ProvideLocationApiClientFactory create(
      ExternalApiClientsModule module) {
    return new ExternalApiClientsModule_ProvideLocationApiClientFactory(module);
  }

  public static LocationApiClient provideLocationApiClient(ExternalApiClientsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationApiClient());
  }
}
