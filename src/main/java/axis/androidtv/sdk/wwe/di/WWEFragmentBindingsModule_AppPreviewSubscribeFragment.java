/*
 * Provides the injector for AppPreviewSubscribeFragment by binding its subcomponent factory into
 * the multibound map keyed by fragment class. Dispatching injection calls create with the
 * fragment, then calls inject on the returned subcomponent.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewSubscribeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_AppPreviewSubscribeFragment.AppPreviewSubscribeFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_AppPreviewSubscribeFragment {
  private WWEFragmentBindingsModule_AppPreviewSubscribeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AppPreviewSubscribeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppPreviewSubscribeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AppPreviewSubscribeFragmentSubcomponent
      extends AndroidInjector<AppPreviewSubscribeFragment> {
    /**
     * Each create call yields a new subcomponent tied to the fragment instance passed in.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppPreviewSubscribeFragment> {}
  }
}
