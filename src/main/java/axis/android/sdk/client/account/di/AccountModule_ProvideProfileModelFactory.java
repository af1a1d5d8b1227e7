/*
 * Supplies ProfileModel from AccountModule; the model takes no dependencies, so get just calls the
 * static provideProfileModel with the stored module, which throws NullPointerException if the
 * module method returns null.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.profile.ProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideProfileModelFactory implements Factory<ProfileModel> {
    private final AccountModule module;

    public AccountModule_ProvideProfileModelFactory(AccountModule module) {
        this.module = module;
    }

    @Override
    public ProfileModel get() {
        return provideProfileModel(module);
    }

    public static AccountModule_ProvideProfileModelFactory create(AccountModule module) {
        return new AccountModule_ProvideProfileModelFactory(module);
    }

    public static ProfileModel provideProfileModel(AccountModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileModel());
    }
}
