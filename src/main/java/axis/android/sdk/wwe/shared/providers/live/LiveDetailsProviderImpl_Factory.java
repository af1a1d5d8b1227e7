package axis.android.sdk.wwe.shared.providers.live;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory that builds LiveDetailsProviderImpl from a ContentActions provider. get() pulls
 * ContentActions from the provider on each call and returns a new instance, so each instance keeps
 * its own polling state. create wraps a provider, and newInstance constructs directly from given
 * ContentActions.
 */
public final class LiveDetailsProviderImpl_Factory implements Factory<LiveDetailsProviderImpl> {
  private final Provider<ContentActions> contentActionsProvider;

  public LiveDetailsProviderImpl_Factory(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public LiveDetailsProviderImpl get() {
    return newInstance(contentActionsProvider.get());
  }

  public static LiveDetailsProviderImpl_Factory create(
      Provider<ContentActions> contentActionsProvider) {
    return new LiveDetailsProviderImpl_Factory(contentActionsProvider);
  }

  public static LiveDetailsProviderImpl newInstance(ContentActions contentActions) {
    return new LiveDetailsProviderImpl(contentActions);
  }
}
