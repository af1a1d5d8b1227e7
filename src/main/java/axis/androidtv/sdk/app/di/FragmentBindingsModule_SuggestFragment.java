/*
 * Declares the dagger.android injector for SuggestFragment. The module installs the subcomponent,
 * and its factory is bound into the class-keyed injector map so that a SuggestFragment can be
 * injected when it requests it.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.player.SuggestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_SuggestFragment.SuggestFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_SuggestFragment {
    private FragmentBindingsModule_SuggestFragment() {

    }

    /**
     * The factory is stored as AndroidInjector.Factory<?>, so lookups must cast it back to the
     * SuggestFragment type.
     */
    @Binds
    @IntoMap
    @ClassKey(SuggestFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuggestFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface SuggestFragmentSubcomponent extends AndroidInjector<SuggestFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SuggestFragment> {
        }
    }
}
