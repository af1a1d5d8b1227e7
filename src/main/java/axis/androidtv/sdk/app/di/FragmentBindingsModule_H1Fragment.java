/*
 * Adds H1Fragment to the class-keyed AndroidInjector.Factory map. An H1Fragment instance can then
 * be injected through its own subcomponent.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H1Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.class)
public abstract class FragmentBindingsModule_H1Fragment {
  private FragmentBindingsModule_H1Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(H1Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      H1FragmentSubcomponent.Factory builder);

  /**
   * This subcomponent carries no modules of its own, so it supplies H1Fragment's members only from
   * its parent component's bindings.
   */
  @Subcomponent
  public interface H1FragmentSubcomponent extends AndroidInjector<H1Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<H1Fragment> {}
  }
}
