/*
 * Makes UpsellPartnerFragment injectable through Dagger's Android support: a subcomponent for the
 * fragment is declared here, and its factory is entered in the injector map under the fragment's
 * class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.partner.UpsellPartnerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_UpsellPartnerFragment.UpsellPartnerFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_UpsellPartnerFragment {
  private WWEFragmentBindingsModule_UpsellPartnerFragment() {}

  /**
   * The parameter is the subcomponent's factory; binding it as the map value is what lets the
   * fragment's injection request be served.
   */
  @Binds
  @IntoMap
  @ClassKey(UpsellPartnerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpsellPartnerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UpsellPartnerFragmentSubcomponent
      extends AndroidInjector<UpsellPartnerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpsellPartnerFragment> {}
  }
}
