/*
 * Fills D1ListFragment's injected fields from three providers. injectMembers sets the season view
 * model and list actions through BaseSeasonItemFragment's injector, then sets itemActions itself.
 * Every call to injectMembers asks all three providers for a value, so scoping is left to those
 * providers. The static injectItemActions writes the field directly and needs no injector
 * instance.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class D1ListFragment_MembersInjector implements MembersInjector<D1ListFragment> {
  private final Provider<SeasonItemViewModel> seasonItemViewModelProvider;

  private final Provider<ListActions> listActionsProvider;

  private final Provider<ItemActions> itemActionsProvider;

  public D1ListFragment_MembersInjector(
      Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider,
      Provider<ItemActions> itemActionsProvider) {
    this.seasonItemViewModelProvider = seasonItemViewModelProvider;
    this.listActionsProvider = listActionsProvider;
    this.itemActionsProvider = itemActionsProvider;
  }

  public static MembersInjector<D1ListFragment> create(
      Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider,
      Provider<ItemActions> itemActionsProvider) {
    return new D1ListFragment_MembersInjector(seasonItemViewModelProvider, listActionsProvider, itemActionsProvider);
  }

  @Override
  public void injectMembers(D1ListFragment instance) {
    // Inherited fields are filled before the subclass's own field.
    BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, seasonItemViewModelProvider.get());
    BaseSeasonItemFragment_MembersInjector.injectListActions(instance, listActionsProvider.get());
    injectItemActions(instance, itemActionsProvider.get());
  }

  public static void injectItemActions(D1ListFragment instance, ItemActions itemActions) {
    // The direct write relies on itemActions having package access and this class sitting in the
    // fragment's package.
    instance.itemActions = itemActions;
  }
}
