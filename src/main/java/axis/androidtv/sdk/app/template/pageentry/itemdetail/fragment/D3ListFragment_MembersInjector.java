/*
 * Fills a D3ListFragment's injected fields from three providers. The season view model and list
 * actions go in through the base season fragment's injector helpers, and itemActions is set
 * directly. Each call to injectMembers asks every provider for a value, so a provider that hands
 * out new objects gives each fragment its own.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class D3ListFragment_MembersInjector implements MembersInjector<D3ListFragment> {
  private final Provider<SeasonItemViewModel> seasonItemViewModelProvider;

  private final Provider<ListActions> listActionsProvider;

  private final Provider<ItemActions> itemActionsProvider;

  public D3ListFragment_MembersInjector(Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider, Provider<ItemActions> itemActionsProvider) {
    this.seasonItemViewModelProvider = seasonItemViewModelProvider;
    this.listActionsProvider = listActionsProvider;
    this.itemActionsProvider = itemActionsProvider;
  }

  public static MembersInjector<D3ListFragment> create(
      Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider, Provider<ItemActions> itemActionsProvider) {
    return new D3ListFragment_MembersInjector(seasonItemViewModelProvider, listActionsProvider,
        itemActionsProvider);
  }

  @Override
  public void injectMembers(D3ListFragment instance) {
    // Base class fields are set first, then the field that this subclass declares.
    BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, seasonItemViewModelProvider.get());
    BaseSeasonItemFragment_MembersInjector.injectListActions(instance, listActionsProvider.get());
    injectItemActions(instance, itemActionsProvider.get());
  }

  /**
   * itemActions is package-visible so that this static helper, in the same package, can assign it.
   */
  public static void injectItemActions(D3ListFragment instance, ItemActions itemActions) {
    instance.itemActions = itemActions;
  }
}
