/*
 * Registers AboutFragment for dispatching injection. A factory for its nested subcomponent is
 * bound into the class-keyed injector-factory map, and the subcomponent it creates injects one
 * AboutFragment instance.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.template.page.about.AboutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_AboutFragment.AboutFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_AboutFragment {
  private WWEFragmentBindingsModule_AboutFragment() {}

  /**
   * Its key matches the return type of aboutFragment in WWEFragmentBindingsModule.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AboutFragmentSubcomponent
      extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
