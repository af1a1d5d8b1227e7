/*
 * Lets dagger.android inject ContentPreviewNonIapFragment. The module declares a child
 * subcomponent for that fragment and binds the subcomponent's factory into the class-keyed
 * injector map, where a dispatching injector finds it when the fragment asks to be injected.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewNonIapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_ContentPreviewNonIapFragment.ContentPreviewNonIapFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_ContentPreviewNonIapFragment {
  /**
   * The private constructor keeps the module from being instantiated. Dagger uses only its
   * abstract declarations, so no instance is ever created.
   */
  private WWEFragmentBindingsModule_ContentPreviewNonIapFragment() {}

  /**
   * The key must be unique across the whole map, because Dagger rejects two entries under the same
   * fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(ContentPreviewNonIapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContentPreviewNonIapFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContentPreviewNonIapFragmentSubcomponent
      extends AndroidInjector<ContentPreviewNonIapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContentPreviewNonIapFragment> {}
  }
}
