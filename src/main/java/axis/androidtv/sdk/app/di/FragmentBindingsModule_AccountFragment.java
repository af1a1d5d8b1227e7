/*
 * Registers an injector for AccountFragment. Its subcomponent factory is bound into the
 * class-keyed AndroidInjector.Factory map, so dispatching injection can find it from an
 * AccountFragment instance.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.AccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_AccountFragment {
  private FragmentBindingsModule_AccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountFragment> {}
  }
}
