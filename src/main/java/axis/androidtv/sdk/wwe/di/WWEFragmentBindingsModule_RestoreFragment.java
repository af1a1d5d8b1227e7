/*
 * Lets Dagger Android inject a RestoreFragment: this module declares its subcomponent and binds
 * the subcomponent's factory into the injector map under RestoreFragment.class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_RestoreFragment.RestoreFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_RestoreFragment {
  private WWEFragmentBindingsModule_RestoreFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RestoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RestoreFragmentSubcomponent.Factory builder);

  /**
   * Each injection of a RestoreFragment gets its own instance of this subcomponent, made by the
   * nested factory with that fragment as the seed.
   */
  @Subcomponent
  public interface RestoreFragmentSubcomponent
      extends AndroidInjector<RestoreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestoreFragment> {}
  }
}
