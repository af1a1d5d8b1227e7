/*
 * Lets the dependency graph obtain a ManageProfileViewModel from AccountModule. get fetches a
 * ContentActions from the stored provider at call time and passes it, with the module, to the
 * static provideManageProfileModule. That method invokes the module method and rejects a null
 * result, and each call builds a new view model.
 */
package axis.androidtv.sdk.app.template.page.account.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideManageProfileModuleFactory implements Factory<ManageProfileViewModel> {
    private final AccountModule module;

    private final Provider<ContentActions> contentActionsProvider;

    /**
     * Stores the module and provider only; no ContentActions is requested until get is called.
     */
    public AccountModule_ProvideManageProfileModuleFactory(AccountModule module,
            Provider<ContentActions> contentActionsProvider) {

        this.module = module;
        this.contentActionsProvider = contentActionsProvider;
    }

    @Override
    public ManageProfileViewModel get() {
        return provideManageProfileModule(module, contentActionsProvider.get());
    }

    public static AccountModule_ProvideManageProfileModuleFactory create(AccountModule module,
            Provider<ContentActions> contentActionsProvider) {
        return new AccountModule_ProvideManageProfileModuleFactory(module, contentActionsProvider);
    }

    public static ManageProfileViewModel provideManageProfileModule(AccountModule instance,
            ContentActions contentActions) {


        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides( instance.provideManageProfileModule(contentActions));
    }
}
