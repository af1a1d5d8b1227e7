/*
 * Fills a SelectFavoriteSuperstarActivity's injected fields from four Dagger providers. The two
 * fields declared on BaseApptvActivity are set through BaseApptvActivity_MembersInjector, and the
 * two declared here are set directly. Each injectMembers call asks every provider for a value
 * exactly once, so scoping rules decide whether instances are shared.
 */
package axis.androidtv.sdk.wwe.ui.superstar;

import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.NavigationManager;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFavoriteSuperstarActivity_MembersInjector
    implements MembersInjector<SelectFavoriteSuperstarActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ApptvViewModel> apptvViewModelProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<PageActions> pageActionsProvider;

  /**
   * Stores the providers without calling them; values are only fetched when injectMembers runs.
   */
  public SelectFavoriteSuperstarActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<PageActions> pageActionsProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.apptvViewModelProvider = apptvViewModelProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.pageActionsProvider = pageActionsProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SelectFavoriteSuperstarActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<PageActions> pageActionsProvider) {
    return new SelectFavoriteSuperstarActivity_MembersInjector(
        navigationManagerProvider, apptvViewModelProvider, pageFactoryProvider, pageActionsProvider);
  }

  @Override
  public void injectMembers(SelectFavoriteSuperstarActivity instance) {
    // Base-class fields are filled first, then this activity's own fields.
    BaseApptvActivity_MembersInjector.injectNavigationManager(
        instance, navigationManagerProvider.get());
    BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModelProvider.get());
    injectPageFactory(instance, pageFactoryProvider.get());
    injectPageActions(instance, pageActionsProvider.get());
  }

  /**
   * Writes the field directly, which requires pageFactory and pageActions to stay non-private in
   * the activity.
   */
  public static void injectPageFactory(
      SelectFavoriteSuperstarActivity instance, PageFactory pageFactory) {
    instance.pageFactory = pageFactory;
  }

  public static void injectPageActions(
      SelectFavoriteSuperstarActivity instance, PageActions pageActions) {
    instance.pageActions = pageActions;
  }
}
