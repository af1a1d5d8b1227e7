/*
 * Supplies a LicensedApiClient: every get delegates to the module's provideLicensedApiClient,
 * which picks its key by device form, and a null result throws. Nothing is cached here. The static
 * create and provision methods offer the same path without holding a factory instance.
 */
package axis.android.sdk.wwe.shared.di;

import com.api.wwelicensed.licensed.LicensedApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalApiClientsModule_ProvideLicensedApiClientFactory implements Factory<LicensedApiClient> {
  private final ExternalApiClientsModule module;

  public ExternalApiClientsModule_ProvideLicensedApiClientFactory(ExternalApiClientsModule module) {
    this.module = module;
  }

  @Override
  public LicensedApiClient get() {
    return provideLicensedApiClient(module);
  }

  public static ExternalApiClientsModule_ProvideLicensedApiClientFactory create(
      ExternalApiClientsModule module) {
    return new ExternalApiClientsModule_ProvideLicensedApiClientFactory(module);
  }

  public static LicensedApiClient provideLicensedApiClient(ExternalApiClientsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLicensedApiClient());
  }
}
