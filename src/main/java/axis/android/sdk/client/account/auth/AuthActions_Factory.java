/*
 * Builds AuthActions for the injector. The factory keeps providers for the ApiHandler and
 * SessionManager, and each time get is called it pulls a current value from both and passes them
 * to the AuthActions constructor through newInstance.
 */
package axis.android.sdk.client.account.auth;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthActions_Factory implements Factory<AuthActions> {
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AuthActions_Factory(
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AuthActions get() {
    return newInstance(apiHandlerProvider.get(), sessionManagerProvider.get());
  }

  public static AuthActions_Factory create(
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AuthActions_Factory(apiHandlerProvider, sessionManagerProvider);
  }

  /**
   * Keeps no cached instance, so each call creates a new AuthActions.
   */
  public static AuthActions newInstance(ApiHandler apiHandler, SessionManager sessionManager) {
    return new AuthActions(apiHandler, sessionManager);
  }
}
