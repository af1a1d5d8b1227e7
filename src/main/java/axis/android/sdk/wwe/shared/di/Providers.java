/*
 * Holds one process-wide Providers object in a static field so that code without injection can
 * reach seven providers through static getters. Providers.init must run before any getter is
 * called, or the getter throws IllegalStateException. Calling init again swaps in the new object:
 * later getter calls return the new set, while references already fetched keep pointing at the old
 * providers. Each instance just keeps the seven providers passed to its constructor.
 */
package axis.android.sdk.wwe.shared.di;

import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.providers.live.LiveDetailsProvider;
import axis.android.sdk.wwe.shared.providers.mylist.BookmarkProvider;
import axis.android.sdk.wwe.shared.providers.playbacksettings.PlaybackSettingsProvider;
import axis.android.sdk.wwe.shared.providers.superstars.SuperstarDetailsProvider;
import axis.android.sdk.wwe.shared.providers.system.SystemPropertiesProvider;
import axis.android.sdk.wwe.shared.providers.userprefs.UserPrefsProvider;

import javax.inject.Singleton;

/**
 * The root providers class. This is the entry for all providers
 */
@Singleton
public class Providers {

    /**
     * Guards writes to instance in init; reads in getInstance do not take this lock.
     */
    private static final Object lock = new Object();
    private static Providers instance;

    /**
     * These fields are package-private and assigned only by the constructor; the static getters
     * read them through whichever instance is current.
     */
    PlaybackSettingsProvider playbackSettingsProvider;
    AuthProvider authProvider;
    SuperstarDetailsProvider superstarDetailsProvider;
    UserPrefsProvider userPrefsProvider;
    LiveDetailsProvider liveDetailsProvider;
    SystemPropertiesProvider systemPropertiesProvider;
    BookmarkProvider bookmarkProvider;

    /**
     * Initializes providers object.
     *
     * @param providers providers object to init the factory with
     */
    public static void init(Providers providers) {
        // Assignments are serialized through lock, so concurrent init calls leave exactly one of
        // the passed objects in place.
        synchronized (lock) {
            instance = providers;
        }
    }

    private static Providers getInstance() {
        // The static is read once into a local so that the null check and the returned value use
        // the same reference, even if init runs in between.
        Providers instance = Providers.instance;
        if (instance == null) {
            // Example: with no prior init, the message reads "Providers not initialized", built
            // from the simple class name.
            throw new IllegalStateException(Providers.class.getSimpleName() + " not initialized");
        }
        return instance;
    }

    /** Get {@link PlaybackSettingsProvider} */
    public static PlaybackSettingsProvider getPlaybackSettingsProvider() {
        // Each getter resolves the current instance first, so it throws before init. Otherwise it
        // returns whatever was passed to the constructor for that slot, null included.
        return getInstance().playbackSettingsProvider;
    }

    /** Get {@link AuthProvider} */
    public static AuthProvider getAuthProvider() {
        return getInstance().authProvider;
    }

    /** Get {@link SuperstarDetailsProvider}. */
    public static SuperstarDetailsProvider getSuperstarDetailsProvider() {
        return getInstance().superstarDetailsProvider;
    }

    /** Get {@link UserPrefsProvider}. */
    public static UserPrefsProvider getUserPrefsProvider() {
        return getInstance().userPrefsProvider;
    }

    /** Get {@link LiveDetailsProvider}. */
    public static LiveDetailsProvider getLiveDetailsProvider() {
        return getInstance().liveDetailsProvider;
    }

    /** Get {@link SystemPropertiesProvider}. */
    public static SystemPropertiesProvider getSystemPropertiesManager() {
        return getInstance().systemPropertiesProvider;
    }

    /** Get {@link BookmarkProvider}. */
    public static BookmarkProvider getBookmarkProvider() {
        return getInstance().bookmarkProvider;
    }

    /** Constructor. */
    public Providers(PlaybackSettingsProvider playbackSettingsProvider, AuthProvider authProvider,
                     SuperstarDetailsProvider superstarDetailsProvider, UserPrefsProvider userPrefsProvider,
                     LiveDetailsProvider liveDetailsProvider, SystemPropertiesProvider systemPropertiesProvider,
                     BookmarkProvider bookmarkProvider) {
        this.playbackSettingsProvider = playbackSettingsProvider;
        this.authProvider = authProvider;

        this.superstarDetailsProvider = superstarDetailsProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.liveDetailsProvider = liveDetailsProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
        this.bookmarkProvider = bookmarkProvider;
    }
}
