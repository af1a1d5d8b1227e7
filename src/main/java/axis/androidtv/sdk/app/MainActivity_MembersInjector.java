/*
 * Dagger members injector for MainActivity that holds providers for the navigation manager, the
 * ApptvViewModel and the LanguageViewModel. On injectMembers it pulls one instance from each
 * provider and writes it into the activity. The first two values go through the static helpers of
 * BaseApptvActivity's injector, so the inherited fields are filled by the parent's injector. The
 * last goes through this class's own static setter.
 */
package axis.androidtv.sdk.app;

import axis.android.sdk.client.ui.NavigationManager;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ApptvViewModel> apptvViewModelProvider;

  private final Provider<LanguageViewModel> languageViewModelProvider;

  public MainActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<LanguageViewModel> languageViewModelProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.apptvViewModelProvider = apptvViewModelProvider;
    this.languageViewModelProvider = languageViewModelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<LanguageViewModel> languageViewModelProvider) {
    return new MainActivity_MembersInjector(
        navigationManagerProvider, apptvViewModelProvider, languageViewModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseApptvActivity_MembersInjector.injectNavigationManager(
        instance, navigationManagerProvider.get());
    BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModelProvider.get());
    injectLanguageViewModel(instance, languageViewModelProvider.get());
  }

  public static void injectLanguageViewModel(
      MainActivity instance, LanguageViewModel languageViewModel) {
    instance.languageViewModel = languageViewModel;
  }
}
