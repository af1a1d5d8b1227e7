/*
 * Registers a dagger.android injector for ItemDetailFragment. The module declares a subcomponent
 * and puts its factory into the injector map under the fragment's class, so injecting an
 * ItemDetailFragment looks up that key, builds the subcomponent and fills the fragment's fields.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ItemDetailFragment {
    /**
     * The private constructor means this module is only read for its annotations and abstract
     * binding and is never instantiated.
     */
    private FragmentBindingsModule_ItemDetailFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(ItemDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItemDetailFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ItemDetailFragmentSubcomponent extends AndroidInjector<ItemDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ItemDetailFragment> {
        }
    }
}
