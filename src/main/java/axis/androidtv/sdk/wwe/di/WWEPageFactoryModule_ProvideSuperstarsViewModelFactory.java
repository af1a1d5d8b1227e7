/*
 * Supplies a SuperstarsViewModel by fetching a ContentActions from its provider on each get call
 * and passing it to the module's provideSuperstarsViewModel method. create wires the module and
 * the provider once, and the static helper can be called with a ready ContentActions.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.wwe.ui.superstar.viewmodel.SuperstarsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEPageFactoryModule_ProvideSuperstarsViewModelFactory implements Factory<SuperstarsViewModel> {
  private final WWEPageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public WWEPageFactoryModule_ProvideSuperstarsViewModelFactory(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public SuperstarsViewModel get() {
    return provideSuperstarsViewModel(module, contentActionsProvider.get());
  }

  public static WWEPageFactoryModule_ProvideSuperstarsViewModelFactory create(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    return new WWEPageFactoryModule_ProvideSuperstarsViewModelFactory(module, contentActionsProvider);
  }

  public static SuperstarsViewModel provideSuperstarsViewModel(WWEPageFactoryModule instance, ContentActions contentActions) {
    // Preconditions.checkNotNullFromProvides throws if the module returns null, so no null view
    // model is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSuperstarsViewModel(contentActions));
  }
}
