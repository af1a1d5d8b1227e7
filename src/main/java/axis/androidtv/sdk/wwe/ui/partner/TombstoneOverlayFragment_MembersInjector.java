/*
 * Fills TombstoneOverlayFragment's injected fields from three providers. injectMembers sets the
 * analytics manager through AnalyticsBaseFragment's injector and the navigation manager through
 * PageFragment's injector, then assigns the fragment's own view model factory. create() builds the
 * same injector as the constructor.
 */
package axis.androidtv.sdk.wwe.ui.partner;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class TombstoneOverlayFragment_MembersInjector implements MembersInjector<TombstoneOverlayFragment> {
    private final Provider<WWEAnalyticsManager> analyticsManagerProvider;
    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public TombstoneOverlayFragment_MembersInjector(
            Provider<WWEAnalyticsManager> analyticsManagerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<TombstoneOverlayFragment> create(
            Provider<WWEAnalyticsManager> analyticsManagerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new TombstoneOverlayFragment_MembersInjector(
                analyticsManagerProvider, navigationManagerProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(TombstoneOverlayFragment instance) {
        // Ancestor fields are set first, using each ancestor's own static injector, followed by
        // this fragment's field.
        AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * The qualifier ties this field to the factory bound under the name PageViewModel, as opposed
     * to any other ViewModelProvider.Factory. It must match the qualifier on the fragment's field.
     */
    @Named("PageViewModel")
    public static void injectViewModelFactory(
            TombstoneOverlayFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
