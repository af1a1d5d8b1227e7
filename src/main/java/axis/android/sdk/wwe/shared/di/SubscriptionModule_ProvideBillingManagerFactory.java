/*
 * Supplies a BillingManager to Dagger's object graph by taking a Context from its provider and
 * passing it to the SubscriptionModule's provide method, rejecting a null result.
 */
package axis.android.sdk.wwe.shared.di;

import android.content.Context;

import com.obrarel.universe.billing.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
  private final SubscriptionModule module;

  private final Provider<Context> contextProvider;

  public SubscriptionModule_ProvideBillingManagerFactory(SubscriptionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingManager get() {
    // The Context is resolved again on every call, so each get asks the module anew and this class
    // caches nothing.
    return provideBillingManager(module, contextProvider.get());
  }

  public static SubscriptionModule_ProvideBillingManagerFactory create(SubscriptionModule module,
      Provider<Context> contextProvider) {
    return new SubscriptionModule_ProvideBillingManagerFactory(module, contextProvider);
  }

  public static BillingManager provideBillingManager(SubscriptionModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingManager(context));
  }
}
