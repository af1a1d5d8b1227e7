/*
 * Fills the dependency fields of a StaticPageFragment from three providers that are stored when
 * this injector is built. injectMembers pulls one value from each provider on every call and
 * passes it to a static setter. The analytics manager and the navigation manager go through the
 * setters of the AnalyticsBaseFragment and PageFragment injectors. The view model factory is set
 * by this class. Nothing is resolved until injectMembers runs, so the providers decide whether
 * fragments share an instance or each gets its own.
 */
package axis.androidtv.sdk.app.template.page;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class StaticPageFragment_MembersInjector implements MembersInjector<StaticPageFragment> {
    private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    // Only keeps the providers. No get() is called here, so creating the injector has no side
    // effects on the graph.
    public StaticPageFragment_MembersInjector(Provider<WWEAnalyticsManager> analyticsManagerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    // Static shortcut that builds the same injector as the constructor.
    public static MembersInjector<StaticPageFragment> create(Provider<WWEAnalyticsManager> analyticsManagerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new StaticPageFragment_MembersInjector(analyticsManagerProvider, navigationManagerProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(StaticPageFragment instance) {
        // Each get() is called at injection time, once per injected fragment.
        AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    // Assigns directly to the fragment's viewModelFactory field, so that field must be visible
    // from this package. The qualifier matches the field's, so the binding named PageViewModel is
    // the one supplied.
    @Named("PageViewModel")
    public static void injectViewModelFactory(StaticPageFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
