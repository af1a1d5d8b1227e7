/*
 * Dagger module that lets dagger.android inject ChannelDetailFragment. It declares a subcomponent
 * for the fragment and binds that subcomponent's factory into the injector-factory map, keyed by
 * the fragment's class, which is where injection looks it up.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ChannelDetailFragment {
  /**
   * Dagger uses only the abstract binding, so this module is never instantiated.
   */
  private FragmentBindingsModule_ChannelDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChannelDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChannelDetailFragmentSubcomponent extends AndroidInjector<ChannelDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelDetailFragment> {}
  }
}
