/*
 * Builds ProfileActions by calling its injected constructor directly, without going through
 * AccountModule. get resolves the five providers in constructor order and hands the values to
 * newInstance. create and newInstance are static entry points that let callers build either the
 * factory or a ProfileActions itself.
 */
package axis.android.sdk.client.account.profile;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileActions_Factory implements Factory<ProfileActions> {
    private final Provider<ApiHandler> apiHandlerProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ProfileModel> profileModelProvider;
    private final Provider<AccountModel> accountModelProvider;
    private final Provider<AuthActions> authActionsProvider;

    public ProfileActions_Factory(Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<ProfileModel> profileModelProvider, Provider<AccountModel> accountModelProvider, Provider<AuthActions> authActionsProvider) {
        this.apiHandlerProvider = apiHandlerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.profileModelProvider = profileModelProvider;
        this.accountModelProvider = accountModelProvider;
        this.authActionsProvider = authActionsProvider;
    }

    @Override
    public ProfileActions get() {
        // Every get resolves all providers again and constructs a new ProfileActions; this factory
        // keeps no instance, so reuse of a single ProfileActions depends on whoever holds the
        // factory.
        return newInstance(apiHandlerProvider.get(), sessionManagerProvider.get(), profileModelProvider.get(), accountModelProvider.get(), authActionsProvider.get());
    }

    public static ProfileActions_Factory create(Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<ProfileModel> profileModelProvider, Provider<AccountModel> accountModelProvider, Provider<AuthActions> authActionsProvider) {
        return new ProfileActions_Factory(apiHandlerProvider, sessionManagerProvider, profileModelProvider, accountModelProvider, authActionsProvider);
    }

    /**
     * Unlike the module-backed factory, no null check is applied here; the constructor result is
     * returned directly.
     */
    public static ProfileActions newInstance(ApiHandler apiHandler, SessionManager sessionManager, ProfileModel profileModel, AccountModel accountModel, AuthActions authActions) {
        return new ProfileActions(apiHandler, sessionManager, profileModel, accountModel, authActions);
    }
}
