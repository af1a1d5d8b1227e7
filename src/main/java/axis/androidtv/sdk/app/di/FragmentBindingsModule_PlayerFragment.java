/*
 * Declares the dagger.android injector for PlayerFragment. The module attaches a subcomponent, and
 * the @Binds entry maps PlayerFragment.class to that subcomponent's factory, which is used
 * whenever a PlayerFragment is injected.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.player.PlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_PlayerFragment {
    private FragmentBindingsModule_PlayerFragment() {

    }

    /**
     * This is a map contribution, not a replacement: entries from other binding modules coexist as
     * long as their class keys differ.
     */
    @Binds
    @IntoMap
    @ClassKey(PlayerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlayerFragment> {
        }
    }
}
