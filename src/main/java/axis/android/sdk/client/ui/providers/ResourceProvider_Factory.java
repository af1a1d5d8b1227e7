/*
 * Dagger factory for ResourceProvider. get() takes a Context from the provider on each call and
 * builds a new ResourceProvider, so nothing is cached here. newInstance builds one directly from a
 * given Context.
 */
package axis.android.sdk.client.ui.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceProvider_Factory implements Factory<ResourceProvider> {
  private final Provider<Context> appContextProvider;

  public ResourceProvider_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ResourceProvider get() {
    return newInstance(appContextProvider.get());
  }

  public static ResourceProvider_Factory create(Provider<Context> appContextProvider) {
    return new ResourceProvider_Factory(appContextProvider);
  }

  public static ResourceProvider newInstance(Context appContext) {
    return new ResourceProvider(appContext);
  }
}
