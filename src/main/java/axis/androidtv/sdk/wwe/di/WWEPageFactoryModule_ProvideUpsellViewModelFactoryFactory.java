/*
 * Supplies an UpsellViewModelFactory by handing a ContentActions to the module's
 * provideUpsellViewModelFactory method through the static helper; the ContentActions is fetched
 * from its provider on each get call. create builds the factory from the module and the provider,
 * and the static helper also serves callers that already hold a ContentActions.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.wwe.ui.upsell.viewmodel.UpsellViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEPageFactoryModule_ProvideUpsellViewModelFactoryFactory implements Factory<UpsellViewModelFactory> {
  private final WWEPageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public WWEPageFactoryModule_ProvideUpsellViewModelFactoryFactory(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public UpsellViewModelFactory get() {
    return provideUpsellViewModelFactory(module, contentActionsProvider.get());
  }

  public static WWEPageFactoryModule_ProvideUpsellViewModelFactoryFactory create(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    return new WWEPageFactoryModule_ProvideUpsellViewModelFactoryFactory(module, contentActionsProvider);
  }

  public static UpsellViewModelFactory provideUpsellViewModelFactory(WWEPageFactoryModule instance, ContentActions contentActions) {
    // checkNotNullFromProvides turns a null from the module into an immediate exception, so the
    // failure shows where the value is provided.
    return Preconditions.checkNotNullFromProvides(instance.provideUpsellViewModelFactory(contentActions));
  }
}
