/*
 * Builds a PageViewModel for dependency injection. Each get call takes a fresh ContentActions from
 * the provider and constructs a new view model. The static create and newInstance methods wrap the
 * constructors.
 */
package axis.androidtv.sdk.app.template.page;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageViewModel_Factory implements Factory<PageViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  public PageViewModel_Factory(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public PageViewModel get() {
    return newInstance(contentActionsProvider.get());
  }

  public static PageViewModel_Factory create(Provider<ContentActions> contentActionsProvider) {
    return new PageViewModel_Factory(contentActionsProvider);
  }

  public static PageViewModel newInstance(ContentActions contentActions) {
    return new PageViewModel(contentActions);
  }
}
