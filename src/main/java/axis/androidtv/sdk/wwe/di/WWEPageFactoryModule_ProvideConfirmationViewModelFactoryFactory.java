/*
 * Turns the module's provideConfirmationViewModelFactory into a Dagger Factory. Construction
 * captures the module and a ContentActions provider. Each get() resolves ContentActions and passes
 * it through the static helper, which refuses a null result from the module.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.wwe.ui.confirmation.viewmodel.ConfirmationViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEPageFactoryModule_ProvideConfirmationViewModelFactoryFactory implements Factory<ConfirmationViewModelFactory> {
  private final WWEPageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  /**
   * The module reference is needed because the provider method is an instance method, not static.
   */
  public WWEPageFactoryModule_ProvideConfirmationViewModelFactoryFactory(WWEPageFactoryModule module,
      Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public ConfirmationViewModelFactory get() {
    return provideConfirmationViewModelFactory(module, contentActionsProvider.get());
  }

  /**
   * Same as calling the constructor; it exists so callers can build the factory without naming the
   * constructor.
   */
  public static WWEPageFactoryModule_ProvideConfirmationViewModelFactoryFactory create(
      WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    return new WWEPageFactoryModule_ProvideConfirmationViewModelFactoryFactory(module, contentActionsProvider);
  }

  public static ConfirmationViewModelFactory provideConfirmationViewModelFactory(
      WWEPageFactoryModule instance, ContentActions contentActions) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so a broken provider
    // fails at this point instead of later at use.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmationViewModelFactory(contentActions));
  }
}
