/*
 * Sets the injected fields of a ConfirmationActivity from four Dagger providers. create wraps the
 * providers in an injector, and injectMembers then fetches one value from each provider and writes
 * it into the activity. The two fields declared on the base activity go through that base class's
 * own injector first, then the view model factory and page factory that belong to
 * ConfirmationActivity. Those two activity fields are assigned directly, so they must be visible
 * within this package.
 */
package axis.androidtv.sdk.wwe.ui.confirmation;

import axis.android.sdk.client.ui.NavigationManager;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.wwe.ui.confirmation.viewmodel.ConfirmationViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationActivity_MembersInjector implements MembersInjector<ConfirmationActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ApptvViewModel> apptvViewModelProvider;

  private final Provider<ConfirmationViewModelFactory> viewModelFactoryProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  public ConfirmationActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<ConfirmationViewModelFactory> viewModelFactoryProvider,
      Provider<PageFactory> pageFactoryProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.apptvViewModelProvider = apptvViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pageFactoryProvider = pageFactoryProvider;
  }

  public static MembersInjector<ConfirmationActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<ConfirmationViewModelFactory> viewModelFactoryProvider,
      Provider<PageFactory> pageFactoryProvider) {
    return new ConfirmationActivity_MembersInjector(
        navigationManagerProvider,
        apptvViewModelProvider,
        viewModelFactoryProvider,
        pageFactoryProvider);
  }

  /**
   * Base-class fields are filled before the subclass fields. get() is called on every provider
   * each time, so whether instances are shared depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(ConfirmationActivity instance) {
    BaseApptvActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPageFactory(instance, pageFactoryProvider.get());
  }

  /**
   * Public and static so callers can set this one field without building an injector, the same way
   * this class calls the base activity's injector.
   */
  public static void injectViewModelFactory(ConfirmationActivity instance,
      ConfirmationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPageFactory(ConfirmationActivity instance, PageFactory pageFactory) {
    instance.pageFactory = pageFactory;
  }
}
