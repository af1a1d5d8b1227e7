/*
 * Gives OfflineFragment a dagger.android injector. A subcomponent is declared for it, and the
 * binding below places that subcomponent's factory in the injector map, keyed by
 * OfflineFragment.class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_OfflineFragment {
    private FragmentBindingsModule_OfflineFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(OfflineFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfflineFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface OfflineFragmentSubcomponent extends AndroidInjector<OfflineFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OfflineFragment> {
        }
    }
}
