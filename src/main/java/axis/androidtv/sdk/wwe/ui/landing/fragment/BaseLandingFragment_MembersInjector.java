/*
 * Fills BaseLandingFragment's injected members through Dagger's MembersInjector: first the
 * analytics manager through the analytics base fragment's injector, then the landing view model.
 */
package axis.androidtv.sdk.wwe.ui.landing.fragment;

import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.landing.viewmodel.BaseLandingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLandingFragment_MembersInjector implements MembersInjector<BaseLandingFragment> {
    private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

    private final Provider<BaseLandingViewModel> viewModelProvider;

    public BaseLandingFragment_MembersInjector(
            Provider<WWEAnalyticsManager> analyticsManagerProvider,
            Provider<BaseLandingViewModel> viewModelProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<BaseLandingFragment> create(
            Provider<WWEAnalyticsManager> analyticsManagerProvider,
            Provider<BaseLandingViewModel> viewModelProvider) {
        return new BaseLandingFragment_MembersInjector(analyticsManagerProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(BaseLandingFragment instance) {
        // Each injection calls get() on both providers, so the provider decides whether a fresh or
        // shared instance arrives. The base class field is set before this class's own.
        AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
                instance, analyticsManagerProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Writes the field directly, which requires viewModel to be visible within the package rather
     * than private.
     */
    public static void injectViewModel(BaseLandingFragment instance, BaseLandingViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
