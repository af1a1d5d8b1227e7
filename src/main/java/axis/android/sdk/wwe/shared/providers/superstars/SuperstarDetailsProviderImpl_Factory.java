/*
 * Creates SuperstarDetailsProviderImpl objects for Dagger. Each get() call takes a Context from
 * the injected provider and passes it to the constructor through the static newInstance helper.
 */
package axis.android.sdk.wwe.shared.providers.superstars;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperstarDetailsProviderImpl_Factory implements Factory<SuperstarDetailsProviderImpl> {
  private final Provider<Context> contextProvider;

  public SuperstarDetailsProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SuperstarDetailsProviderImpl get() {
    // A new provider object is built on every call, because this factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static SuperstarDetailsProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new SuperstarDetailsProviderImpl_Factory(contextProvider);
  }

  public static SuperstarDetailsProviderImpl newInstance(Context context) {
    return new SuperstarDetailsProviderImpl(context);
  }
}
