/*
 * Fills TombstoneOverlayActivity's injected fields from four providers, which are held from
 * construction. create() is a static shortcut for the constructor. Each injectMembers call takes
 * one value from every provider. It sets the navigation manager and app view model through
 * BaseApptvActivity's injector helpers, then sets the activity's own view model factory and page
 * factory. The static inject methods assign the fields directly, so those fields must stay visible
 * to this package.
 */
package axis.androidtv.sdk.wwe.ui.partner;

import axis.android.sdk.client.ui.NavigationManager;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.wwe.ui.partner.viewmodel.TombstoneOverlayViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TombstoneOverlayActivity_MembersInjector implements MembersInjector<TombstoneOverlayActivity> {
    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<ApptvViewModel> apptvViewModelProvider;
    private final Provider<TombstoneOverlayViewModelFactory> viewModelFactoryProvider;
    private final Provider<PageFactory> pageFactoryProvider;

    public TombstoneOverlayActivity_MembersInjector(
            Provider<NavigationManager> navigationManagerProvider,
            Provider<ApptvViewModel> apptvViewModelProvider,
            Provider<TombstoneOverlayViewModelFactory> viewModelFactoryProvider,
            Provider<PageFactory> pageFactoryProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.apptvViewModelProvider = apptvViewModelProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.pageFactoryProvider = pageFactoryProvider;
    }

    public static MembersInjector<TombstoneOverlayActivity> create(
            Provider<NavigationManager> navigationManagerProvider,
            Provider<ApptvViewModel> apptvViewModelProvider,
            Provider<TombstoneOverlayViewModelFactory> viewModelFactoryProvider,
            Provider<PageFactory> pageFactoryProvider) {
        return new TombstoneOverlayActivity_MembersInjector(
                navigationManagerProvider, apptvViewModelProvider, viewModelFactoryProvider, pageFactoryProvider);
    }

    @Override
    public void injectMembers(TombstoneOverlayActivity instance) {
        // Inherited base-activity fields are set before the activity's own fields. Whether get()
        // returns a fresh object or a shared one depends on how each binding is scoped.
        BaseApptvActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModelProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPageFactory(instance, pageFactoryProvider.get());
    }

    /**
     * Can be called on its own to set just this field, for example with a substitute factory.
     */
    public static void injectViewModelFactory(
            TombstoneOverlayActivity instance, TombstoneOverlayViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPageFactory(TombstoneOverlayActivity instance, PageFactory pageFactory) {
        instance.pageFactory = pageFactory;
    }
}
