/*
 * Adapts WWEPageFactoryModule.choosePlanViewModelFactory to Dagger's Factory interface. An
 * instance keeps the module and a ContentActions provider, and each get() pulls a ContentActions
 * and calls the module method through the static helper. That helper throws NullPointerException
 * if the module returns null, so null never enters the graph.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.wwe.ui.chooseplan.viewmodel.ChoosePlanViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEPageFactoryModule_ChoosePlanViewModelFactoryFactory implements Factory<ChoosePlanViewModelFactory> {
  private final WWEPageFactoryModule module;

  /**
   * Kept as a Provider so ContentActions is resolved at each get(), not when this factory is
   * built.
   */
  private final Provider<ContentActions> contentActionsProvider;

  public WWEPageFactoryModule_ChoosePlanViewModelFactoryFactory(WWEPageFactoryModule module,
      Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public ChoosePlanViewModelFactory get() {
    // Nothing is cached here: two get() calls run the module method twice and return two separate
    // factories.
    return choosePlanViewModelFactory(module, contentActionsProvider.get());
  }

  public static WWEPageFactoryModule_ChoosePlanViewModelFactoryFactory create(
      WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    return new WWEPageFactoryModule_ChoosePlanViewModelFactoryFactory(module, contentActionsProvider);
  }

  public static ChoosePlanViewModelFactory choosePlanViewModelFactory(WWEPageFactoryModule instance,
      ContentActions contentActions) {
    return Preconditions.checkNotNullFromProvides(instance.choosePlanViewModelFactory(contentActions));
  }
}
