/*
 * Supplies PageFactory to the object graph. The provider has no scope annotation, so each request
 * builds a new instance.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.PageFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    @Provides
    PageFactory provideFragmentFactory() {
        return new PageFactory();
    }
}
