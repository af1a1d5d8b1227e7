/*
 * Supplies view models and view-model factories, each built with new from collaborators bound
 * elsewhere in the graph, mostly ContentActions. Unscoped methods run on every request, so each
 * injection point gets a fresh object. The five @Singleton methods hand one shared instance to
 * every injection point in the owning component. The per-binding factory classes in this package
 * call these methods and reject a null result.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.analytics.ConvivaSessionManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.providers.error.ErrorDialogStringProvider;
import axis.android.sdk.wwe.shared.ui.contentpreview.viewmodel.ContentPreviewViewModel;
import axis.android.sdk.wwe.shared.ui.player.viewmodel.PlayerAdsViewModel;
import axis.android.sdk.wwe.shared.ui.profile.continuewatching.viewmodel.ContinueWatchingViewModelFactory;
import axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel.WatchlistViewModelFactory;
import axis.android.sdk.wwe.shared.ui.schedule.viewmodel.ScheduleViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.wwe.ui.chooseplan.viewmodel.ChoosePlanViewModelFactory;
import axis.androidtv.sdk.wwe.ui.confirmation.viewmodel.ConfirmationViewModelFactory;
import axis.androidtv.sdk.wwe.ui.forgotten_password.viewmodel.ForgottenPasswordViewModelFactory;
import axis.androidtv.sdk.wwe.ui.landing.viewmodel.BaseLandingViewModel;
import axis.androidtv.sdk.wwe.ui.partner.viewmodel.TombstoneOverlayViewModelFactory;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerViewModel;
import axis.androidtv.sdk.wwe.ui.profile.ProfileViewModel;
import axis.androidtv.sdk.wwe.ui.profile.account.viewmodel.WWEAccountViewModel;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.viewmodel.ParentalControlsViewModel;
import axis.androidtv.sdk.wwe.ui.signup.viewmodel.SignUpViewModelFactory;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.viewmodel.L3ConfirmationViewModelFactory;
import axis.androidtv.sdk.wwe.ui.superstar.viewmodel.SuperstarsViewModel;
import axis.androidtv.sdk.wwe.ui.template.page.about.AboutViewModelFactory;
import axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.MilestonesViewModel;
import axis.androidtv.sdk.wwe.ui.upsell.viewmodel.UpsellViewModelFactory;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The provider methods are not static, so the component needs an instance of this module; the
 * implicit public no-argument constructor lets Dagger create it.
 */
@dagger.Module
public class WWEPageFactoryModule {

    /**
     * ContentActions must be bound somewhere in the same graph or the component fails to build;
     * the same holds for every parameter below.
     */
    @Provides
    UpsellViewModelFactory provideUpsellViewModelFactory(ContentActions contentActions) {
        return new UpsellViewModelFactory(contentActions);
    }

    @Provides
    ForgottenPasswordViewModelFactory forgottenPasswordViewModelFactory(ContentActions contentActions) {
        return new ForgottenPasswordViewModelFactory(contentActions);
    }

    @Provides
    ChoosePlanViewModelFactory choosePlanViewModelFactory(ContentActions contentActions) {
        return new ChoosePlanViewModelFactory(contentActions);
    }

    @Provides
    ConfirmationViewModelFactory provideConfirmationViewModelFactory(ContentActions contentActions) {
        return new ConfirmationViewModelFactory(contentActions);
    }

    @Provides
    L3ConfirmationViewModelFactory provideL3ConfirmationViewModelFactory(ContentActions contentActions) {
        return new L3ConfirmationViewModelFactory(contentActions);
    }

    /**
     * Sign-up is the only binding here that depends on PageFactory, so PageFactory must be bound
     * as well, along with WWEAnalyticsManager.
     */
    @Provides
    SignUpViewModelFactory provideSignUpViewModelFactory(ContentActions contentActions,
                                                         WWEAnalyticsManager analyticsManager, PageFactory pageFactory) {
        return new SignUpViewModelFactory(contentActions, analyticsManager, pageFactory);
    }

    @Provides
    SuperstarsViewModel provideSuperstarsViewModel(ContentActions contentActions) {
        return new SuperstarsViewModel(contentActions);
    }

    /**
     * Dagger keys bindings by return type, so this is the graph's binding for
     * BaseLandingViewModel; a second provider of that type would be a duplicate-binding error.
     */
    @Provides
    BaseLandingViewModel provideInRingsViewModel(ContentActions contentActions) {
        return new BaseLandingViewModel(contentActions);
    }

    /**
     * Needs no dependencies, so the constructor call is the whole setup, repeated on each request.
     */
    @Provides
    MilestonesViewModel provideMileStonesViewModel() {
        return new MilestonesViewModel();
    }

    /**
     * The only method in this module that also requires ConfigActions.
     */
    @Provides
    ProfileViewModel provideProfileViewModel(ContentActions contentActions, ConfigActions configActions) {
        return new ProfileViewModel(contentActions, configActions);
    }

    @Provides
    @Singleton
    ParentalControlsViewModel provideParentalControlsViewModel() {
        return new ParentalControlsViewModel();
    }

    /**
     * Needs four collaborators and is unscoped, so each injection constructs a separate player
     * view model.
     */
    @Provides
    WWEPlayerViewModel provideWWEPlayerViewModel(ContentActions contentActions,
                                                 ConvivaSessionManager convivaSessionManager,
                                                 WWEAnalyticsManager wweAnalyticsManager,
                                                 ErrorDialogStringProvider errorMessageProvider) {
        return new WWEPlayerViewModel(contentActions, convivaSessionManager, wweAnalyticsManager, errorMessageProvider);
    }

    /**
     * Shared like the parental-controls model: one instance per component, handed to every
     * injection point.
     */
    @Provides
    @Singleton
    PlayerAdsViewModel providePlayerAdsViewModel() {
        return new PlayerAdsViewModel();
    }

    @Provides
    WWEAccountViewModel provideWWEAccountViewModel(ContentActions contentActions) {
        return new WWEAccountViewModel(contentActions);
    }

    @Provides
    ScheduleViewModel provideScheduleViewModel(ContentActions contentActions) {
        return new ScheduleViewModel(contentActions);
    }

    @Provides
    ContentPreviewViewModel provideContentPreviewViewModel(ContentActions contentActions) {
        return new ContentPreviewViewModel(contentActions);
    }

    /**
     * The About, watchlist and continue-watching factories are singletons; the other view-model
     * factories here are rebuilt on each request.
     */
    @Provides
    @Singleton
    AboutViewModelFactory provideAboutViewModelFactory(ContentActions contentActions) {
        return new AboutViewModelFactory(contentActions);
    }

    /**
     * The only singleton that also takes the analytics manager.
     */
    @Provides
    @Singleton
    WatchlistViewModelFactory provideWatchlistViewModelFactory(ContentActions contentActions, WWEAnalyticsManager analyticsManager) {
        return new WatchlistViewModelFactory(contentActions, analyticsManager);
    }

    @Provides
    @Singleton
    ContinueWatchingViewModelFactory provideContinueWatchingViewModelFactory(ContentActions contentActions) {
        return new ContinueWatchingViewModelFactory(contentActions);
    }

    /**
     * Unscoped, so each request returns a new factory.
     */
    @Provides
    TombstoneOverlayViewModelFactory provideTombstoneOverlayViewModelFactory(ContentActions contentActions) {
        return new TombstoneOverlayViewModelFactory(contentActions);
    }


}
