/*
 * Lets dagger.android inject SignInFragment. The module declares a SignInFragment subcomponent and
 * puts its factory into the class-keyed injector map, and that factory builds a subcomponent for
 * each SignInFragment instance being injected.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.signin.SignInFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_SignInFragment {
    private FragmentBindingsModule_SignInFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(SignInFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
        /**
         * dagger.android uses this factory's create method to build a subcomponent and then
         * injects the fragment's fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignInFragment> {
        }
    }
}
