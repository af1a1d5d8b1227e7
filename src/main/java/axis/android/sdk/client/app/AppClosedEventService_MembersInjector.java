/*
 * Fills AppClosedEventService's package-private contentActions field from a Provider.
 * injectMembers asks the provider for a value on each call and hands it to the static setter,
 * which other code can also call directly.
 */
package axis.android.sdk.client.app;

import axis.android.sdk.client.content.ContentActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppClosedEventService_MembersInjector implements MembersInjector<AppClosedEventService> {
  private final Provider<ContentActions> contentActionsProvider;

  public AppClosedEventService_MembersInjector(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  public static MembersInjector<AppClosedEventService> create(
      Provider<ContentActions> contentActionsProvider) {
    return new AppClosedEventService_MembersInjector(contentActionsProvider);
  }

  @Override
  public void injectMembers(AppClosedEventService instance) {
    injectContentActions(instance, contentActionsProvider.get());
  }

  public static void injectContentActions(
      AppClosedEventService instance, ContentActions contentActions) {
    // This direct field write works only because the field is package-private and this class
    // shares its package.
    instance.contentActions = contentActions;
  }
}
