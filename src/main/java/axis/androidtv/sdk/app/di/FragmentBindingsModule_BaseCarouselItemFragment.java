/*
 * Registers BaseCarouselItemFragment for members injection. Its subcomponent factory is added to
 * the class-keyed injector map. Lookups use the fragment's exact runtime class, so subclasses are
 * not matched by this entry.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_BaseCarouselItemFragment {
  private FragmentBindingsModule_BaseCarouselItemFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BaseCarouselItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseCarouselItemFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates one of these subcomponents for a single BaseCarouselItemFragment. Its
   * Factory receives the fragment and returns the injector.
   */
  @Subcomponent
  public interface BaseCarouselItemFragmentSubcomponent extends AndroidInjector<BaseCarouselItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseCarouselItemFragment> {}
  }
}
