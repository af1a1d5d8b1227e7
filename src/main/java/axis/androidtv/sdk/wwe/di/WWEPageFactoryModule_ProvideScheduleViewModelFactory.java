/*
 * Supplies a ScheduleViewModel by calling the module's provideScheduleViewModel with a
 * ContentActions from the injected provider. Only the module and the provider are stored. Every
 * get call repeats the provider lookup and the module call.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.ui.schedule.viewmodel.ScheduleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEPageFactoryModule_ProvideScheduleViewModelFactory implements Factory<ScheduleViewModel> {
  private final WWEPageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public WWEPageFactoryModule_ProvideScheduleViewModelFactory(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // The provider is resolved inside get, so ContentActions is not requested until a view model
    // is needed.
    return provideScheduleViewModel(module, contentActionsProvider.get());
  }

  public static WWEPageFactoryModule_ProvideScheduleViewModelFactory create(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider) {
    return new WWEPageFactoryModule_ProvideScheduleViewModelFactory(module, contentActionsProvider);
  }

  public static ScheduleViewModel provideScheduleViewModel(WWEPageFactoryModule instance, ContentActions contentActions) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleViewModel(contentActions));
  }
}
