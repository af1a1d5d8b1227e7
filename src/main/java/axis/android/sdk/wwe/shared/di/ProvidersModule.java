/*
 * Declares how the dependency graph builds each shared provider and the Providers aggregate from
 * them. The other bindings it needs (content and config actions, API handler, ads helper, media
 * source factory) come from the included modules or elsewhere in the component. The module is
 * created with an Application, which three of the providers receive directly. Every method is
 * @Singleton, so within one component each provider is built once and the same instance is shared
 * by Providers and by any other injection site. The resulting Providers still has to be passed to
 * Providers.init for its static getters to work.
 */
package axis.android.sdk.wwe.shared.di;

import android.app.Application;

import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.page.di.PageModule;
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.providers.auth.AuthProviderImpl;
import axis.android.sdk.wwe.shared.providers.error.ErrorDialogStringProvider;
import axis.android.sdk.wwe.shared.providers.error.ErrorDialogStringProviderImpl;
import axis.android.sdk.wwe.shared.providers.live.LiveDetailsProvider;
import axis.android.sdk.wwe.shared.providers.live.LiveDetailsProviderImpl;
import axis.android.sdk.wwe.shared.providers.mylist.BookmarkProvider;
import axis.android.sdk.wwe.shared.providers.mylist.BookmarkProviderImpl;
import axis.android.sdk.wwe.shared.providers.playbacksettings.PlaybackSettingsProvider;
import axis.android.sdk.wwe.shared.providers.playbacksettings.PlaybackSettingsProviderImpl;
import axis.android.sdk.wwe.shared.providers.superstars.SuperstarDetailsProvider;
import axis.android.sdk.wwe.shared.providers.superstars.SuperstarDetailsProviderImpl;
import axis.android.sdk.wwe.shared.providers.system.SystemPropertiesProvider;
import axis.android.sdk.wwe.shared.providers.system.SystemPropertiesProviderImpl;
import axis.android.sdk.wwe.shared.providers.userprefs.UserPrefsProvider;
import axis.android.sdk.wwe.shared.providers.userprefs.UserPrefsProviderImpl;
import axis.android.sdk.wwe.shared.ui.player.mediasource.MediaSourceFactory;
import axis.android.sdk.wwe.shared.util.AdsHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/** The root module for providers in the app. */
@Module(includes = {
        ApplicationModule.class,
        FactoriesModule.class,
        ApiModule.class,
        ContentModule.class,
        PageModule.class,
        AnalyticsModule.class
})
public class ProvidersModule {

    // Passed to the superstar details, system properties and error dialog string providers, and
    // assigned only in the constructor.
    private Application application;

    /** Constructor */
    public ProvidersModule(Application application) {
        this.application = application;
    }

    /** Get an instance of {@link Providers}. */
    @Provides
    @Singleton
    Providers provideProviders(PlaybackSettingsProvider playbackSettingsProvider,
                               AuthProvider authProvider,
                               SuperstarDetailsProvider superstarDetailsProvider,
                               UserPrefsProvider userPrefsProvider,
                               LiveDetailsProvider liveDetailsProvider,
                               SystemPropertiesProvider systemPropertiesProvider,
                               BookmarkProvider bookmarkProvider) {
        // Wires the seven scoped providers into one Providers, so this object and direct
        // injections of any single provider share the same instances.
        return new Providers(playbackSettingsProvider, authProvider, superstarDetailsProvider,
                userPrefsProvider, liveDetailsProvider, systemPropertiesProvider, bookmarkProvider);
    }

    /** Get an instance of {@link PlaybackSettingsProvider}. */
    @Provides
    @Singleton
    PlaybackSettingsProvider providePlaybackSettingsProvider(MediaSourceFactory factory,
                                                             ConfigActions configActions,
                                                             ContentActions contentActions) {
        return new PlaybackSettingsProviderImpl(factory, configActions, contentActions);
    }

    /** Get an instance of {@link AuthProvider}. */
    @Provides
    @Singleton
    AuthProvider provideAuthProvider(ContentActions contentActions, ApiHandler apiHandler, AdsHelper adsHelper) {
        // ContentActions is requested by four methods here (playback settings, auth, live details,
        // bookmark); they get one shared object only if its own binding is scoped.
        return new AuthProviderImpl(contentActions,apiHandler, adsHelper);
    }

    /** Get an instance of {@link SuperstarDetailsProvider}. */
    @Provides
    @Singleton
    SuperstarDetailsProvider provideSuperstarDetailsProvider() {
        return new SuperstarDetailsProviderImpl(application);
    }

    /** Get an instance of {@link UserPrefsProvider}. */
    @Provides
    @Singleton
    UserPrefsProvider provideUserPrefsProvider() {
        // Needs no dependencies, unlike every other provider built in this module.
        return new UserPrefsProviderImpl();
    }

    /** Get an instance of {@link LiveDetailsProvider}. */
    @Provides
    @Singleton
    LiveDetailsProvider provideLiveDetailsProvider(ContentActions contentActions) {
        return new LiveDetailsProviderImpl(contentActions);
    }

    /** Get an instance of {@link SystemPropertiesProvider}. */
    @Provides
    @Singleton
    SystemPropertiesProvider provideSystemPropertiesManager() {
        // Binds SystemPropertiesProvider; the matching static getter on Providers is
        // getSystemPropertiesManager.
        return new SystemPropertiesProviderImpl(application);
    }

    /** Get an instance of {@link BookmarkProvider}. */
    @Provides
    @Singleton
    BookmarkProvider provideBookmarkProvider(ContentActions contentActions) {
        return new BookmarkProviderImpl(contentActions);
    }

    /** Get an instance of {@link ErrorDialogStringProvider}. */
    @Provides
    @Singleton
    ErrorDialogStringProvider provideErrorDialogStringProvider() {
        // This provider is not part of Providers, so it is reachable only by injection, never
        // through the static getters.
        return new ErrorDialogStringProviderImpl(application);
    }
}
