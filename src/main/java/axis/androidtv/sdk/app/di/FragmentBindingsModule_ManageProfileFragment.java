/*
 * Wires ManageProfileFragment into dagger.android injection. This module owns a subcomponent whose
 * Factory is bound into the class-keyed AndroidInjector.Factory map, so each ManageProfileFragment
 * instance is injected by a fresh subcomponent built from that factory.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ManageProfileFragment {
    private FragmentBindingsModule_ManageProfileFragment() {

    }

    /**
     * Without this entry the map has no key for ManageProfileFragment, and injecting one fails at
     * runtime with no injector found.
     */
    @Binds
    @IntoMap
    @ClassKey(ManageProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageProfileFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ManageProfileFragmentSubcomponent extends AndroidInjector<ManageProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManageProfileFragment> {
        }
    }
}
