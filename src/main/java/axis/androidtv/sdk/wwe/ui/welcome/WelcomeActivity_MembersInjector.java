/*
 * Dagger members injector for WelcomeActivity. It holds one provider per dependency, and
 * injectMembers takes a value from each and assigns it. The navigation manager and view model
 * declared on BaseApptvActivity go in first, through that class's injector, then this activity's
 * page factory and page actions. The static inject methods each write a single field.
 */
package axis.androidtv.sdk.wwe.ui.welcome;

import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.NavigationManager;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ApptvViewModel> apptvViewModelProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<PageActions> pageActionsProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers runs.
   */
  public WelcomeActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<PageFactory> pageFactoryProvider, Provider<PageActions> pageActionsProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.apptvViewModelProvider = apptvViewModelProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.pageActionsProvider = pageActionsProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<PageFactory> pageFactoryProvider, Provider<PageActions> pageActionsProvider) {
    return new WelcomeActivity_MembersInjector(navigationManagerProvider, apptvViewModelProvider, pageFactoryProvider, pageActionsProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Base-class fields are filled before this class's own, following the class hierarchy.
    BaseApptvActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModelProvider.get());
    injectPageFactory(instance, pageFactoryProvider.get());
    injectPageActions(instance, pageActionsProvider.get());
  }

  /**
   * Assigns the field directly, which is why the activity's injected fields cannot be private.
   */
  public static void injectPageFactory(WelcomeActivity instance, PageFactory pageFactory) {
    instance.pageFactory = pageFactory;
  }

  public static void injectPageActions(WelcomeActivity instance, PageActions pageActions) {
    instance.pageActions = pageActions;
  }
}
