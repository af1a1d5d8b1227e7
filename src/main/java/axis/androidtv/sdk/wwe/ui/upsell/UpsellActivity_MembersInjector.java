/*
 * Fills the injectable fields of UpsellActivity from four providers. The navigation manager and
 * ApptvViewModel of the base activity are set through BaseApptvActivity_MembersInjector. The
 * activity's own viewModelFactory and pageFactory are then set by the static methods below. Each
 * provider is queried once per injectMembers call.
 */
package axis.androidtv.sdk.wwe.ui.upsell;

import axis.android.sdk.client.ui.NavigationManager;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.wwe.ui.upsell.viewmodel.UpsellViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpsellActivity_MembersInjector implements MembersInjector<UpsellActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ApptvViewModel> apptvViewModelProvider;

  private final Provider<UpsellViewModelFactory> viewModelFactoryProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  public UpsellActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<UpsellViewModelFactory> viewModelFactoryProvider,
      Provider<PageFactory> pageFactoryProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.apptvViewModelProvider = apptvViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pageFactoryProvider = pageFactoryProvider;
  }

  /**
   * Parameter order matches the constructor, and the providers are stored unchanged for later
   * injectMembers calls.
   */
  public static MembersInjector<UpsellActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<UpsellViewModelFactory> viewModelFactoryProvider,
      Provider<PageFactory> pageFactoryProvider) {
    return new UpsellActivity_MembersInjector(navigationManagerProvider, apptvViewModelProvider, viewModelFactoryProvider, pageFactoryProvider);
  }

  @Override
  public void injectMembers(UpsellActivity instance) {
    // Base class fields are set before the subclass fields. The static injectors assign
    // package-private fields directly, so they must live in the activity's package.
    BaseApptvActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPageFactory(instance, pageFactoryProvider.get());
  }

  public static void injectViewModelFactory(UpsellActivity instance,
      UpsellViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPageFactory(UpsellActivity instance, PageFactory pageFactory) {
    instance.pageFactory = pageFactory;
  }
}
