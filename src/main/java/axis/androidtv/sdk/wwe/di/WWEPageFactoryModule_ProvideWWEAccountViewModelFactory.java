/*
 * Supplies a WWEAccountViewModel. Each get call fetches a ContentActions from its provider and
 * passes it, with the held module, to provideWWEAccountViewModel, which calls the module's method
 * of that name. This factory keeps no instance of its own; any sharing comes from the module or
 * the provider.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.wwe.ui.profile.account.viewmodel.WWEAccountViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEPageFactoryModule_ProvideWWEAccountViewModelFactory implements Factory<WWEAccountViewModel> {
  private final WWEPageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public WWEPageFactoryModule_ProvideWWEAccountViewModelFactory(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public WWEAccountViewModel get() {
    return provideWWEAccountViewModel(module, contentActionsProvider.get());
  }

  public static WWEPageFactoryModule_ProvideWWEAccountViewModelFactory create(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    return new WWEPageFactoryModule_ProvideWWEAccountViewModelFactory(module, contentActionsProvider);
  }

  public static WWEAccountViewModel provideWWEAccountViewModel(WWEPageFactoryModule instance, ContentActions contentActions) {
    // A null result throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWWEAccountViewModel(contentActions));
  }
}
