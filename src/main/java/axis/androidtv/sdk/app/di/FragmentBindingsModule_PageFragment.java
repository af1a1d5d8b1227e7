/*
 * Adds PageFragment to the classes that dagger.android can inject. Its subcomponent factory is
 * bound into the class-keyed map of injector factories and is looked up when a PageFragment
 * requests injection.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.PageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_PageFragment.PageFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_PageFragment {
    private FragmentBindingsModule_PageFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(PageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PageFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent inherits bindings from the component that installs this module, so the
     * fragment can receive any of them.
     */
    @Subcomponent
    public interface PageFragmentSubcomponent extends AndroidInjector<PageFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PageFragment> {
        }
    }
}
