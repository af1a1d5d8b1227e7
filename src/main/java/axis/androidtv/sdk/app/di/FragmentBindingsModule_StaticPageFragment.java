/*
 * Registers StaticPageFragment with the dagger.android injector map. The subcomponent is declared
 * on the module, and the @Binds method exposes its factory under StaticPageFragment.class, so
 * injection requests for the fragment resolve to it.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.StaticPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_StaticPageFragment {
    private FragmentBindingsModule_StaticPageFragment() {

    }

    /**
     * If this module is not included in the component, the map has no StaticPageFragment key and
     * injection fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(StaticPageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StaticPageFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface StaticPageFragmentSubcomponent extends AndroidInjector<StaticPageFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StaticPageFragment> {
        }
    }
}
