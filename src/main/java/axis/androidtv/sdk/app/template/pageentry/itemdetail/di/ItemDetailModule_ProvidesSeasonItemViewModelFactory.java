/*
 * Adapts ItemDetailModule's provides method to Dagger's Factory interface. get() asks the
 * ContentActions provider for a value on every call and passes it through the static helper. The
 * helper calls the module and rejects a null result, so every path through this class goes through
 * that null check. create and the constructor only store the module and provider; nothing is
 * resolved until get() runs.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailModule_ProvidesSeasonItemViewModelFactory implements Factory<SeasonItemViewModel> {
  private final ItemDetailModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public ItemDetailModule_ProvidesSeasonItemViewModelFactory(
      ItemDetailModule module, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public SeasonItemViewModel get() {
    // Whether each get() sees the same ContentActions depends on the provider passed in, not on
    // this factory.
    return providesSeasonItemViewModel(module, contentActionsProvider.get());
  }

  public static ItemDetailModule_ProvidesSeasonItemViewModelFactory create(
      ItemDetailModule module, Provider<ContentActions> contentActionsProvider) {
    return new ItemDetailModule_ProvidesSeasonItemViewModelFactory(module, contentActionsProvider);
  }

  public static SeasonItemViewModel providesSeasonItemViewModel(
      ItemDetailModule instance, ContentActions contentActions) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive null
    // from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesSeasonItemViewModel(contentActions));
  }
}
