/*
 * Dagger members injector for BaseSeasonItemFragment. injectMembers takes one instance from each
 * provider and assigns it directly to the fragment's seasonItemViewModel and listActions fields.
 * The static helpers set either field on its own, and create wraps the two providers.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import axis.android.sdk.client.content.listentry.ListActions;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSeasonItemFragment_MembersInjector implements MembersInjector<BaseSeasonItemFragment> {
  private final Provider<SeasonItemViewModel> seasonItemViewModelProvider;

  private final Provider<ListActions> listActionsProvider;

  public BaseSeasonItemFragment_MembersInjector(Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider) {
    this.seasonItemViewModelProvider = seasonItemViewModelProvider;
    this.listActionsProvider = listActionsProvider;
  }

  public static MembersInjector<BaseSeasonItemFragment> create(
      Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider) {
    return new BaseSeasonItemFragment_MembersInjector(seasonItemViewModelProvider, listActionsProvider);
  }

  @Override
  public void injectMembers(BaseSeasonItemFragment instance) {
    // get() is called on every injection, so whether fragments share these objects depends on how
    // the providers are scoped.
    injectSeasonItemViewModel(instance, seasonItemViewModelProvider.get());
    injectListActions(instance, listActionsProvider.get());
  }

  public static void injectSeasonItemViewModel(BaseSeasonItemFragment instance,
      SeasonItemViewModel seasonItemViewModel) {
    instance.seasonItemViewModel = seasonItemViewModel;
  }

  public static void injectListActions(BaseSeasonItemFragment instance, ListActions listActions) {
    instance.listActions = listActions;
  }
}
