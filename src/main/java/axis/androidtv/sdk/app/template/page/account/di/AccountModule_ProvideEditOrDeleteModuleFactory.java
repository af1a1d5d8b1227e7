/*
 * Lets the dependency graph obtain an EditOrDeleteViewModel from AccountModule. get delegates to
 * the static provideEditOrDeleteModule, which calls the module method and throws if it returns
 * null. No provider field is needed because the module method takes no arguments.
 */
package axis.androidtv.sdk.app.template.page.account.di;

import axis.androidtv.sdk.app.template.page.account.viewmodel.EditOrDeleteViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideEditOrDeleteModuleFactory implements Factory<EditOrDeleteViewModel> {
    private final AccountModule module;

    public AccountModule_ProvideEditOrDeleteModuleFactory(AccountModule module) {

        this.module = module;
    }

    @Override
    public EditOrDeleteViewModel get() {
        return provideEditOrDeleteModule(module);
    }

    public static AccountModule_ProvideEditOrDeleteModuleFactory create(AccountModule module) {
        return new AccountModule_ProvideEditOrDeleteModuleFactory(module);
    }

    public static EditOrDeleteViewModel provideEditOrDeleteModule(AccountModule instance) {


        // A null from the module becomes an immediate NullPointerException instead of a later
        // failure in the consumer.
        return Preconditions.checkNotNullFromProvides( instance.provideEditOrDeleteModule());
    }
}
