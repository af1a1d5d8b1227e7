/*
 * Supplies the Providers aggregate by resolving all seven provider bindings from their Provider
 * handles and passing them to ProvidersModule.provideProviders. Whether those seven objects are
 * shared with other injection sites depends on what the handles return. get itself does not cache
 * and builds a new Providers on each call. The static provideProviders does the same work for
 * callers that already hold the seven objects.
 */
package axis.android.sdk.wwe.shared.di;

import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.providers.live.LiveDetailsProvider;
import axis.android.sdk.wwe.shared.providers.mylist.BookmarkProvider;
import axis.android.sdk.wwe.shared.providers.playbacksettings.PlaybackSettingsProvider;
import axis.android.sdk.wwe.shared.providers.superstars.SuperstarDetailsProvider;
import axis.android.sdk.wwe.shared.providers.system.SystemPropertiesProvider;
import axis.android.sdk.wwe.shared.providers.userprefs.UserPrefsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvideProvidersFactory implements Factory<Providers> {
  private final ProvidersModule module;

  /**
   * Each field is a handle, not the provider itself, so nothing is resolved until get runs.
   */
  private final Provider<PlaybackSettingsProvider> playbackSettingsProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<SuperstarDetailsProvider> superstarDetailsProvider;

  private final Provider<UserPrefsProvider> userPrefsProvider;

  private final Provider<LiveDetailsProvider> liveDetailsProvider;

  private final Provider<SystemPropertiesProvider> systemPropertiesProvider;

  private final Provider<BookmarkProvider> bookmarkProvider;

  public ProvidersModule_ProvideProvidersFactory(
      ProvidersModule module,
      Provider<PlaybackSettingsProvider> playbackSettingsProvider,
      Provider<AuthProvider> authProvider,
      Provider<SuperstarDetailsProvider> superstarDetailsProvider,
      Provider<UserPrefsProvider> userPrefsProvider,
      Provider<LiveDetailsProvider> liveDetailsProvider,
      Provider<SystemPropertiesProvider> systemPropertiesProvider,
      Provider<BookmarkProvider> bookmarkProvider) {
    // The module is kept because provideProviders is an instance method on ProvidersModule.
    this.module = module;
    this.playbackSettingsProvider = playbackSettingsProvider;
    this.authProvider = authProvider;
    this.superstarDetailsProvider = superstarDetailsProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.liveDetailsProvider = liveDetailsProvider;
    this.systemPropertiesProvider = systemPropertiesProvider;
    this.bookmarkProvider = bookmarkProvider;
  }

  @Override
  public Providers get() {
    // Resolution follows the constructor order of Providers: playback settings, auth, superstar
    // details, user prefs, live details, system properties, bookmark. Java evaluates arguments
    // left to right, so an exception from the auth lookup, for example, means superstar details
    // and the four after it are never requested.
    return provideProviders(
        module,
        playbackSettingsProvider.get(),
        authProvider.get(),
        superstarDetailsProvider.get(),
        userPrefsProvider.get(),
        liveDetailsProvider.get(),
        systemPropertiesProvider.get(),
        bookmarkProvider.get());
  }

  public static ProvidersModule_ProvideProvidersFactory create(
      ProvidersModule module,
      Provider<PlaybackSettingsProvider> playbackSettingsProvider,
      Provider<AuthProvider> authProvider,
      Provider<SuperstarDetailsProvider> superstarDetailsProvider,
      Provider<UserPrefsProvider> userPrefsProvider,
      Provider<LiveDetailsProvider> liveDetailsProvider,
      Provider<SystemPropertiesProvider> systemPropertiesProvider,
      Provider<BookmarkProvider> bookmarkProvider) {
    // create takes the same eight arguments as the constructor and forwards them unchanged.
    return new ProvidersModule_ProvideProvidersFactory(
        module,
        playbackSettingsProvider,
        authProvider,
        superstarDetailsProvider,
        userPrefsProvider,
        liveDetailsProvider,
        systemPropertiesProvider,
        bookmarkProvider);
  }

  public static Providers provideProviders(
      ProvidersModule instance,
      PlaybackSettingsProvider playbackSettingsProvider,
      AuthProvider authProvider,
      SuperstarDetailsProvider superstarDetailsProvider,
      UserPrefsProvider userPrefsProvider,
      LiveDetailsProvider liveDetailsProvider,
      SystemPropertiesProvider systemPropertiesProvider,
      BookmarkProvider bookmarkProvider) {
    // A null from the module method is rejected with an exception.
    // ProvidersModule.provideProviders returns a newly constructed object, so this check passes
    // for it.
    return Preconditions.checkNotNullFromProvides(
        instance.provideProviders(
            playbackSettingsProvider,
            authProvider,
            superstarDetailsProvider,
            userPrefsProvider,
            liveDetailsProvider,
            systemPropertiesProvider,
            bookmarkProvider));
  }
}
