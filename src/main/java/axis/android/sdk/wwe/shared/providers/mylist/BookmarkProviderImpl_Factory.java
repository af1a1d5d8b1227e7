/*
 * Dagger factory that builds BookmarkProviderImpl. Each get call pulls a ContentActions from the
 * stored provider and passes it to newInstance, so every call returns a new instance. The static
 * create method wraps a provider into a factory.
 */
package axis.android.sdk.wwe.shared.providers.mylist;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkProviderImpl_Factory implements Factory<BookmarkProviderImpl> {
  private final Provider<ContentActions> contentActionsProvider;

  public BookmarkProviderImpl_Factory(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public BookmarkProviderImpl get() {
    return newInstance(contentActionsProvider.get());
  }

  public static BookmarkProviderImpl_Factory create(
      Provider<ContentActions> contentActionsProvider) {
    return new BookmarkProviderImpl_Factory(contentActionsProvider);
  }

  public static BookmarkProviderImpl newInstance(ContentActions contentActions) {
    return new BookmarkProviderImpl(contentActions);
  }
}
