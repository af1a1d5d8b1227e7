/*
 * Registers BaseSeasonItemFragment for injection. Its subcomponent factory goes into the
 * multibound map keyed by class. Only instances whose runtime class is exactly
 * BaseSeasonItemFragment are found through this entry.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_BaseSeasonItemFragment {
  private FragmentBindingsModule_BaseSeasonItemFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BaseSeasonItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseSeasonItemFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BaseSeasonItemFragmentSubcomponent extends AndroidInjector<BaseSeasonItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseSeasonItemFragment> {}
  }
}
