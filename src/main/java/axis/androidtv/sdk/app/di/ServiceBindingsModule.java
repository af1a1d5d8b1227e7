package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.app.AppClosedEventService;

import dagger.android.ContributesAndroidInjector;

/**
 * Gives each service its own injector subcomponent, so it can inject itself through
 * AndroidInjection.
 */
@dagger.Module
abstract class ServiceBindingsModule {

    @ContributesAndroidInjector
    abstract AppClosedEventService appClosedEventService();
}
