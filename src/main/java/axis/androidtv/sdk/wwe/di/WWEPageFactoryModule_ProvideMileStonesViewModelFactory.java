/*
 * Provides a MilestonesViewModel by delegating to the module's provideMileStonesViewModel, which
 * takes no dependencies. Each get call invokes that method again.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.MilestonesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WWEPageFactoryModule_ProvideMileStonesViewModelFactory implements Factory<MilestonesViewModel> {
  private final WWEPageFactoryModule module;

  public WWEPageFactoryModule_ProvideMileStonesViewModelFactory(WWEPageFactoryModule module) {
    this.module = module;
  }

  @Override
  public MilestonesViewModel get() {
    return provideMileStonesViewModel(module);
  }

  /**
   * Static entry point the component uses to wrap the module in this factory.
   */
  public static WWEPageFactoryModule_ProvideMileStonesViewModelFactory create(WWEPageFactoryModule module) {
    return new WWEPageFactoryModule_ProvideMileStonesViewModelFactory(module);
  }

  public static MilestonesViewModel provideMileStonesViewModel(WWEPageFactoryModule instance) {
    // A null result from the module causes a NullPointerException here rather than being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMileStonesViewModel());
  }
}
