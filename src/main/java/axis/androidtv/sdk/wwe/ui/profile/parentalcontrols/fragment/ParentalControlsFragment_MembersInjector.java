/*
 * Dagger injector that fills ParentalControlsFragment's injected fields from two providers: the
 * analytics manager through the base class's injector, then the view model. Each injectMembers
 * call takes a fresh get from each provider.
 */
package axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment;

import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.viewmodel.ParentalControlsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentalControlsFragment_MembersInjector implements MembersInjector<ParentalControlsFragment> {
    private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

    private final Provider<ParentalControlsViewModel> viewModelProvider;

    public ParentalControlsFragment_MembersInjector(Provider<WWEAnalyticsManager> analyticsManagerProvider,
                                                    Provider<ParentalControlsViewModel> viewModelProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ParentalControlsFragment> create(Provider<WWEAnalyticsManager> analyticsManagerProvider,
                                                                   Provider<ParentalControlsViewModel> viewModelProvider) {
        return new ParentalControlsFragment_MembersInjector(analyticsManagerProvider,
                viewModelProvider);
    }

    @Override
    public void injectMembers(ParentalControlsFragment instance) {
        // Base class fields are injected first, then this class's own field.
        AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(ParentalControlsFragment instance, ParentalControlsViewModel viewModel) {
        // The static helper writes the field directly, so viewModel must stay non-private for this
        // to compile.
        instance.viewModel = viewModel;
    }
}
