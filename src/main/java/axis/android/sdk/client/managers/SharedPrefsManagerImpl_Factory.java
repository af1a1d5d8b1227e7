/*
 * Dagger factory for the @Inject constructor of SharedPrefsManagerImpl. Every get() takes a
 * Context from its provider and builds a new manager.
 */
package axis.android.sdk.client.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsManagerImpl_Factory implements Factory<SharedPrefsManagerImpl> {
  private final Provider<Context> contextProvider;

  public SharedPrefsManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPrefsManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefsManagerImpl_Factory(contextProvider);
  }

  /**
   * Lives in the same package because the constructor is package-private.
   */
  public static SharedPrefsManagerImpl newInstance(Context context) {
    return new SharedPrefsManagerImpl(context);
  }
}
