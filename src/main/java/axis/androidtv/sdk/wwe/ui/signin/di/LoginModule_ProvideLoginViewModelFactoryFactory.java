/*
 * Dagger Factory that builds a LoginViewModelFactory on each get(), drawing ContentActions from
 * its provider and delegating to the module method.
 */
package axis.androidtv.sdk.wwe.ui.signin.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.wwe.ui.signin.viewmodel.LoginViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginViewModelFactoryFactory implements Factory<LoginViewModelFactory> {
  private final LoginModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public LoginModule_ProvideLoginViewModelFactoryFactory(LoginModule module,
      Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public LoginViewModelFactory get() {
    // The provider is asked on each call, so its own scoping decides whether repeated get() calls
    // see the same ContentActions.
    return provideLoginViewModelFactory(module, contentActionsProvider.get());
  }

  public static LoginModule_ProvideLoginViewModelFactoryFactory create(LoginModule module,
      Provider<ContentActions> contentActionsProvider) {
    return new LoginModule_ProvideLoginViewModelFactoryFactory(module, contentActionsProvider);
  }

  public static LoginViewModelFactory provideLoginViewModelFactory(LoginModule instance,
      ContentActions contentActions) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModelFactory(contentActions));
  }
}
