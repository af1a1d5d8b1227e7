package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.player.EndPlayBackFragment;
import axis.androidtv.sdk.app.player.EndPlayBackFragment_MembersInjector;
import axis.androidtv.sdk.app.player.NextEpisodeFragment;
import axis.androidtv.sdk.app.player.NextEpisodeFragment_MembersInjector;
import axis.androidtv.sdk.app.player.PlayerFragment;
import axis.androidtv.sdk.app.player.PlayerFragment_MembersInjector;
import axis.androidtv.sdk.app.player.SuggestFragment;
import axis.androidtv.sdk.app.player.SuggestFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.CategoryFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.StaticPageFragment;
import axis.androidtv.sdk.app.template.page.StaticPageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.AccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.AccountFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.SignInFragment;
import axis.androidtv.sdk.app.template.page.signin.SignInFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector;
import axis.androidtv.sdk.app.ui.MenuFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the component that the fragment subcomponents read their bindings from. Every binding
 * handed out below comes from the provider fields here or from the view model methods this class
 * declares.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * The four providers are not final and are not set anywhere in this class body. They must be
   * assigned before any subcomponent calls get() on them, or injection ends in a
   * NullPointerException.
   */
  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<WWEAnalyticsManager> provideWWEAnalyticsManagerProvider;

  private Provider<ProfileActions> provideProfileActionsProvider;

  private Provider<ListActions> provideListActionProvider;

  /**
   * The factories and impls are inner (non-static) classes, so each one reads the provider fields
   * of the DaggerMainComponent that created it. A subcomponent never mixes bindings from two
   * components.
   */
  private final class OfflineFragmentSubcomponentFactory
      implements FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent create(
        OfflineFragment arg0) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      // The impl constructors do no check of their own, so this factory is the only null guard on
      // the way in.
      Preconditions.checkNotNull(arg0);
      return new OfflineFragmentSubcomponentImpl(arg0);
    }
  }

  private final class OfflineFragmentSubcomponentImpl
      implements FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent {
    /**
     * The fragment passed in is never stored. The subcomponent only exists to run inject, so no
     * state is kept per instance.
     */
    private OfflineFragmentSubcomponentImpl(OfflineFragment arg0) {}

    @Override
    public void inject(OfflineFragment arg0) {
      injectOfflineFragment(arg0);
    }

    /**
     * The four injectors run from the most general fragment type to the most specific, so the
     * OfflineFragment's own field is set last. Each call needs the instance to be assignable to
     * that injector's fragment type. Moving a type's fields out of its base means moving its call
     * here too.
     */
    private OfflineFragment injectOfflineFragment(OfflineFragment instance) {
      // get() is called once per injection. Whether two fragments receive the same analytics
      // manager depends on how the provider is bound, not on this code.
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      CategoryFragment_MembersInjector.injectViewModelFactory(
          instance, namedViewModelProviderFactory());
      // OfflineFragment takes two separate view model factories: namedViewModelProviderFactory()
      // for the category field and namedViewModelProviderFactory3() for the static field. Swapping
      // the two arguments would still compile but would give each field the wrong factory.
      OfflineFragment_MembersInjector.injectStaticViewModelFactory(
          instance, namedViewModelProviderFactory3());
      return instance;
    }
  }

  private final class BaseCarouselItemFragmentSubcomponentFactory
      implements FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent create(
        BaseCarouselItemFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BaseCarouselItemFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The impl exists only to satisfy the subcomponent contract for BaseCarouselItemFragment; it
   * holds no bindings of its own.
   */
  private final class BaseCarouselItemFragmentSubcomponentImpl
      implements FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent {
    private BaseCarouselItemFragmentSubcomponentImpl(BaseCarouselItemFragment arg0) {}

    /**
     * This is intentionally a no-op: BaseCarouselItemFragment has no injected members here.
     * Calling inject leaves the instance exactly as it was.
     */
    @Override
    public void inject(BaseCarouselItemFragment arg0) {}
  }

  private final class PageFragmentSubcomponentFactory
      implements FragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_PageFragment.PageFragmentSubcomponent create(PageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PageFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PageFragmentSubcomponentImpl
      implements FragmentBindingsModule_PageFragment.PageFragmentSubcomponent {
    private PageFragmentSubcomponentImpl(PageFragment arg0) {}

    @Override
    public void inject(PageFragment arg0) {
      injectPageFragment(arg0);
    }

    /**
     * A plain PageFragment gets only the two base members: analytics manager and navigation
     * manager. It gets no view model factory, unlike its category and static subtypes.
     */
    private PageFragment injectPageFragment(PageFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      return instance;
    }
  }

  private final class StaticPageFragmentSubcomponentFactory
      implements FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent create(
        StaticPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StaticPageFragmentSubcomponentImpl(arg0);
    }
  }

  private final class StaticPageFragmentSubcomponentImpl
      implements FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent {
    private StaticPageFragmentSubcomponentImpl(StaticPageFragment arg0) {}

    @Override
    public void inject(StaticPageFragment arg0) {
      injectStaticPageFragment(arg0);
    }

    /**
     * StaticPageFragment skips the category injector. Its only view model factory comes through
     * its own injector, from namedViewModelProviderFactory().
     */
    private StaticPageFragment injectStaticPageFragment(StaticPageFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      StaticPageFragment_MembersInjector.injectViewModelFactory(
          instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class BaseSeasonItemFragmentSubcomponentFactory
      implements FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent create(
        BaseSeasonItemFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BaseSeasonItemFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * BaseSeasonItemFragment gets no analytics or navigation manager, only a season view model and
   * list actions. Code in it that relies on those base members would find them unset.
   */
  private final class BaseSeasonItemFragmentSubcomponentImpl
      implements FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent {
    private BaseSeasonItemFragmentSubcomponentImpl(BaseSeasonItemFragment arg0) {}

    @Override
    public void inject(BaseSeasonItemFragment arg0) {
      injectBaseSeasonItemFragment(arg0);
    }

    private BaseSeasonItemFragment injectBaseSeasonItemFragment(BaseSeasonItemFragment instance) {
      // seasonItemViewModel() is evaluated on every injection. Two fragments injected one after
      // the other each trigger a separate call.
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(
          instance, seasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(
          instance, provideListActionProvider.get());
      return instance;
    }
  }

  private final class SuggestFragmentSubcomponentFactory
      implements FragmentBindingsModule_SuggestFragment.SuggestFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_SuggestFragment.SuggestFragmentSubcomponent create(
        SuggestFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SuggestFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SuggestFragmentSubcomponentImpl
      implements FragmentBindingsModule_SuggestFragment.SuggestFragmentSubcomponent {
    private SuggestFragmentSubcomponentImpl(SuggestFragment arg0) {}

    @Override
    public void inject(SuggestFragment arg0) {
      injectSuggestFragment(arg0);
    }

    /**
     * The player-related fragments (suggest, end of playback, next episode) each receive only
     * playerViewModelFactory(). PlayerFragment additionally gets the analytics manager.
     */
    private SuggestFragment injectSuggestFragment(SuggestFragment instance) {
      SuggestFragment_MembersInjector.injectPlayerViewModelFactory(
          instance, playerViewModelFactory());
      return instance;
    }
  }

  private final class MenuFragmentSubcomponentFactory
      implements FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent create(MenuFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MenuFragmentSubcomponentImpl(arg0);
    }
  }

  private final class EndPlayBackFragmentSubcomponentFactory
      implements FragmentBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent create(
        EndPlayBackFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EndPlayBackFragmentSubcomponentImpl(arg0);
    }
  }

  private final class EndPlayBackFragmentSubcomponentImpl
      implements FragmentBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent {
    private EndPlayBackFragmentSubcomponentImpl(EndPlayBackFragment arg0) {}

    @Override
    public void inject(EndPlayBackFragment arg0) {
      injectEndPlayBackFragment(arg0);
    }

    private EndPlayBackFragment injectEndPlayBackFragment(EndPlayBackFragment instance) {
      EndPlayBackFragment_MembersInjector.injectPlayerViewModelFactory(
          instance, playerViewModelFactory());
      return instance;
    }
  }

  private final class AppsPageFragmentSubcomponentFactory
      implements FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent create(
        AppsPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AppsPageFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AppsPageFragmentSubcomponentImpl
      implements FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent {
    private AppsPageFragmentSubcomponentImpl(AppsPageFragment arg0) {}

    @Override
    public void inject(AppsPageFragment arg0) {
      injectAppsPageFragment(arg0);
    }

    private AppsPageFragment injectAppsPageFragment(AppsPageFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      CategoryFragment_MembersInjector.injectViewModelFactory(
          instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class NextEpisodeFragmentSubcomponentFactory
      implements FragmentBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent create(
        NextEpisodeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NextEpisodeFragmentSubcomponentImpl(arg0);
    }
  }

  private final class NextEpisodeFragmentSubcomponentImpl
      implements FragmentBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent {
    private NextEpisodeFragmentSubcomponentImpl(NextEpisodeFragment arg0) {}

    @Override
    public void inject(NextEpisodeFragment arg0) {
      injectNextEpisodeFragment(arg0);
    }

    private NextEpisodeFragment injectNextEpisodeFragment(NextEpisodeFragment instance) {
      NextEpisodeFragment_MembersInjector.injectPlayerViewModelFactory(
          instance, playerViewModelFactory());
      return instance;
    }
  }

  private final class PlayerFragmentSubcomponentFactory
      implements FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent create(
        PlayerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PlayerFragmentSubcomponentImpl
      implements FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent {
    private PlayerFragmentSubcomponentImpl(PlayerFragment arg0) {}

    @Override
    public void inject(PlayerFragment arg0) {
      injectPlayerFragment(arg0);
    }

    /**
     * PlayerFragment gets analytics but no navigation manager, because it is not passed through
     * PageFragment_MembersInjector.
     */
    private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PlayerFragment_MembersInjector.injectPlayerViewModelFactory(
          instance, playerViewModelFactory());
      return instance;
    }
  }

  private final class ProfileFragmentSubcomponentFactory
      implements FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent create(
        ProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ProfileFragmentSubcomponentImpl
      implements FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent {
    private ProfileFragmentSubcomponentImpl(ProfileFragment arg0) {}

    @Override
    public void inject(ProfileFragment arg0) {
      injectProfileFragment(arg0);
    }

    /**
     * ProfileFragment is given a ready view model through accountViewModel() rather than a
     * factory, and receives profile actions from the component's provider.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectAccountViewModel(instance, accountViewModel());
      ProfileFragment_MembersInjector.injectProfileActions(instance, provideProfileActionsProvider.get());
      return instance;
    }
  }

  private final class ManageProfileFragmentSubcomponentFactory
      implements FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent create(
        ManageProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ManageProfileFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ManageProfileFragmentSubcomponentImpl
      implements FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent {
    private ManageProfileFragmentSubcomponentImpl(ManageProfileFragment arg0) {}

    @Override
    public void inject(ManageProfileFragment arg0) {
      injectManageProfileFragment(arg0);
    }

    /**
     * Base members are set first, then the factory, then the profile view model. Both the factory
     * and the view model are set before inject returns.
     */
    private ManageProfileFragment injectManageProfileFragment(ManageProfileFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      ManageProfileFragment_MembersInjector.injectViewModelFactory(
          instance, namedViewModelProviderFactory());
      // manageProfileViewModel() is injected next to the factory, so this fragment holds both a
      // factory and a prebuilt view model.
      ManageProfileFragment_MembersInjector.injectProfileViewModel(
          instance, manageProfileViewModel());
      return instance;
    }
  }

  private final class AccountFragmentSubcomponentFactory
      implements FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent create(
        AccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AccountFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AccountFragmentSubcomponentImpl
      implements FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent {
    private AccountFragmentSubcomponentImpl(AccountFragment arg0) {}

    @Override
    public void inject(AccountFragment arg0) {
      injectAccountFragment(arg0);
    }

    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      AccountFragment_MembersInjector.injectViewModelFactory(
          instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class PinFragmentSubcomponentFactory
      implements FragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_PinFragment.PinFragmentSubcomponent create(PinFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PinFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PinFragmentSubcomponentImpl
      implements FragmentBindingsModule_PinFragment.PinFragmentSubcomponent {
    private PinFragmentSubcomponentImpl(PinFragment arg0) {}

    /**
     * PinFragment also gets no members from this component, so inject has no effect on it.
     */
    @Override
    public void inject(PinFragment arg0) {}
  }

  /**
   * SignInFragment gets the analytics manager and a sign-in view model, but no navigation manager.
   */
  private final class SignInFragmentSubcomponentImpl
      implements FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent {
    private SignInFragmentSubcomponentImpl(SignInFragment arg0) {}

    @Override
    public void inject(SignInFragment arg0) {
      injectSignInFragment(arg0);
    }

    /**
     * The returned instance is the same object that was passed in. inject ignores the return
     * value, so the fields set here are the only effect.
     */
    private SignInFragment injectSignInFragment(SignInFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      SignInFragment_MembersInjector.injectSignInViewModel(instance, signInViewModel());
      return instance;
    }
  }
}
