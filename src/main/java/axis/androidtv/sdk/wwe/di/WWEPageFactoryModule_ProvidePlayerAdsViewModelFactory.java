/*
 * Provides a PlayerAdsViewModel by calling the module's providePlayerAdsViewModel, which needs no
 * other bindings. The module is the only state kept.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.wwe.shared.ui.player.viewmodel.PlayerAdsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WWEPageFactoryModule_ProvidePlayerAdsViewModelFactory implements Factory<PlayerAdsViewModel> {
  private final WWEPageFactoryModule module;

  public WWEPageFactoryModule_ProvidePlayerAdsViewModelFactory(WWEPageFactoryModule module) {
    this.module = module;
  }

  @Override
  public PlayerAdsViewModel get() {
    // Goes through the static helper so both paths share one null check.
    return providePlayerAdsViewModel(module);
  }

  public static WWEPageFactoryModule_ProvidePlayerAdsViewModelFactory create(WWEPageFactoryModule module) {
    return new WWEPageFactoryModule_ProvidePlayerAdsViewModelFactory(module);
  }

  public static PlayerAdsViewModel providePlayerAdsViewModel(WWEPageFactoryModule instance) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerAdsViewModel());
  }
}
