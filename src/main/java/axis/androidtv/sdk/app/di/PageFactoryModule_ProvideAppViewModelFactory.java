/*
 * Implements the Dagger factory for PageFactoryModule.provideAppViewModel. It holds the module and
 * one Provider for each argument. get() reads a value from each provider and passes them to the
 * module method. The static create wraps the providers in a factory, and the static
 * provideAppViewModel serves callers that already hold the argument values and do not need
 * providers.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageFactoryModule_ProvideAppViewModelFactory implements Factory<ApptvViewModel> {
  private final PageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<LanguageViewModel> languageViewModelProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  public PageFactoryModule_ProvideAppViewModelFactory(PageFactoryModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<LanguageViewModel> languageViewModelProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.languageViewModelProvider = languageViewModelProvider;
    this.connectivityModelProvider = connectivityModelProvider;
  }

  @Override
  public ApptvViewModel get() {
    // Each get() asks all three providers again, so the scope of each provider decides whether its
    // argument value is shared between ApptvViewModel instances.
    return provideAppViewModel(module, contentActionsProvider.get(), languageViewModelProvider.get(), connectivityModelProvider.get());
  }

  public static PageFactoryModule_ProvideAppViewModelFactory create(PageFactoryModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<LanguageViewModel> languageViewModelProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    return new PageFactoryModule_ProvideAppViewModelFactory(module, contentActionsProvider, languageViewModelProvider, connectivityModelProvider);
  }

  public static ApptvViewModel provideAppViewModel(PageFactoryModule instance,
      ContentActions contentActions, LanguageViewModel languageViewModel,
      ConnectivityModel connectivityModel) {
    // checkNotNullFromProvides throws a NullPointerException when the @Provides method returns
    // null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAppViewModel(contentActions, languageViewModel, connectivityModel));
  }
}
