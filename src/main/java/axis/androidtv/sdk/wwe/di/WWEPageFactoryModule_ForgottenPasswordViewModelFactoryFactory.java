/*
 * Wraps the module's forgottenPasswordViewModelFactory binding as a Dagger Factory. The
 * constructor or create() stores the module and a ContentActions provider. get() then fetches
 * ContentActions and delegates to the static helper, which null-checks the module's result.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.wwe.ui.forgotten_password.viewmodel.ForgottenPasswordViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEPageFactoryModule_ForgottenPasswordViewModelFactoryFactory implements Factory<ForgottenPasswordViewModelFactory> {
  private final WWEPageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  /**
   * Stores both arguments without checking them; a null module only surfaces as an exception at
   * the first get().
   */
  public WWEPageFactoryModule_ForgottenPasswordViewModelFactoryFactory(WWEPageFactoryModule module,
      Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public ForgottenPasswordViewModelFactory get() {
    return forgottenPasswordViewModelFactory(module, contentActionsProvider.get());
  }

  public static WWEPageFactoryModule_ForgottenPasswordViewModelFactoryFactory create(
      WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    return new WWEPageFactoryModule_ForgottenPasswordViewModelFactoryFactory(module, contentActionsProvider);
  }

  /**
   * Usable without a Provider when a ContentActions is already in hand. The module method is
   * package-private, so this helper has to sit in the same package.
   */
  public static ForgottenPasswordViewModelFactory forgottenPasswordViewModelFactory(
      WWEPageFactoryModule instance, ContentActions contentActions) {
    return Preconditions.checkNotNullFromProvides(instance.forgottenPasswordViewModelFactory(contentActions));
  }
}
