/*
 * Dagger module that builds a SignInViewModel from the injected ContentActions. It carries no
 * scope, so each request gets a new instance.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SignInModule {

    @Provides
    SignInViewModel provideSignInViewModel(ContentActions contentActions) {
        return new SignInViewModel(contentActions);
    }
}
