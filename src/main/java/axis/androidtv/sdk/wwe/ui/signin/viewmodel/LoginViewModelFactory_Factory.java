/*
 * Dagger factory for LoginViewModelFactory. get pulls a ContentActions from the provider on each
 * call and passes it to newInstance. The static create and newInstance methods let a component
 * build either the factory or the object without calling the constructors itself.
 */
package axis.androidtv.sdk.wwe.ui.signin.viewmodel;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelFactory_Factory implements Factory<LoginViewModelFactory> {
  private final Provider<ContentActions> contentActionsProvider;

  public LoginViewModelFactory_Factory(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public LoginViewModelFactory get() {
    return newInstance(contentActionsProvider.get());
  }

  public static LoginViewModelFactory_Factory create(
      Provider<ContentActions> contentActionsProvider) {
    return new LoginViewModelFactory_Factory(contentActionsProvider);
  }

  public static LoginViewModelFactory newInstance(ContentActions contentActions) {
    return new LoginViewModelFactory(contentActions);
  }
}
