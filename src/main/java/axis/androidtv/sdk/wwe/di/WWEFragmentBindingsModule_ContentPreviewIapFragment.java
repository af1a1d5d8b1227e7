/*
 * Registers ContentPreviewIapFragment for dispatching injection. The nested subcomponent performs
 * member injection for that fragment type, and its factory is the map value stored under
 * ContentPreviewIapFragment.class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewIapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_ContentPreviewIapFragment.ContentPreviewIapFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_ContentPreviewIapFragment {
  private WWEFragmentBindingsModule_ContentPreviewIapFragment() {}

  /**
   * This key does not cover ContentPreviewNonIapFragment, which is registered separately in
   * WWEFragmentBindingsModule.
   */
  @Binds
  @IntoMap
  @ClassKey(ContentPreviewIapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContentPreviewIapFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContentPreviewIapFragmentSubcomponent
      extends AndroidInjector<ContentPreviewIapFragment> {
    /**
     * create takes the fragment instance and returns a subcomponent bound to it, built anew on
     * every call.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContentPreviewIapFragment> {}
  }
}
