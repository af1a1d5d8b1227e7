/*
 * Fills the injectable fields of WWEMainActivity from nine providers. A caller obtains the
 * injector through create or the constructor, then calls injectMembers with the activity. That
 * method pulls one value from every provider and hands it to a static setter: first the two fields
 * of the base activity through BaseApptvActivity_MembersInjector, then the seven declared for this
 * activity. The static setters are public and usable on their own. They assign the fields
 * directly, so those fields on WWEMainActivity cannot be private.
 */
package axis.androidtv.sdk.wwe;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.ui.NavigationManager;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WWEMainActivity_MembersInjector implements MembersInjector<WWEMainActivity> {
  /**
   * Each provider is held rather than its value, so nothing is resolved until injectMembers runs.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ApptvViewModel> apptvViewModelProvider;

  private final Provider<LanguageViewModel> languageViewModelProvider;

  private final Provider<ItemActions> itemActionsProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<PageActions> pageActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public WWEMainActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<LanguageViewModel> languageViewModelProvider,
      Provider<ItemActions> itemActionsProvider,
      Provider<PageModel> pageModelProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<AccountActions> accountActionsProvider,
      Provider<PageActions> pageActionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Providers are stored without null checks; a null provider fails only later, when
    // injectMembers calls get() on it.
    this.navigationManagerProvider = navigationManagerProvider;
    this.apptvViewModelProvider = apptvViewModelProvider;
    this.languageViewModelProvider = languageViewModelProvider;
    this.itemActionsProvider = itemActionsProvider;
    this.pageModelProvider = pageModelProvider;
    this.configActionsProvider = configActionsProvider;
    this.accountActionsProvider = accountActionsProvider;
    this.pageActionsProvider = pageActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Same as calling the constructor, but returns the interface type so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<WWEMainActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<LanguageViewModel> languageViewModelProvider,
      Provider<ItemActions> itemActionsProvider,
      Provider<PageModel> pageModelProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<AccountActions> accountActionsProvider,
      Provider<PageActions> pageActionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new WWEMainActivity_MembersInjector(
        navigationManagerProvider,
        apptvViewModelProvider,
        languageViewModelProvider,
        itemActionsProvider,
        pageModelProvider,
        configActionsProvider,
        accountActionsProvider,
        pageActionsProvider,
        sessionManagerProvider);
  }

  /**
   * Calls get() on every provider on each invocation, so whether an activity receives a shared or
   * a fresh object depends on how each binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(WWEMainActivity instance) {
    // Base-class fields are set before this activity's own fields, superclass first; a provider
    // that throws here leaves all later fields unset.
    BaseApptvActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModelProvider.get());
    injectLanguageViewModel(instance, languageViewModelProvider.get());
    injectItemActions(instance, itemActionsProvider.get());
    injectPageModel(instance, pageModelProvider.get());
    injectConfigActions(instance, configActionsProvider.get());
    injectAccountActions(instance, accountActionsProvider.get());
    injectPageActions(instance, pageActionsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * A null argument is stored as is, since there is no check before the assignment.
   */
  public static void injectLanguageViewModel(WWEMainActivity instance,
      LanguageViewModel languageViewModel) {
    instance.languageViewModel = languageViewModel;
  }

  public static void injectItemActions(WWEMainActivity instance, ItemActions itemActions) {
    instance.itemActions = itemActions;
  }

  public static void injectPageModel(WWEMainActivity instance, PageModel pageModel) {
    instance.pageModel = pageModel;
  }

  public static void injectConfigActions(WWEMainActivity instance,
      ConfigActions configActions) {
    instance.configActions = configActions;
  }

  public static void injectAccountActions(WWEMainActivity instance,
      AccountActions accountActions) {
    instance.accountActions = accountActions;
  }

  public static void injectPageActions(WWEMainActivity instance, PageActions pageActions) {
    instance.pageActions = pageActions;
  }

  public static void injectSessionManager(WWEMainActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
