/*
 * Assigns StartupFragment's two injected fields from providers. injectMembers fetches one value
 * from each provider and writes it straight into the field, which works because both fields are
 * protected and this class is in the same package.
 */
package axis.androidtv.sdk.wwe.ui.startup.ui;

import axis.android.sdk.client.config.ConfigModel;
import axis.androidtv.sdk.wwe.ui.startup.viewmodel.StartupViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupFragment_MembersInjector implements MembersInjector<StartupFragment> {
  private final Provider<StartupViewModelFactory> viewModelFactoryProvider;

  private final Provider<ConfigModel> configModelProvider;

  public StartupFragment_MembersInjector(
      Provider<StartupViewModelFactory> viewModelFactoryProvider,
      Provider<ConfigModel> configModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configModelProvider = configModelProvider;
  }

  public static MembersInjector<StartupFragment> create(
      Provider<StartupViewModelFactory> viewModelFactoryProvider,
      Provider<ConfigModel> configModelProvider) {
    return new StartupFragment_MembersInjector(viewModelFactoryProvider, configModelProvider);
  }

  @Override
  public void injectMembers(StartupFragment instance) {
    // Each call asks the providers again, so whether instances are shared depends on the
    // providers' scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigModel(instance, configModelProvider.get());
  }

  /**
   * Static setters let a caller inject a single field without building an injector.
   */
  public static void injectViewModelFactory(
      StartupFragment instance, StartupViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfigModel(
      StartupFragment instance, ConfigModel configModel) {
    instance.configModel = configModel;
  }
}
