/*
 * Dagger Factory that builds ErrorDialogStringProviderImpl from a Context provider. get() asks the
 * provider for a Context on each call and returns a fresh instance through newInstance. create
 * wraps a provider, and newInstance builds directly from a given Context.
 */
package axis.android.sdk.wwe.shared.providers.error;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorDialogStringProviderImpl_Factory implements Factory<ErrorDialogStringProviderImpl> {
  private final Provider<Context> contextProvider;

  public ErrorDialogStringProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorDialogStringProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorDialogStringProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ErrorDialogStringProviderImpl_Factory(contextProvider);
  }

  public static ErrorDialogStringProviderImpl newInstance(Context context) {
    return new ErrorDialogStringProviderImpl(context);
  }
}
