/*
 * Supplies ResumePointService from AccountModule. get pulls a ProfileActions and a ProfileModel
 * from their providers and passes both, with the stored module, to the static
 * provideResumePointService, which hands the work to the module and throws NullPointerException on
 * a null result.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideResumePointServiceFactory implements Factory<ResumePointService> {
    private final AccountModule module;
    private final Provider<ProfileActions> profileActionsProvider;
    private final Provider<ProfileModel> profileModelProvider;

    public AccountModule_ProvideResumePointServiceFactory(AccountModule module, Provider<ProfileActions> profileActionsProvider, Provider<ProfileModel> profileModelProvider) {
        this.module = module;
        this.profileActionsProvider = profileActionsProvider;
        this.profileModelProvider = profileModelProvider;
    }

    @Override
    public ResumePointService get() {
        // The profile actions provider is asked first, then the profile model; both are resolved
        // on each get call, not when the factory is created.
        return provideResumePointService(module, profileActionsProvider.get(), profileModelProvider.get());
    }

    public static AccountModule_ProvideResumePointServiceFactory create(AccountModule module, Provider<ProfileActions> profileActionsProvider, Provider<ProfileModel> profileModelProvider) {
        return new AccountModule_ProvideResumePointServiceFactory(module, profileActionsProvider, profileModelProvider);
    }

    public static ResumePointService provideResumePointService(AccountModule instance, ProfileActions profileActions, ProfileModel profileModel) {
        // Callers that already hold both dependencies can call this static method directly and
        // skip the providers.
        return Preconditions.checkNotNullFromProvides(instance.provideResumePointService(profileActions, profileModel));
    }
}
