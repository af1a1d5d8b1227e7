/*
 * Registers PPVShowDetailsFragment for dagger.android injection. The module names the subcomponent
 * below, and its factory is contributed to the injector map under the fragment's class, so the map
 * finds the factory when a PPVShowDetailsFragment requests injection.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.wwe.ui.show.PPVShowDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_PpvShowDetailsFragment.PPVShowDetailsFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_PpvShowDetailsFragment {
    private FragmentBindingsModule_PpvShowDetailsFragment() {

    }

    /**
     * The key is PPVShowDetailsFragment.class even though the module's name is spelled
     * PpvShowDetailsFragment; lookup depends only on the key.
     */
    @Binds
    @IntoMap
    @ClassKey(PPVShowDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PPVShowDetailsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface PPVShowDetailsFragmentSubcomponent extends AndroidInjector<PPVShowDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PPVShowDetailsFragment> {
        }
    }
}
