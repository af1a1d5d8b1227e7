/*
 * Supplies EntitlementsService by resolving the AccountModel provider on each get call and passing
 * it, with the module, to AccountModule.provideEntitlementService; a null result raises
 * NullPointerException.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideEntitlementServiceFactory implements Factory<EntitlementsService> {
  private final AccountModule module;

  private final Provider<AccountModel> accountModelProvider;

  public AccountModule_ProvideEntitlementServiceFactory(
      AccountModule module,
      Provider<AccountModel> accountModelProvider) {
    this.module = module;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public EntitlementsService get() {
    // The AccountModel is looked up only when get runs, so building this factory does not build
    // the model.
    return provideEntitlementService(module, accountModelProvider.get());
  }

  public static AccountModule_ProvideEntitlementServiceFactory create(
      AccountModule module,
      Provider<AccountModel> accountModelProvider) {
    return new AccountModule_ProvideEntitlementServiceFactory(module, accountModelProvider);
  }

  public static EntitlementsService provideEntitlementService(AccountModule instance,
      AccountModel accountModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideEntitlementService(accountModel));
  }
}
