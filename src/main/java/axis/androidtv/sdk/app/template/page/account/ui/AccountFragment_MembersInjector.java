/*
 * Fills the dependency fields of an AccountFragment from three providers stored when this injector
 * is built. Each injectMembers call takes one value from every provider and passes it to a static
 * setter. The analytics manager and the navigation manager go through the AnalyticsBaseFragment
 * and PageFragment injectors. The view model factory is assigned by this class. Nothing is fetched
 * before injectMembers runs, so the providers decide whether injected fragments share objects.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
    private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    // Only keeps the providers; calling get on them is deferred to injectMembers.
    public AccountFragment_MembersInjector(Provider<WWEAnalyticsManager> analyticsManagerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    // Static shortcut that builds the same injector as the constructor.
    public static MembersInjector<AccountFragment> create(Provider<WWEAnalyticsManager> analyticsManagerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AccountFragment_MembersInjector(analyticsManagerProvider, navigationManagerProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AccountFragment instance) {
        // Each get() runs at injection time, once per injected fragment.
        AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    // Writes directly to the fragment's viewModelFactory field. The qualifier matches the field's,
    // so the factory bound under the name PageViewModel is supplied, and providePageViewModel
    // later uses it.
    @Named("PageViewModel")
    public static void injectViewModelFactory(AccountFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
