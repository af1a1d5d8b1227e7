/*
 * Registers NextEpisodeFragment with dagger.android. The nested subcomponent is installed by the
 * module annotation, and its factory is exposed in the class-keyed injector map so the fragment
 * can have its fields injected.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.player.NextEpisodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_NextEpisodeFragment {
    private FragmentBindingsModule_NextEpisodeFragment() {

    }

    /**
     * The map key ties this factory to NextEpisodeFragment.class; the wildcard return type lets it
     * sit beside factories for other classes.
     */
    @Binds
    @IntoMap
    @ClassKey(NextEpisodeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NextEpisodeFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface NextEpisodeFragmentSubcomponent extends AndroidInjector<NextEpisodeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NextEpisodeFragment> {
        }
    }
}
