/*
 * Fills the injectable fields of an L3ConfirmationActivity from four javax.inject Providers
 * captured at construction. Each injectMembers call asks every provider for a value once. The
 * navigation manager and app view model go in through the base activity's static injectors. The
 * confirmation view model factory and page factory go in through this class's own static setters,
 * which callers can also use directly on an instance they already hold.
 */
package axis.androidtv.sdk.wwe.ui.subscription.confirmation;

import axis.android.sdk.client.ui.NavigationManager;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.wwe.ui.confirmation.viewmodel.ConfirmationViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class L3ConfirmationActivity_MembersInjector implements MembersInjector<L3ConfirmationActivity> {
  /**
   * Providers are kept rather than values, so each injection pulls a value at that moment; whether
   * repeated pulls share one object depends on how the binding is scoped.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ApptvViewModel> apptvViewModelProvider;

  private final Provider<ConfirmationViewModelFactory> viewModelFactoryProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  public L3ConfirmationActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<ConfirmationViewModelFactory> viewModelFactoryProvider,
      Provider<PageFactory> pageFactoryProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.apptvViewModelProvider = apptvViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pageFactoryProvider = pageFactoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<L3ConfirmationActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<ConfirmationViewModelFactory> viewModelFactoryProvider,
      Provider<PageFactory> pageFactoryProvider) {
    return new L3ConfirmationActivity_MembersInjector(navigationManagerProvider, apptvViewModelProvider, viewModelFactoryProvider, pageFactoryProvider);
  }

  @Override
  public void injectMembers(L3ConfirmationActivity instance) {
    // Inherited fields are written through the base class's injector, because this injector only
    // assigns the fields the activity declares itself.
    BaseApptvActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPageFactory(instance, pageFactoryProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectViewModelFactory(L3ConfirmationActivity instance,
      ConfirmationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPageFactory(L3ConfirmationActivity instance, PageFactory pageFactory) {
    instance.pageFactory = pageFactory;
  }
}
