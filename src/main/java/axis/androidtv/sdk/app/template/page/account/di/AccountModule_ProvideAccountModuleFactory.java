/*
 * Lets the dependency graph obtain an AccountViewModel from AccountModule. get pulls a
 * ContentActions from the stored provider and passes it, with the module instance, to the static
 * provideAccountModule. That method calls the module's method and rejects a null result.
 */
package axis.androidtv.sdk.app.template.page.account.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountModuleFactory implements Factory<AccountViewModel> {
    private final AccountModule module;

    private final Provider<ContentActions> contentActionsProvider;

    public AccountModule_ProvideAccountModuleFactory(AccountModule module,
            Provider<ContentActions> contentActionsProvider) {

        this.module = module;
        this.contentActionsProvider = contentActionsProvider;
    }

    /**
     * Nothing is cached, so each call yields a new AccountViewModel built by the module.
     */
    @Override
    public AccountViewModel get() {
        return provideAccountModule(module, contentActionsProvider.get());
    }

    public static AccountModule_ProvideAccountModuleFactory create(AccountModule module,
            Provider<ContentActions> contentActionsProvider) {
        return new AccountModule_ProvideAccountModuleFactory(module, contentActionsProvider);
    }

    public static AccountViewModel provideAccountModule(AccountModule instance,
            ContentActions contentActions) {


        // checkNotNullFromProvides throws a NullPointerException right here if the module returns
        // null, rather than letting the null reach the object being injected.
        return Preconditions.checkNotNullFromProvides( instance.provideAccountModule(contentActions));
    }
}
