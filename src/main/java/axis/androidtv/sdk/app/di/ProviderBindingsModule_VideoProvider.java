/*
 * Registers VideoProvider for dagger.android injection. The module declares a VideoProvider
 * subcomponent and binds its factory into the class-keyed injector map, where an injection request
 * for the provider finds it.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.launcher.search.data.VideoProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.class)
public abstract class ProviderBindingsModule_VideoProvider {
    private ProviderBindingsModule_VideoProvider() {

    }

    /**
     * This entry goes into the same kind of class-keyed map that the fragment modules use, but it
     * is keyed by the provider's class.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoProvider.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoProviderSubcomponent.Factory factory);

    @Subcomponent
    public interface VideoProviderSubcomponent extends AndroidInjector<VideoProvider> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoProvider> {
        }
    }
}
