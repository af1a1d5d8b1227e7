/*
 * Supplies a BookmarkProvider by fetching ContentActions from its Provider on each get and handing
 * it to ProvidersModule.provideBookmarkProvider. Nothing is cached here, so repeated get calls
 * yield fresh providers unless the caller caches them.
 */
package axis.android.sdk.wwe.shared.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.providers.mylist.BookmarkProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvideBookmarkProviderFactory
    implements Factory<BookmarkProvider> {
  private final ProvidersModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public ProvidersModule_ProvideBookmarkProviderFactory(
      ProvidersModule module, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public BookmarkProvider get() {
    // ContentActions is resolved at call time, so the factory can be created before ContentActions
    // is ready, as long as it is ready when get runs.
    return provideBookmarkProvider(module, contentActionsProvider.get());
  }

  public static ProvidersModule_ProvideBookmarkProviderFactory create(
      ProvidersModule module, Provider<ContentActions> contentActionsProvider) {
    return new ProvidersModule_ProvideBookmarkProviderFactory(
        module, contentActionsProvider);
  }

  public static BookmarkProvider provideBookmarkProvider(
      ProvidersModule instance, ContentActions contentActions) {
    // A null result from the module method is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBookmarkProvider(contentActions));
  }
}
