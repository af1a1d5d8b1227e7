/*
 * Exposes the module's provideAboutViewModelFactory method as a Dagger Factory. The factory holds
 * the module plus a ContentActions provider, and get() feeds a freshly fetched ContentActions into
 * the null-checking static helper.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.wwe.ui.template.page.about.AboutViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEPageFactoryModule_ProvideAboutViewModelFactoryFactory implements Factory<AboutViewModelFactory> {
  private final WWEPageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public WWEPageFactoryModule_ProvideAboutViewModelFactoryFactory(WWEPageFactoryModule module,
      Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public AboutViewModelFactory get() {
    return provideAboutViewModelFactory(module, contentActionsProvider.get());
  }

  public static WWEPageFactoryModule_ProvideAboutViewModelFactoryFactory create(
      WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    return new WWEPageFactoryModule_ProvideAboutViewModelFactoryFactory(module, contentActionsProvider);
  }

  /**
   * Fails with NullPointerException if the module method ever returns null.
   */
  public static AboutViewModelFactory provideAboutViewModelFactory(WWEPageFactoryModule instance,
      ContentActions contentActions) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboutViewModelFactory(contentActions));
  }
}
