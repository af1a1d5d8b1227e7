/*
 * Declares how the media source factory and the Factories holder are built, each as a singleton
 * within its component. The media source factory receives the application given to this module's
 * constructor, and the holder simply wraps that factory.
 */
package axis.android.sdk.wwe.shared.di;

import android.app.Application;

import axis.android.sdk.wwe.shared.ui.player.mediasource.MediaSourceFactory;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class FactoriesModule {
  private Application application;

  public FactoriesModule(Application application) {
    this.application = application;
  }

  @Singleton
  @Provides
  MediaSourceFactory provideMediaSourceFactory() {
    return new MediaSourceFactory(application);
  }

  @Singleton
  @Provides
  Factories provideFactories(MediaSourceFactory mediaSourceFactory) {
    return new Factories(mediaSourceFactory);
  }
}
