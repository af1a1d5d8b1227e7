/*
 * Assembles an ExternalApiClients holder from four client providers and the module. On each get,
 * it pulls one client from every provider and passes them to the module's
 * provideExternalApiClients. A null result from the module is turned into an exception. Nothing is
 * cached in this factory, so every get call fetches from all four providers and invokes the module
 * again.
 */
package axis.android.sdk.wwe.shared.di;

import com.api.dice.dice.DiceApiClient;
import com.api.homefeed.client.HomeFeedApiClient;
import com.api.wwelicensed.licensed.LicensedApiClient;
import com.api.wwelocation.location.LocationApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalApiClientsModule_ProvideExternalApiClientsFactory implements Factory<ExternalApiClients> {
  private final ExternalApiClientsModule module;

  private final Provider<DiceApiClient> diceApiClientProvider;

  private final Provider<HomeFeedApiClient> homeFeedApiClientProvider;

  private final Provider<LocationApiClient> locationApiClientProvider;

  private final Provider<LicensedApiClient> licenseApiClientProvider;

  public ExternalApiClientsModule_ProvideExternalApiClientsFactory(
      ExternalApiClientsModule module, Provider<DiceApiClient> diceApiClientProvider,
      Provider<HomeFeedApiClient> homeFeedApiClientProvider,
      Provider<LocationApiClient> locationApiClientProvider,
      Provider<LicensedApiClient> licenseApiClientProvider) {
    // The providers are only stored here; nothing is fetched until get runs.
    this.module = module;
    this.diceApiClientProvider = diceApiClientProvider;
    this.homeFeedApiClientProvider = homeFeedApiClientProvider;
    this.locationApiClientProvider = locationApiClientProvider;
    this.licenseApiClientProvider = licenseApiClientProvider;
  }

  @Override
  public ExternalApiClients get() {
    // The providers are called in argument order, so any work done to build the clients happens
    // for the Dice client first and for the licensed client last.
    return provideExternalApiClients(module, diceApiClientProvider.get(),
        homeFeedApiClientProvider.get(), locationApiClientProvider.get(), licenseApiClientProvider.get());
  }

  public static ExternalApiClientsModule_ProvideExternalApiClientsFactory create(
      ExternalApiClientsModule module, Provider<DiceApiClient> diceApiClientProvider,
      Provider<HomeFeedApiClient> homeFeedApiClientProvider,
      Provider<LocationApiClient> locationApiClientProvider,
      Provider<LicensedApiClient> licenseApiClientProvider) {
    return new ExternalApiClientsModule_ProvideExternalApiClientsFactory(module, diceApiClientProvider, homeFeedApiClientProvider, locationApiClientProvider, licenseApiClientProvider);
  }

  /**
   * Runs the module's provision directly with clients the caller has already built, skipping the
   * providers; the same null check applies.
   */
  public static ExternalApiClients provideExternalApiClients(ExternalApiClientsModule instance,
                                                             DiceApiClient diceApiClient, HomeFeedApiClient homeFeedApiClient,
                                                             LocationApiClient locationApiClient, LicensedApiClient licenseApiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalApiClients(diceApiClient, homeFeedApiClient, locationApiClient, licenseApiClient));
  }
}
