/*
 * Creates SystemPropertiesProviderImpl objects for Dagger. Each get() call takes a Context from
 * the injected provider and passes it to the constructor through the static newInstance helper.
 */
package axis.android.sdk.wwe.shared.providers.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemPropertiesProviderImpl_Factory implements Factory<SystemPropertiesProviderImpl> {
  private final Provider<Context> contextProvider;

  public SystemPropertiesProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemPropertiesProviderImpl get() {
    // A new provider object, with its own CaptioningManager lookup, is built on every call.
    return newInstance(contextProvider.get());
  }

  public static SystemPropertiesProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new SystemPropertiesProviderImpl_Factory(contextProvider);
  }

  public static SystemPropertiesProviderImpl newInstance(Context context) {
    return new SystemPropertiesProviderImpl(context);
  }
}
