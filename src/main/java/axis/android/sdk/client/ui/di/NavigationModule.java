/*
 * Dagger module binding one NavigationManager per component around the injected PageModel;
 * subclasses may override the protected method.
 */
package axis.android.sdk.client.ui.di;

import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.ui.NavigationManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NavigationModule {

    @Singleton
    @Provides
    protected NavigationManager provideNavigationManager(PageModel pageModel) {
        return new NavigationManager(pageModel);
    }
}
