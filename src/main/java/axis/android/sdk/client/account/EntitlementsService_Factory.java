/*
 * Supplies EntitlementsService instances through Dagger's Factory contract. Each get() resolves
 * the AccountModel provider and builds a new service through newInstance. create() wraps a
 * provider in a factory.
 */
package axis.android.sdk.client.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntitlementsService_Factory implements Factory<EntitlementsService> {
  private final Provider<AccountModel> accountModelProvider;

  public EntitlementsService_Factory(Provider<AccountModel> accountModelProvider) {
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public EntitlementsService get() {
    return newInstance(accountModelProvider.get());
  }

  public static EntitlementsService_Factory create(Provider<AccountModel> accountModelProvider) {
    return new EntitlementsService_Factory(accountModelProvider);
  }

  public static EntitlementsService newInstance(AccountModel accountModel) {
    return new EntitlementsService(accountModel);
  }
}
