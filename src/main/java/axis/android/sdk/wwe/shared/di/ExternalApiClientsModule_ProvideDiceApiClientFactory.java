/*
 * Supplies the Dice API client by calling the module's provideDiceApiClient on each get, with no
 * caching at this level, and throws if the module returns null. The static provision method
 * performs the same call for a given module without a factory instance.
 */
package axis.android.sdk.wwe.shared.di;

import com.api.dice.dice.DiceApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalApiClientsModule_ProvideDiceApiClientFactory implements Factory<DiceApiClient> {
  private final ExternalApiClientsModule module;

  public ExternalApiClientsModule_ProvideDiceApiClientFactory(ExternalApiClientsModule module) {
    this.module = module;
  }

  @Override
  public DiceApiClient get() {
    return provideDiceApiClient(module);
  }

  public static ExternalApiClientsModule_ProvideDiceApiClientFactory create(ExternalApiClientsModule module) {
    return new ExternalApiClientsModule_ProvideDiceApiClientFactory(module);
  }

  public static DiceApiClient provideDiceApiClient(ExternalApiClientsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiceApiClient());
  }
}
