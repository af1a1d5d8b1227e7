/*
 * Supplies PinHelper instances to the dependency graph: get takes an AccountActions from its
 * provider and passes it, with the stored module, to the static providePinHelper, which hands the
 * work to the module.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.PinHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvidePinHelperFactory implements Factory<PinHelper> {
    private final AccountModule module;
    private final Provider<AccountActions> accountActionsProvider;

    public AccountModule_ProvidePinHelperFactory(AccountModule module, Provider<AccountActions> accountActionsProvider) {
        this.module = module;
        this.accountActionsProvider = accountActionsProvider;
    }

    @Override
    public PinHelper get() {
        return providePinHelper(module, accountActionsProvider.get());
    }

    public static AccountModule_ProvidePinHelperFactory create(AccountModule module, Provider<AccountActions> accountActionsProvider) {
        return new AccountModule_ProvidePinHelperFactory(module, accountActionsProvider);
    }

    public static PinHelper providePinHelper(AccountModule instance, AccountActions accountActions) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so a null PinHelper never reaches callers.
        return Preconditions.checkNotNullFromProvides(instance.providePinHelper(accountActions));
    }
}
