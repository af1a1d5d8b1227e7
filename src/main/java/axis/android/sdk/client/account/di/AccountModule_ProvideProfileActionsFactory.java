/*
 * Supplies ProfileActions to the dependency graph through AccountModule. Each get call asks each
 * of the five providers for its current value, in the order api handler, session manager, profile
 * model, account model, auth actions. It then passes those values, with the stored module, to the
 * static provideProfileActions, which hands the work to the module and rejects a null result.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideProfileActionsFactory implements Factory<ProfileActions> {
    private final AccountModule module;
    private final Provider<ApiHandler> apiHandlerProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ProfileModel> profileModelProvider;
    private final Provider<AccountModel> accountModelProvider;
    private final Provider<AuthActions> authActionsProvider;

    public AccountModule_ProvideProfileActionsFactory(AccountModule module, Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<ProfileModel> profileModelProvider, Provider<AccountModel> accountModelProvider, Provider<AuthActions> authActionsProvider) {
        this.module = module;
        this.apiHandlerProvider = apiHandlerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.profileModelProvider = profileModelProvider;
        this.accountModelProvider = accountModelProvider;
        this.authActionsProvider = authActionsProvider;
    }

    @Override
    public ProfileActions get() {
        // Dependencies are resolved on each get call rather than at construction, so a provider
        // that cannot yet supply its value fails only when a ProfileActions is actually requested.
        return provideProfileActions(module, apiHandlerProvider.get(), sessionManagerProvider.get(), profileModelProvider.get(), accountModelProvider.get(), authActionsProvider.get());
    }

    public static AccountModule_ProvideProfileActionsFactory create(AccountModule module, Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<ProfileModel> profileModelProvider, Provider<AccountModel> accountModelProvider, Provider<AuthActions> authActionsProvider) {
        return new AccountModule_ProvideProfileActionsFactory(module, apiHandlerProvider, sessionManagerProvider, profileModelProvider, accountModelProvider, authActionsProvider);
    }

    public static ProfileActions provideProfileActions(AccountModule instance, ApiHandler apiHandler, SessionManager sessionManager, ProfileModel profileModel, AccountModel accountModel, AuthActions authActions) {
        // Throws NullPointerException when the module returns null; the constructor and create do
        // no checking of their own, so this is where a missing result surfaces.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileActions(apiHandler, sessionManager, profileModel, accountModel, authActions));
    }
}
