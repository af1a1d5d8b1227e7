/*
 * Declares the activity types that can receive members injection. Each @ContributesAndroidInjector
 * method makes Dagger set up an injector subcomponent for that activity. Each injector is keyed by
 * the activity's class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.player.PlayerActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract class ActivityBindingsModule {

    @ContributesAndroidInjector
    abstract MainActivity mainActivity();

    @ContributesAndroidInjector
    abstract BaseApptvActivity baseApptvActivity();

    @ContributesAndroidInjector
    abstract PlayerActivity playerActivity();
}
