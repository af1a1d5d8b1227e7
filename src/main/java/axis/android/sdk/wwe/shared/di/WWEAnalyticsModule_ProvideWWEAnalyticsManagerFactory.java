/*
 * Supplies an analytics manager to Dagger by resolving a Context and an AdsHelper from their
 * providers and passing both to the WWEAnalyticsModule's provide method. The create method stores
 * the module and providers. The get method resolves the providers and delegates to the static
 * method, which turns a null result into an exception.
 */
package axis.android.sdk.wwe.shared.di;

import android.content.Context;

import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.util.AdsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEAnalyticsModule_ProvideWWEAnalyticsManagerFactory implements Factory<WWEAnalyticsManager> {
  private final WWEAnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  public WWEAnalyticsModule_ProvideWWEAnalyticsManagerFactory(WWEAnalyticsModule module,
      Provider<Context> contextProvider, Provider<AdsHelper> adsHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adsHelperProvider = adsHelperProvider;
  }

  @Override
  public WWEAnalyticsManager get() {
    // Both providers are resolved on each call, Context first, then AdsHelper, matching the module
    // method's parameter order.
    return provideWWEAnalyticsManager(module, contextProvider.get(), adsHelperProvider.get());
  }

  public static WWEAnalyticsModule_ProvideWWEAnalyticsManagerFactory create(
      WWEAnalyticsModule module, Provider<Context> contextProvider,
      Provider<AdsHelper> adsHelperProvider) {
    return new WWEAnalyticsModule_ProvideWWEAnalyticsManagerFactory(module, contextProvider, adsHelperProvider);
  }

  public static WWEAnalyticsManager provideWWEAnalyticsManager(WWEAnalyticsModule instance,
      Context context, AdsHelper adsHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // injection sites can rely on a non-null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideWWEAnalyticsManager(context, adsHelper));
  }
}
