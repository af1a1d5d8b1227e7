/*
 * Adapts the module's provideContinueWatchingViewModelFactory method to Dagger's Factory
 * interface. The component builds an instance through create, passing the module and a
 * ContentActions provider. Each get call pulls a ContentActions from that provider and passes it
 * to the module method. Nothing is cached at this level.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.ui.profile.continuewatching.viewmodel.ContinueWatchingViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEPageFactoryModule_ProvideContinueWatchingViewModelFactoryFactory implements Factory<ContinueWatchingViewModelFactory> {
  private final WWEPageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public WWEPageFactoryModule_ProvideContinueWatchingViewModelFactoryFactory(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public ContinueWatchingViewModelFactory get() {
    // The provider is read at call time, not at construction, so ContentActions is resolved only
    // when a result is requested.
    return provideContinueWatchingViewModelFactory(module, contentActionsProvider.get());
  }

  public static WWEPageFactoryModule_ProvideContinueWatchingViewModelFactoryFactory create(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    return new WWEPageFactoryModule_ProvideContinueWatchingViewModelFactoryFactory(module, contentActionsProvider);
  }

  public static ContinueWatchingViewModelFactory provideContinueWatchingViewModelFactory(WWEPageFactoryModule instance, ContentActions contentActions) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideContinueWatchingViewModelFactory(contentActions));
  }
}
