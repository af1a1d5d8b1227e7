/*
 * Supplies a TombstoneOverlayViewModelFactory. get pulls a ContentActions from its provider each
 * time and routes it through the static helper to the module's
 * provideTombstoneOverlayViewModelFactory method. The module instance given to the constructor or
 * to create is held for the factory's life and reused on every call.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.wwe.ui.partner.viewmodel.TombstoneOverlayViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEPageFactoryModule_ProvideTombstoneOverlayViewModelFactoryFactory implements Factory<TombstoneOverlayViewModelFactory> {
  private final WWEPageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public WWEPageFactoryModule_ProvideTombstoneOverlayViewModelFactoryFactory(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public TombstoneOverlayViewModelFactory get() {
    // No result is cached, so each get yields whatever the module builds for the current
    // ContentActions.
    return provideTombstoneOverlayViewModelFactory(module, contentActionsProvider.get());
  }

  public static WWEPageFactoryModule_ProvideTombstoneOverlayViewModelFactoryFactory create(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    return new WWEPageFactoryModule_ProvideTombstoneOverlayViewModelFactoryFactory(module, contentActionsProvider);
  }

  public static TombstoneOverlayViewModelFactory provideTombstoneOverlayViewModelFactory(WWEPageFactoryModule instance, ContentActions contentActions) {
    // A null from the module throws here rather than later at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTombstoneOverlayViewModelFactory(contentActions));
  }
}
