/*
 * Dagger members injector that sets ChoosePlanFragment's three injected fields along its class
 * chain. The analytics manager goes in through AnalyticsBaseFragment's injector. The navigation
 * manager goes in through PageFragment's injector. The fragment's own view-model factory is set
 * directly. Each injectMembers call draws one value from each provider, ancestor fields first.
 */
package axis.androidtv.sdk.wwe.ui.chooseplan;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ChoosePlanFragment_MembersInjector implements MembersInjector<ChoosePlanFragment> {
    private final Provider<WWEAnalyticsManager> analyticsManagerProvider;
    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ChoosePlanFragment_MembersInjector(Provider<WWEAnalyticsManager> analyticsManagerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ChoosePlanFragment> create(Provider<WWEAnalyticsManager> analyticsManagerProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ChoosePlanFragment_MembersInjector(analyticsManagerProvider, navigationManagerProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ChoosePlanFragment instance) {
        AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        // Filled last, after the ancestor fields, and assigned straight to the package-private
        // field.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Carries the same qualifier as the field, marking this as the factory bound under the name
     * "PageViewModel".
     */
    @Named("PageViewModel")
    public static void injectViewModelFactory(ChoosePlanFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
