/*
 * Dagger factory that supplies a LanguageViewModel by calling LanguageModule's provider method. It
 * holds the module and providers for the two dependencies, resolves them only when get is called,
 * and routes the call through a static helper that rejects a null result. create and the
 * constructor only store their arguments.
 */
package axis.androidtv.sdk.app.multilingual.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageModule_ProvideLanguageViewModelFactory
    implements Factory<LanguageViewModel> {
  private final LanguageModule module;

  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LanguageModule_ProvideLanguageViewModelFactory(
      LanguageModule module,
      Provider<ConfigActions> configActionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.configActionsProvider = configActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Both dependencies are fetched from their providers on every call, so each get produces a fresh
   * view model from whatever the providers return at that moment.
   */
  @Override
  public LanguageViewModel get() {
    return provideLanguageViewModel(
        module, configActionsProvider.get(), sessionManagerProvider.get());
  }

  public static LanguageModule_ProvideLanguageViewModelFactory create(
      LanguageModule module,
      Provider<ConfigActions> configActionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LanguageModule_ProvideLanguageViewModelFactory(
        module, configActionsProvider, sessionManagerProvider);
  }

  /**
   * Throws if the module method returns null, so callers of get never receive a null view model.
   */
  public static LanguageViewModel provideLanguageViewModel(
      LanguageModule instance, ConfigActions configActions, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideLanguageViewModel(configActions, sessionManager));
  }
}
