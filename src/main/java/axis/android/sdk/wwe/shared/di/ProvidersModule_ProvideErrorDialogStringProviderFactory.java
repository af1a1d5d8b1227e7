/*
 * Supplies an ErrorDialogStringProvider by calling
 * ProvidersModule.provideErrorDialogStringProvider. That method needs only the Application the
 * module already holds, so no Provider handles are kept.
 */
package axis.android.sdk.wwe.shared.di;

import axis.android.sdk.wwe.shared.providers.error.ErrorDialogStringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidersModule_ProvideErrorDialogStringProviderFactory
    implements Factory<ErrorDialogStringProvider> {
  private final ProvidersModule module;

  public ProvidersModule_ProvideErrorDialogStringProviderFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public ErrorDialogStringProvider get() {
    // No caching: every call builds a new provider through the module.
    return provideErrorDialogStringProvider(module);
  }

  public static ProvidersModule_ProvideErrorDialogStringProviderFactory create(
      ProvidersModule module) {
    return new ProvidersModule_ProvideErrorDialogStringProviderFactory(module);
  }

  public static ErrorDialogStringProvider provideErrorDialogStringProvider(
      ProvidersModule instance) {
    // A null from the module method raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideErrorDialogStringProvider());
  }
}
