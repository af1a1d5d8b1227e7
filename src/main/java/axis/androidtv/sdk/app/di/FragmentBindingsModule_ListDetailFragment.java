/*
 * Makes ListDetailFragment injectable through dagger.android. The subcomponent below is declared
 * on the module, and its factory is bound into the class-keyed injector map, which is where an
 * injection request for a ListDetailFragment finds it.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ListDetailFragment {
    private FragmentBindingsModule_ListDetailFragment() {

    }

    /**
     * The key must be the concrete fragment class, because lookup uses the runtime class of the
     * instance being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(ListDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListDetailFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ListDetailFragmentSubcomponent extends AndroidInjector<ListDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListDetailFragment> {
        }
    }
}
