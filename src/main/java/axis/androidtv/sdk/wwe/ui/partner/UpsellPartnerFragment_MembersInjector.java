/*
 * Fills UpsellPartnerFragment's injected fields from four held providers. injectMembers first sets
 * the inherited analytics manager and navigation manager through the AnalyticsBaseFragment and
 * PageFragment injectors. It then sets the fragment's PageViewModel-qualified view model factory
 * and its subscription view model factory. Each call reads every provider once, so the scoping of
 * each binding decides whether repeated injections share objects.
 */
package axis.androidtv.sdk.wwe.ui.partner;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModelFactory;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class UpsellPartnerFragment_MembersInjector implements MembersInjector<UpsellPartnerFragment> {
    private final Provider<WWEAnalyticsManager> analyticsManagerProvider;
    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SubscriptionViewModelFactory> subscriptionViewModelFactoryProvider;

    public UpsellPartnerFragment_MembersInjector(
            Provider<WWEAnalyticsManager> analyticsManagerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SubscriptionViewModelFactory> subscriptionViewModelFactoryProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.subscriptionViewModelFactoryProvider = subscriptionViewModelFactoryProvider;
    }

    public static MembersInjector<UpsellPartnerFragment> create(
            Provider<WWEAnalyticsManager> analyticsManagerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SubscriptionViewModelFactory> subscriptionViewModelFactoryProvider) {
        return new UpsellPartnerFragment_MembersInjector(
                analyticsManagerProvider,
                navigationManagerProvider,
                viewModelFactoryProvider,
                subscriptionViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(UpsellPartnerFragment instance) {
        // Ancestor fields come first, using each ancestor's own static injector, then this
        // fragment's two factories.
        AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectSubscriptionViewModelFactory(instance, subscriptionViewModelFactoryProvider.get());
    }

    /**
     * Only the factory bound under the name PageViewModel is expected here, which keeps it apart
     * from the separately typed subscription factory.
     */
    @Named("PageViewModel")
    public static void injectViewModelFactory(
            UpsellPartnerFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The subscription factory is its own type and needs no qualifier. It is assigned directly, so
     * the field must stay visible to this package.
     */
    public static void injectSubscriptionViewModelFactory(
            UpsellPartnerFragment instance, SubscriptionViewModelFactory subscriptionViewModelFactory) {
        instance.subscriptionViewModelFactory = subscriptionViewModelFactory;
    }
}
