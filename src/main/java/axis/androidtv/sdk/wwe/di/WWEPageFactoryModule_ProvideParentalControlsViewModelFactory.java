/*
 * Supplies a ParentalControlsViewModel by calling the module's dependency-free
 * provideParentalControlsViewModel each time get is called. The instance holds only the module.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.viewmodel.ParentalControlsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WWEPageFactoryModule_ProvideParentalControlsViewModelFactory implements Factory<ParentalControlsViewModel> {
  private final WWEPageFactoryModule module;

  public WWEPageFactoryModule_ProvideParentalControlsViewModelFactory(WWEPageFactoryModule module) {
    this.module = module;
  }

  @Override
  public ParentalControlsViewModel get() {
    // Delegates to the static method, so code holding only the module can get the same
    // null-checked result without a factory instance.
    return provideParentalControlsViewModel(module);
  }

  public static WWEPageFactoryModule_ProvideParentalControlsViewModelFactory create(WWEPageFactoryModule module) {
    return new WWEPageFactoryModule_ProvideParentalControlsViewModelFactory(module);
  }

  public static ParentalControlsViewModel provideParentalControlsViewModel(WWEPageFactoryModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideParentalControlsViewModel());
  }
}
