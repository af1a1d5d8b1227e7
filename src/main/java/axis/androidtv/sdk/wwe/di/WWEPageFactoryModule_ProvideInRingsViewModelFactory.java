/*
 * Supplies a BaseLandingViewModel by calling the module's provideInRingsViewModel with a
 * ContentActions taken from the injected provider. The constructor and create only store the
 * module and the provider. All the work happens in get, which calls the module method again on
 * every call.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.wwe.ui.landing.viewmodel.BaseLandingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEPageFactoryModule_ProvideInRingsViewModelFactory implements Factory<BaseLandingViewModel> {
  private final WWEPageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public WWEPageFactoryModule_ProvideInRingsViewModelFactory(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public BaseLandingViewModel get() {
    // Each call fetches a ContentActions from the provider first and then invokes the module
    // method with it.
    return provideInRingsViewModel(module, contentActionsProvider.get());
  }

  public static WWEPageFactoryModule_ProvideInRingsViewModelFactory create(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    return new WWEPageFactoryModule_ProvideInRingsViewModelFactory(module, contentActionsProvider);
  }

  public static BaseLandingViewModel provideInRingsViewModel(WWEPageFactoryModule instance, ContentActions contentActions) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInRingsViewModel(contentActions));
  }
}
