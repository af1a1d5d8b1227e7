/*
 * Fills a WWEAccountFragment's injected fields from six providers. The analytics manager is set
 * through the AnalyticsBaseFragment injector and the navigation manager through the PageFragment
 * injector. After those come the account view model, a second analytics manager, the subscription
 * view model, and a ViewModelProvider.Factory qualified as "PageViewModel". Each injectMembers
 * call gets a value from every provider.
 */
package axis.androidtv.sdk.wwe.ui.profile.account.fragment;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.account.viewmodel.WWEAccountViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class WWEAccountFragment_MembersInjector
        implements MembersInjector<WWEAccountFragment> {
    private final Provider<WWEAnalyticsManager> analyticsManagerProvider;
    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<WWEAccountViewModel> viewModelProvider;
    /**
     * Same type as analyticsManagerProvider, but it feeds the fragment's own field rather than the
     * base-class one. Whether both yield one instance depends on the binding behind them.
     */
    private final Provider<WWEAnalyticsManager> wweAnalyticsManagerProvider;
    private final Provider<SubscriptionViewModel> subscriptionViewModelProvider;
    /**
     * Factory for view models; the qualifier on its setter marks which factory binding is meant.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public WWEAccountFragment_MembersInjector(
            Provider<WWEAnalyticsManager> analyticsManagerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<WWEAccountViewModel> viewModelProvider,
            Provider<WWEAnalyticsManager> wweAnalyticsManagerProvider,
            Provider<SubscriptionViewModel> subscriptionViewModelProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.viewModelProvider = viewModelProvider;
        this.wweAnalyticsManagerProvider = wweAnalyticsManagerProvider;
        this.subscriptionViewModelProvider = subscriptionViewModelProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<WWEAccountFragment> create(
            Provider<WWEAnalyticsManager> analyticsManagerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<WWEAccountViewModel> viewModelProvider,
            Provider<WWEAnalyticsManager> wweAnalyticsManagerProvider,
            Provider<SubscriptionViewModel> subscriptionViewModelProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new WWEAccountFragment_MembersInjector(
                analyticsManagerProvider,
                navigationManagerProvider,
                viewModelProvider,
                wweAnalyticsManagerProvider,
                subscriptionViewModelProvider,
                viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(WWEAccountFragment instance) {
        // Base-class fields are set before this fragment's own fields.
        AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        // Each value is written straight to a package-visible field on the fragment.
        injectViewModel(instance, viewModelProvider.get());
        injectWweAnalyticsManager(instance, wweAnalyticsManagerProvider.get());
        injectSubscriptionViewModel(instance, subscriptionViewModelProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * These static setters let a single field be assigned without building the whole injector.
     */
    public static void injectViewModel(
            WWEAccountFragment instance, WWEAccountViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectWweAnalyticsManager(
            WWEAccountFragment instance, WWEAnalyticsManager wweAnalyticsManager) {
        instance.wweAnalyticsManager = wweAnalyticsManager;
    }

    public static void injectSubscriptionViewModel(
            WWEAccountFragment instance, SubscriptionViewModel subscriptionViewModel) {
        instance.subscriptionViewModel = subscriptionViewModel;
    }

    /**
     * The "PageViewModel" name picks this factory out from any other ViewModelProvider.Factory
     * binding.
     */
    @Named("PageViewModel")
    public static void injectViewModelFactory(
            WWEAccountFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
