/*
 * Makes AppPreviewRegisterFragment injectable. The nested subcomponent injects that fragment's
 * members, and its factory sits in Dagger's injector-factory map under
 * AppPreviewRegisterFragment.class for lookup by the fragment's runtime class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewRegisterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_AppPreviewRegisterFragment.AppPreviewRegisterFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_AppPreviewRegisterFragment {
  /**
   * The module is never instantiated because it holds only abstract bindings.
   */
  private WWEFragmentBindingsModule_AppPreviewRegisterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AppPreviewRegisterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppPreviewRegisterFragmentSubcomponent.Factory builder);

  /**
   * No modules are attached, so all dependencies come from the parent component.
   */
  @Subcomponent
  public interface AppPreviewRegisterFragmentSubcomponent
      extends AndroidInjector<AppPreviewRegisterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppPreviewRegisterFragment> {}
  }
}
