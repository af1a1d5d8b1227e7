/*
 * Fills the analyticsManager field of an AnalyticsBaseFragment for Dagger. The instance injector
 * keeps a provider and takes a value from it on each injectMembers call. The static
 * injectAnalyticsManager writes a value it is given straight into the field.
 */
package axis.android.sdk.wwe.shared.ui.base;

import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsBaseFragment_MembersInjector implements MembersInjector<AnalyticsBaseFragment> {
    private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

    public AnalyticsBaseFragment_MembersInjector(Provider<WWEAnalyticsManager> analyticsManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static MembersInjector<AnalyticsBaseFragment> create(Provider<WWEAnalyticsManager> analyticsManagerProvider) {
        return new AnalyticsBaseFragment_MembersInjector(analyticsManagerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AnalyticsBaseFragment instance) {
        // The provider is asked again on every injection, so what each fragment receives depends
        // on how that provider is scoped.
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    public static void injectAnalyticsManager(AnalyticsBaseFragment instance, WWEAnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
