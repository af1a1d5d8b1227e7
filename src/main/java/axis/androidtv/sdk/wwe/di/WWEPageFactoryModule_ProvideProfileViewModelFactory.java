/*
 * Builds a ProfileViewModel by feeding the module's provideProfileViewModel one ContentActions and
 * one ConfigActions, each taken from its own provider. The constructor and create only store the
 * module and the two providers. Each get call reads both providers again and invokes the module
 * method with their values.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.wwe.ui.profile.ProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEPageFactoryModule_ProvideProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final WWEPageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ConfigActions> configActionsProvider;

  public WWEPageFactoryModule_ProvideProfileViewModelFactory(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider, Provider<ConfigActions> configActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.configActionsProvider = configActionsProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Java evaluates arguments left to right, so contentActionsProvider.get() runs before
    // configActionsProvider.get(). Both are fetched afresh on every call rather than held in
    // fields.
    return provideProfileViewModel(module, contentActionsProvider.get(), configActionsProvider.get());
  }

  /**
   * The argument order must match the constructor: module, then the ContentActions provider, then
   * the ConfigActions provider.
   */
  public static WWEPageFactoryModule_ProvideProfileViewModelFactory create(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider, Provider<ConfigActions> configActionsProvider) {
    return new WWEPageFactoryModule_ProvideProfileViewModelFactory(module, contentActionsProvider, configActionsProvider);
  }

  public static ProfileViewModel provideProfileViewModel(WWEPageFactoryModule instance, ContentActions contentActions, ConfigActions configActions) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileViewModel(contentActions, configActions));
  }
}
