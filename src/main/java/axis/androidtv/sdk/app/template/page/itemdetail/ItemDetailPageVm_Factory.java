/*
 * Supplies ItemDetailPageVm instances for Dagger injection. get asks the ContentActions provider
 * for a value on each call and passes it to newInstance, so every call builds a new view model.
 * create only wraps the provider in a factory.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemDetailPageVm_Factory implements Factory<ItemDetailPageVm> {
  private final Provider<ContentActions> contentActionsProvider;

  public ItemDetailPageVm_Factory(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public ItemDetailPageVm get() {
    return newInstance(contentActionsProvider.get());
  }

  public static ItemDetailPageVm_Factory create(Provider<ContentActions> contentActionsProvider) {
    return new ItemDetailPageVm_Factory(contentActionsProvider);
  }

  public static ItemDetailPageVm newInstance(ContentActions contentActions) {
    return new ItemDetailPageVm(contentActions);
  }
}
