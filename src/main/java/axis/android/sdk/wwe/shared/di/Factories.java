/*
 * Holds one process-wide MediaSourceFactory behind static access. init stores a Factories
 * instance, and getMediaSourceFactory reads it back, throwing IllegalStateException if init has
 * not run yet. A later init call replaces the stored instance.
 */
package axis.android.sdk.wwe.shared.di;

import axis.android.sdk.wwe.shared.ui.player.mediasource.MediaSourceFactory;

import javax.inject.Singleton;

@Singleton
public final class Factories {

  MediaSourceFactory mediaSourceFactory;

  private static Factories instance;
  private static final Object lock = new Object();

  public Factories(MediaSourceFactory mediaSourceFactory) {
    this.mediaSourceFactory = mediaSourceFactory;
  }

  public static void init(Factories factories) {
    synchronized (lock) {
      instance = factories;
    }
  }

  private static Factories getInstance() {
    // The field is read once into a local, so the null check and the return use the same
    // reference.
    Factories factories = instance;
    if (factories == null) {
      throw new IllegalStateException(Factories.class.getSimpleName() +
              " not initialized");
    }
    return factories;
  }

  public static MediaSourceFactory getMediaSourceFactory() {
    return getInstance().mediaSourceFactory;
  }
}
