package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.android.sdk.wwe.shared.ui.player.viewmodel.PlayerAdsViewModel;
import axis.android.sdk.wwe.shared.util.AdsHelper;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ConfirmationFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_InRingsFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_L3ConfirmationFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_LandingCategoryPageFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_RestoreFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_SignUpFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_SignUpPolicyTermsFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_WweCategoryFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_WwePlayerDetailFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_WweSearchFragment;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideMileStonesViewModelFactory;
import axis.androidtv.sdk.wwe.ui.base.AnalyticsGuidedStepFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationFragment;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.landing.fragment.BaseLandingFragment;
import axis.androidtv.sdk.wwe.ui.landing.fragment.BaseLandingFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.landing.fragment.LandingCategoryPageFragment;
import axis.androidtv.sdk.wwe.ui.landing.fragment.LandingCategoryPageFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.signup.SignUpFragment;
import axis.androidtv.sdk.wwe.ui.signup.SignUpFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.signup.SignUpPolicyTermsFragment;
import axis.androidtv.sdk.wwe.ui.signup.SignUpPolicyTermsFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationFragment;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreFragment;
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.template.page.WWECategoryFragment;
import axis.androidtv.sdk.wwe.ui.template.page.WWECategoryFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.template.page.search.WWESearchFragment;
import axis.androidtv.sdk.wwe.ui.template.page.search.WWESearchFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements MainComponent. Fragment member injection runs through the inner factory and
 * subcomponent classes below, all of which read this component's providers and helper methods.
 * Members are set from the supertype down, so analytics fields are always set before page and
 * fragment-specific ones.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Kept for injection time. The player detail fragment's page factory is produced from this
   * module on each injection.
   */
  private final ActivityModule activityModule;

  /**
   * Kept for injection time. The milestones view model is produced from this module on each player
   * detail injection rather than through a Provider field.
   */
  private final WWEPageFactoryModule wWEPageFactoryModule;

  /**
   * Each Provider below is read with get() once per injection. Whether fragments receive the same
   * instance is decided by the provider, not by the subcomponents here.
   */
  private Provider<SessionManager> providesSessionManagerProvider;

  private Provider<ContentActions> provideContentActionsProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<WWEAnalyticsManager> provideWWEAnalyticsManagerProvider;

  private Provider<AdsHelper> provideAdsHelperProvider;

  private Provider<PlayerAdsViewModel> providePlayerAdsViewModelProvider;

  /**
   * Builds a LandingCategoryPageFragment subcomponent. A new one is created per fragment instance
   * passed in.
   */
  private final class LandingCategoryPageFragmentSubcomponentFactory implements WWEFragmentBindingsModule_LandingCategoryPageFragment.LandingCategoryPageFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_LandingCategoryPageFragment.LandingCategoryPageFragmentSubcomponent create(
        LandingCategoryPageFragment arg0) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists, so
      // inject never receives null by this route.
      Preconditions.checkNotNull(arg0);
      return new LandingCategoryPageFragmentSubcomponentImpl(arg0);
    }
  }

  private final class LandingCategoryPageFragmentSubcomponentImpl implements WWEFragmentBindingsModule_LandingCategoryPageFragment.LandingCategoryPageFragmentSubcomponent {
    /**
     * The fragment argument is not stored. The subcomponent holds no state, and the same fragment
     * has to be handed to inject separately.
     */
    private LandingCategoryPageFragmentSubcomponentImpl(LandingCategoryPageFragment arg0) {

    }

    @Override
    public void inject(LandingCategoryPageFragment arg0) {
      // The instance returned by the helper is the argument itself and is dropped.
      injectLandingCategoryPageFragment(arg0);
    }

    private LandingCategoryPageFragment injectLandingCategoryPageFragment(
        LandingCategoryPageFragment instance) {
      // Order follows the type hierarchy: the analytics manager from the base type first, then the
      // navigation manager, then this fragment's own view model factory.
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      // The factory comes from a component method call on every injection, not from a stored
      // provider.
      LandingCategoryPageFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class BaseLandingFragmentSubcomponentFactory implements WWEFragmentBindingsModule_InRingsFragment.BaseLandingFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_InRingsFragment.BaseLandingFragmentSubcomponent create(
        BaseLandingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BaseLandingFragmentSubcomponentImpl(arg0);
    }
  }

  private final class BaseLandingFragmentSubcomponentImpl implements WWEFragmentBindingsModule_InRingsFragment.BaseLandingFragmentSubcomponent {
    private BaseLandingFragmentSubcomponentImpl(BaseLandingFragment arg0) {

    }

    @Override
    public void inject(BaseLandingFragment arg0) {
      injectBaseLandingFragment(arg0);
    }

    /**
     * Unlike the page-based fragments, this one gets no navigation manager. It receives a ready
     * view model instead of a factory.
     */
    private BaseLandingFragment injectBaseLandingFragment(BaseLandingFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      BaseLandingFragment_MembersInjector.injectViewModel(instance, DaggerMainComponent.this.baseLandingViewModel());
      return instance;
    }
  }

  private final class WWESearchFragmentSubcomponentFactory implements WWEFragmentBindingsModule_WweSearchFragment.WWESearchFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_WweSearchFragment.WWESearchFragmentSubcomponent create(
        WWESearchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WWESearchFragmentSubcomponentImpl(arg0);
    }
  }

  private final class WWESearchFragmentSubcomponentImpl implements WWEFragmentBindingsModule_WweSearchFragment.WWESearchFragmentSubcomponent {
    private WWESearchFragmentSubcomponentImpl(WWESearchFragment arg0) {

    }

    @Override
    public void inject(WWESearchFragment arg0) {
      injectWWESearchFragment(arg0);
    }

    /**
     * Receives both a general view model factory and a dedicated search view model. The two come
     * from separate component methods, so changing one does not affect the other.
     */
    private WWESearchFragment injectWWESearchFragment(WWESearchFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      WWESearchFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      WWESearchFragment_MembersInjector.injectSearchViewModel(instance, DaggerMainComponent.this.wWESearchViewModel());
      return instance;
    }
  }

  private final class WWECategoryFragmentSubcomponentFactory implements WWEFragmentBindingsModule_WweCategoryFragment.WWECategoryFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_WweCategoryFragment.WWECategoryFragmentSubcomponent create(
        WWECategoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WWECategoryFragmentSubcomponentImpl(arg0);
    }
  }

  private final class WWECategoryFragmentSubcomponentImpl implements WWEFragmentBindingsModule_WweCategoryFragment.WWECategoryFragmentSubcomponent {
    private WWECategoryFragmentSubcomponentImpl(WWECategoryFragment arg0) {

    }

    @Override
    public void inject(WWECategoryFragment arg0) {
      injectWWECategoryFragment(arg0);
    }

    private WWECategoryFragment injectWWECategoryFragment(WWECategoryFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      WWECategoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class SignUpPolicyTermsFragmentSubcomponentFactory implements WWEFragmentBindingsModule_SignUpPolicyTermsFragment.SignUpPolicyTermsFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_SignUpPolicyTermsFragment.SignUpPolicyTermsFragmentSubcomponent create(
        SignUpPolicyTermsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignUpPolicyTermsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SignUpPolicyTermsFragmentSubcomponentImpl implements WWEFragmentBindingsModule_SignUpPolicyTermsFragment.SignUpPolicyTermsFragmentSubcomponent {
    private SignUpPolicyTermsFragmentSubcomponentImpl(SignUpPolicyTermsFragment arg0) {

    }

    @Override
    public void inject(SignUpPolicyTermsFragment arg0) {
      injectSignUpPolicyTermsFragment(arg0);
    }

    private SignUpPolicyTermsFragment injectSignUpPolicyTermsFragment(
        SignUpPolicyTermsFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      SignUpPolicyTermsFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class WWEPlayerDetailFragmentSubcomponentFactory implements WWEFragmentBindingsModule_WwePlayerDetailFragment.WWEPlayerDetailFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_WwePlayerDetailFragment.WWEPlayerDetailFragmentSubcomponent create(
        WWEPlayerDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WWEPlayerDetailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class WWEPlayerDetailFragmentSubcomponentImpl implements WWEFragmentBindingsModule_WwePlayerDetailFragment.WWEPlayerDetailFragmentSubcomponent {
    private WWEPlayerDetailFragmentSubcomponentImpl(WWEPlayerDetailFragment arg0) {

    }

    @Override
    public void inject(WWEPlayerDetailFragment arg0) {
      injectWWEPlayerDetailFragment(arg0);
    }

    /**
     * Takes the widest set of dependencies. Analytics and navigation are set first, and the
     * remaining fragment fields follow in the order below.
     */
    private WWEPlayerDetailFragment injectWWEPlayerDetailFragment(
        WWEPlayerDetailFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      WWEPlayerDetailFragment_MembersInjector.injectContentActions(instance, DaggerMainComponent.this.provideContentActionsProvider.get());
      // Calls the module's provide method directly with the held module instance, so it runs again
      // on every injection of this fragment.
      WWEPlayerDetailFragment_MembersInjector.injectMilestonesViewModel(instance, WWEPageFactoryModule_ProvideMileStonesViewModelFactory.provideMileStonesViewModel(DaggerMainComponent.this.wWEPageFactoryModule));
      WWEPlayerDetailFragment_MembersInjector.injectSessionManager(instance, DaggerMainComponent.this.providesSessionManagerProvider.get());
      WWEPlayerDetailFragment_MembersInjector.injectPlayerViewModel(instance, DaggerMainComponent.this.wWEPlayerViewModel());
      // The ads view model and the ads helper come from providers held on the component, fetched
      // at this point of the sequence.
      WWEPlayerDetailFragment_MembersInjector.injectPlayerAdsViewModel(instance, DaggerMainComponent.this.providePlayerAdsViewModelProvider.get());
      // The page factory is produced from activityModule through its static provide method on each
      // injection.
      WWEPlayerDetailFragment_MembersInjector.injectPageFactory(instance, ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(DaggerMainComponent.this.activityModule));
      WWEPlayerDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      WWEPlayerDetailFragment_MembersInjector.injectWatchNextWrapper(instance, DaggerMainComponent.this.watchNextWrapper());
      WWEPlayerDetailFragment_MembersInjector.injectAdsHelper(instance, DaggerMainComponent.this.provideAdsHelperProvider.get());
      return instance;
    }
  }

  private final class SignUpFragmentSubcomponentFactory implements WWEFragmentBindingsModule_SignUpFragment.SignUpFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_SignUpFragment.SignUpFragmentSubcomponent create(
        SignUpFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignUpFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SignUpFragmentSubcomponentImpl implements WWEFragmentBindingsModule_SignUpFragment.SignUpFragmentSubcomponent {
    private SignUpFragmentSubcomponentImpl(SignUpFragment arg0) {

    }

    @Override
    public void inject(SignUpFragment arg0) {
      injectSignUpFragment(arg0);
    }

    /**
     * Gets both the shared view model factory and a separate sign-up view model factory. The
     * second comes from its own component method.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      SignUpFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      SignUpFragment_MembersInjector.injectSignUpViewModelFactory(instance, DaggerMainComponent.this.signUpViewModelFactory());
      return instance;
    }
  }

  private final class RestoreFragmentSubcomponentFactory implements WWEFragmentBindingsModule_RestoreFragment.RestoreFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_RestoreFragment.RestoreFragmentSubcomponent create(
        RestoreFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RestoreFragmentSubcomponentImpl(arg0);
    }
  }

  private final class RestoreFragmentSubcomponentImpl implements WWEFragmentBindingsModule_RestoreFragment.RestoreFragmentSubcomponent {
    private RestoreFragmentSubcomponentImpl(RestoreFragment arg0) {

    }

    @Override
    public void inject(RestoreFragment arg0) {
      injectRestoreFragment(arg0);
    }

    /**
     * Uses the guided-step analytics injector instead of the base-fragment one and receives no
     * navigation manager or view model factory. Only analytics and the subscription view model are
     * set.
     */
    private RestoreFragment injectRestoreFragment(RestoreFragment instance) {
      AnalyticsGuidedStepFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      // The same component method also supplies the subscription view model to
      // L3ConfirmationFragment.
      RestoreFragment_MembersInjector.injectSubscriptionViewModel(instance, DaggerMainComponent.this.subscriptionViewModel());
      return instance;
    }
  }

  private final class L3ConfirmationFragmentSubcomponentFactory implements WWEFragmentBindingsModule_L3ConfirmationFragment.L3ConfirmationFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_L3ConfirmationFragment.L3ConfirmationFragmentSubcomponent create(
        L3ConfirmationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new L3ConfirmationFragmentSubcomponentImpl(arg0);
    }
  }

  private final class L3ConfirmationFragmentSubcomponentImpl implements WWEFragmentBindingsModule_L3ConfirmationFragment.L3ConfirmationFragmentSubcomponent {
    private L3ConfirmationFragmentSubcomponentImpl(L3ConfirmationFragment arg0) {

    }

    @Override
    public void inject(L3ConfirmationFragment arg0) {
      injectL3ConfirmationFragment(arg0);
    }

    /**
     * Besides the page-fragment members, this fragment gets a subscription view model from the
     * same method RestoreFragment uses.
     */
    private L3ConfirmationFragment injectL3ConfirmationFragment(L3ConfirmationFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      L3ConfirmationFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      L3ConfirmationFragment_MembersInjector.injectSubscriptionViewModel(instance, DaggerMainComponent.this.subscriptionViewModel());
      return instance;
    }
  }

  private final class ConfirmationFragmentSubcomponentFactory implements WWEFragmentBindingsModule_ConfirmationFragment.ConfirmationFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_ConfirmationFragment.ConfirmationFragmentSubcomponent create(
        ConfirmationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConfirmationFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ConfirmationFragmentSubcomponentImpl implements WWEFragmentBindingsModule_ConfirmationFragment.ConfirmationFragmentSubcomponent {
    private ConfirmationFragmentSubcomponentImpl(ConfirmationFragment arg0) {

    }

    @Override
    public void inject(ConfirmationFragment arg0) {
      injectConfirmationFragment(arg0);
    }

    /**
     * Only the three common page-fragment members are set here. It has no fragment-specific
     * dependencies beyond the view model factory.
     */
    private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      ConfirmationFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      return instance;
    }
  }
}
