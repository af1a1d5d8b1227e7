/*
 * Dagger factory for SignInModule's provider method. Each get() pulls a fresh ContentActions from
 * its Provider and passes it, with the module, to the static provideSignInViewModel. So every call
 * yields a view model built by the module.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInModule_ProvideSignInViewModelFactory implements Factory<SignInViewModel> {
    private final SignInModule module;

    /**
     * This is read on every get() rather than once, so each view model receives whatever the
     * provider returns at that moment.
     */
    private final Provider<ContentActions> contentActionsProvider;

    public SignInModule_ProvideSignInViewModelFactory(SignInModule module,
            Provider<ContentActions> contentActionsProvider) {
        this.module = module;
        this.contentActionsProvider = contentActionsProvider;
    }

    @Override
    public SignInViewModel get() {
        return provideSignInViewModel(module, contentActionsProvider.get());
    }

    public static SignInModule_ProvideSignInViewModelFactory create(SignInModule module,
            Provider<ContentActions> contentActionsProvider) {
        return new SignInModule_ProvideSignInViewModelFactory(module, contentActionsProvider);
    }

    public static SignInViewModel provideSignInViewModel(SignInModule instance,
            ContentActions contentActions) {
        // checkNotNullFromProvides throws if the module's @Provides method returns null, so
        // callers never receive a null view model.
        return Preconditions.checkNotNullFromProvides(instance.provideSignInViewModel(contentActions));
    }
}
