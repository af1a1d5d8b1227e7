/*
 * Fills a WWEProfileFragment's injected fields from three providers. The analytics manager goes
 * through the base-class injector, and the profile and account view models are written directly to
 * the fragment's package-visible fields. Every injectMembers call asks each provider for a value.
 */
package axis.androidtv.sdk.wwe.ui.profile;

import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.account.viewmodel.WWEAccountViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WWEProfileFragment_MembersInjector
        implements MembersInjector<WWEProfileFragment> {
    private final Provider<WWEAnalyticsManager> analyticsManagerProvider;
    private final Provider<ProfileViewModel> profileViewModelProvider;
    private final Provider<WWEAccountViewModel> accountViewModelProvider;

    public WWEProfileFragment_MembersInjector(
            Provider<WWEAnalyticsManager> analyticsManagerProvider,
            Provider<ProfileViewModel> profileViewModelProvider,
            Provider<WWEAccountViewModel> accountViewModelProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.profileViewModelProvider = profileViewModelProvider;
        this.accountViewModelProvider = accountViewModelProvider;
    }

    public static MembersInjector<WWEProfileFragment> create(
            Provider<WWEAnalyticsManager> analyticsManagerProvider,
            Provider<ProfileViewModel> profileViewModelProvider,
            Provider<WWEAccountViewModel> accountViewModelProvider) {
        return new WWEProfileFragment_MembersInjector(
                analyticsManagerProvider, profileViewModelProvider, accountViewModelProvider);
    }

    @Override
    public void injectMembers(WWEProfileFragment instance) {
        // The base-class field is set first, followed by this class's own fields.
        AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectProfileViewModel(instance, profileViewModelProvider.get());
        injectAccountViewModel(instance, accountViewModelProvider.get());
    }

    /**
     * These static setters let a single field be assigned without building the whole injector.
     */
    public static void injectProfileViewModel(
            WWEProfileFragment instance, ProfileViewModel profileViewModel) {
        instance.profileViewModel = profileViewModel;
    }

    public static void injectAccountViewModel(
            WWEProfileFragment instance, WWEAccountViewModel accountViewModel) {
        instance.accountViewModel = accountViewModel;
    }
}
