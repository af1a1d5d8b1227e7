/*
 * Supplies the dagger.android injector for ShowDetailsFragment. A subcomponent is declared for the
 * fragment, and its factory is bound into the class-keyed map consulted when a ShowDetailsFragment
 * requests injection.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.wwe.ui.show.ShowDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_ShowDetailsFragment.ShowDetailsFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ShowDetailsFragment {
    private FragmentBindingsModule_ShowDetailsFragment() {

    }

    /**
     * An injection request for a subclass of ShowDetailsFragment does not match this key, because
     * lookup uses the runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(ShowDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShowDetailsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ShowDetailsFragmentSubcomponent extends AndroidInjector<ShowDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShowDetailsFragment> {
        }
    }
}
