/*
 * Asks dagger.android to create an injector subcomponent for VideoProvider.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.launcher.search.data.VideoProvider;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
abstract class ProviderBindingsModule {

    @ContributesAndroidInjector
    abstract VideoProvider videoProvider();

}
