/*
 * Adapts the module's provideContentPreviewViewModel method to Dagger's Factory interface. Unlike
 * the neighbouring factories, it yields a view model itself. Each get() fetches ContentActions,
 * calls the module through the null-checking static helper and returns a new
 * ContentPreviewViewModel.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.ui.contentpreview.viewmodel.ContentPreviewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEPageFactoryModule_ProvideContentPreviewViewModelFactory implements Factory<ContentPreviewViewModel> {
  private final WWEPageFactoryModule module;

  /**
   * The provider is queried on every get(), so each view model receives whatever ContentActions
   * that binding supplies at that moment.
   */
  private final Provider<ContentActions> contentActionsProvider;

  public WWEPageFactoryModule_ProvideContentPreviewViewModelFactory(WWEPageFactoryModule module,
      Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public ContentPreviewViewModel get() {
    // The binding is unscoped, so two calls give two distinct view models that share no state
    // through this factory.
    return provideContentPreviewViewModel(module, contentActionsProvider.get());
  }

  public static WWEPageFactoryModule_ProvideContentPreviewViewModelFactory create(
      WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    return new WWEPageFactoryModule_ProvideContentPreviewViewModelFactory(module, contentActionsProvider);
  }

  public static ContentPreviewViewModel provideContentPreviewViewModel(WWEPageFactoryModule instance,
      ContentActions contentActions) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentPreviewViewModel(contentActions));
  }
}
