package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.base.BaseFragment;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.launcher.search.data.VideoProvider;
import axis.androidtv.sdk.app.player.EndPlayBackFragment;
import axis.androidtv.sdk.app.player.NextEpisodeFragment;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.player.PlayerFragment;
import axis.androidtv.sdk.app.player.SuggestFragment;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.StaticPageFragment;
import axis.androidtv.sdk.app.template.page.account.ui.AccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;
import axis.androidtv.sdk.app.template.page.signin.SignInFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H1Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5Fragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment;
import axis.androidtv.sdk.app.ui.MenuFragment;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_ChoosePlanActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_ConfirmationActivity;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_AboutFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_AppPreviewRegisterFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_AppPreviewSubscribeFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_BrokenLinkFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ChoosePlanFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ConfirmationFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ContentPreviewIapFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ContentPreviewNonIapFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ContinueWatchingFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_EditContinueWatchingFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_EditWatchlistFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_InRingsFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ScheduleFragment;
import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewRegisterFragment;
import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewSubscribeFragment;
import axis.androidtv.sdk.wwe.ui.chooseplan.ChoosePlanActivity;
import axis.androidtv.sdk.wwe.ui.chooseplan.ChoosePlanFragment;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationActivity;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationFragment;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewIapFragment;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewNonIapFragment;
import axis.androidtv.sdk.wwe.ui.error.BrokenLinkFragment;
import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordActivity;
import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordFragment;
import axis.androidtv.sdk.wwe.ui.landing.fragment.BaseLandingFragment;
import axis.androidtv.sdk.wwe.ui.landing.fragment.LandingCategoryPageFragment;
import axis.androidtv.sdk.wwe.ui.onnow.fragment.CategoryOnNowFragment;
import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayActivity;
import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayFragment;
import axis.androidtv.sdk.wwe.ui.partner.UpsellPartnerFragment;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;
import axis.androidtv.sdk.wwe.ui.profile.WWEProfileFragment;
import axis.androidtv.sdk.wwe.ui.profile.account.fragment.WWEAccountFragment;
import axis.androidtv.sdk.wwe.ui.profile.continuewatching.ContinueWatchingFragment;
import axis.androidtv.sdk.wwe.ui.profile.continuewatching.EditContinueWatchingFragment;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment.ParentalControlsFragment;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment.VerifyPinFragment;
import axis.androidtv.sdk.wwe.ui.profile.watchlist.EditWatchlistFragment;
import axis.androidtv.sdk.wwe.ui.profile.watchlist.WatchlistFragment;
import axis.androidtv.sdk.wwe.ui.show.PPVShowDetailsFragment;
import axis.androidtv.sdk.wwe.ui.show.ShowDetailsFragment;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;
import axis.androidtv.sdk.wwe.ui.signin.LoginFragment;
import axis.androidtv.sdk.wwe.ui.signout.ForceSignOutFragment;
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity;
import axis.androidtv.sdk.wwe.ui.signup.SignUpFragment;
import axis.androidtv.sdk.wwe.ui.signup.SignUpPolicyTermsFragment;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupActivity;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupFragment;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationActivity;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationFragment;
import axis.androidtv.sdk.wwe.ui.subscription.graceperiod.GracePeriodEndedActivity;
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreFragment;
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreSubscriptionActivity;
import axis.androidtv.sdk.wwe.ui.superstar.SelectFavoriteSuperstarActivity;
import axis.androidtv.sdk.wwe.ui.superstar.fragment.SuperstarsFragment;
import axis.androidtv.sdk.wwe.ui.template.page.WWECategoryFragment;
import axis.androidtv.sdk.wwe.ui.template.page.about.AboutFragment;
import axis.androidtv.sdk.wwe.ui.template.page.search.WWESearchFragment;
import axis.androidtv.sdk.wwe.ui.upsell.UpsellActivity;
import axis.androidtv.sdk.wwe.ui.upsell.UpsellFragment;
import axis.androidtv.sdk.wwe.ui.welcome.WelcomeActivity;
import axis.androidtv.sdk.wwe.ui.welcome.WelcomeFragment;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements MainComponent by holding one provider per injectable activity, fragment or provider
 * class, and exposing them as a single class-to-factory map. Each class that needs injection
 * requires both a provider field here and a matching put in the map method. A field without a put
 * is never reached by a map lookup. A put without an assigned field fails when the map is built.
 */
public final class DaggerMainComponent implements MainComponent{
  /**
   * Each field holds a Provider of a factory rather than the factory itself, so the factory is
   * only obtained when get() is called on it. The fields are typed with their specific
   * subcomponent Factory and are widened to AndroidInjector.Factory only inside the map method.
   */
  private Provider<WWEFragmentBindingsModule_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_AppPreviewRegisterFragment.AppPreviewRegisterFragmentSubcomponent.Factory> appPreviewRegisterFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_AppPreviewSubscribeFragment.AppPreviewSubscribeFragmentSubcomponent.Factory> appPreviewSubscribeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory> appsPageFragmentSubcomponentFactoryProvider;

  /**
   * As with BaseFragment, this entry is keyed on the base activity class and only matches objects
   * whose exact class is BaseApptvActivity.
   */
  private Provider<ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory> baseApptvActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory> baseCarouselItemFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under the base class BaseFragment.class. Because lookups match the exact class, this
   * entry covers an object only when its runtime class is BaseFragment itself, not any fragment
   * that extends it.
   */
  private Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

  /**
   * The module type is named after InRingsFragment, but the subcomponent inside it is
   * BaseLandingFragmentSubcomponent, and the map registers it under BaseLandingFragment.class.
   * When renaming, the key to keep in step is the fragment class, not the module name.
   */
  private Provider<WWEFragmentBindingsModule_InRingsFragment.BaseLandingFragmentSubcomponent.Factory> baseLandingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory> baseSeasonItemFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_BrokenLinkFragment.BrokenLinkFragmentSubcomponent.Factory> brokenLinkFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

  /**
   * Same split as the landing binding: the module is named after ScheduleFragment, while the
   * subcomponent and its map key are CategoryOnNowFragment. Changing one side without the other
   * leaves CategoryOnNowFragment without an entry, or with an entry under the wrong class.
   */
  private Provider<WWEFragmentBindingsModule_ScheduleFragment.CategoryOnNowFragmentSubcomponent.Factory> categoryOnNowFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory> channelDetailFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_ChoosePlanActivity.ChoosePlanActivitySubcomponent.Factory> choosePlanActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ChoosePlanFragment.ChoosePlanFragmentSubcomponent.Factory> choosePlanFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_ConfirmationActivity.ConfirmationActivitySubcomponent.Factory> confirmationActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ConfirmationFragment.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ContentPreviewIapFragment.ContentPreviewIapFragmentSubcomponent.Factory> contentPreviewIapFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ContentPreviewNonIapFragment.ContentPreviewNonIapFragmentSubcomponent.Factory> contentPreviewNonIapFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ContinueWatchingFragment.ContinueWatchingFragmentSubcomponent.Factory> continueWatchingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory> d1ListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.Factory> d2ListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.Factory> d3ListFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_EditContinueWatchingFragment.EditContinueWatchingFragmentSubcomponent.Factory> editContinueWatchingFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_EditWatchlistFragment.EditWatchlistFragmentSubcomponent.Factory> editWatchlistFragmentSubcomponentFactoryProvider;

  /**
   * Builds a new map on every call from the current values of the provider fields, so the result
   * only reflects assignments made before the call. Keys are the classes to be injected, and
   * values are providers of the matching AndroidInjector factory. A lookup with a Class key
   * matches only that exact Class object. A subclass is not found through its parent's entry
   * unless it has an entry of its own.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The expected size of 82 matches the 82 put calls below, so the builder allocates once. It is
    // only a sizing hint: if entries are added or removed without updating it, the map still
    // builds correctly, just with a resize or some spare room. Guava's build() throws
    // IllegalArgumentException if the same class is put twice, so a second binding for a class
    // already listed fails here rather than silently replacing the first. Guava also rejects null
    // keys and values, so every provider field read below must already be assigned when this runs,
    // or put throws NullPointerException. Each value goes through a raw (Provider) cast because
    // generics are invariant: a Provider of a specific subcomponent Factory is not a
    // Provider<AndroidInjector.Factory<?>>. The cast does no check at this point, so a provider
    // whose factory is not an AndroidInjector.Factory would only fail later, where the value is
    // used. The map keeps insertion order for iteration, but keyed lookups do not depend on the
    // order of the entries.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(82)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(BaseApptvActivity.class, (Provider) baseApptvActivitySubcomponentFactoryProvider)
        .put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider)
        .put(BaseFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider)
        .put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider)
        .put(ItemDetailFragment.class, (Provider) itemDetailFragmentSubcomponentFactoryProvider)
        .put(ShowDetailsFragment.class, (Provider) showDetailsFragmentSubcomponentFactoryProvider)
        .put(
            PPVShowDetailsFragment.class,
            (Provider) pPVShowDetailsFragmentSubcomponentFactoryProvider)
        .put(
            ChannelDetailFragment.class,
            (Provider) channelDetailFragmentSubcomponentFactoryProvider)
        .put(ListDetailFragment.class, (Provider) listDetailFragmentSubcomponentFactoryProvider)
        .put(H1Fragment.class, (Provider) h1FragmentSubcomponentFactoryProvider)
        .put(H5Fragment.class, (Provider) h5FragmentSubcomponentFactoryProvider)
        .put(D1ListFragment.class, (Provider) d1ListFragmentSubcomponentFactoryProvider)
        .put(D2ListFragment.class, (Provider) d2ListFragmentSubcomponentFactoryProvider)
        .put(D3ListFragment.class, (Provider) d3ListFragmentSubcomponentFactoryProvider)
        .put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider)
        .put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider)
        .put(StaticPageFragment.class, (Provider) staticPageFragmentSubcomponentFactoryProvider)
        .put(OfflineFragment.class, (Provider) offlineFragmentSubcomponentFactoryProvider)
        .put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider)
        .put(
            ManageProfileFragment.class,
            (Provider) manageProfileFragmentSubcomponentFactoryProvider)
        .put(
            BaseCarouselItemFragment.class,
            (Provider) baseCarouselItemFragmentSubcomponentFactoryProvider)
        .put(
            BaseSeasonItemFragment.class,
            (Provider) baseSeasonItemFragmentSubcomponentFactoryProvider)
        .put(PageFragment.class, (Provider) pageFragmentSubcomponentFactoryProvider)
        .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
        .put(PinFragment.class, (Provider) pinFragmentSubcomponentFactoryProvider)
        .put(
            EndPlayBackFragment.class,
            (Provider) endPlayBackFragmentSubcomponentFactoryProvider)
        .put(SuggestFragment.class, (Provider) suggestFragmentSubcomponentFactoryProvider)
        .put(
            NextEpisodeFragment.class,
            (Provider) nextEpisodeFragmentSubcomponentFactoryProvider)
        .put(PlayerFragment.class, (Provider) playerFragmentSubcomponentFactoryProvider)
        .put(AppsPageFragment.class, (Provider) appsPageFragmentSubcomponentFactoryProvider)
        .put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider)
        .put(VideoProvider.class, (Provider) videoProviderSubcomponentFactoryProvider)
        .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(StartupActivity.class, (Provider) startupActivitySubcomponentFactoryProvider)
        .put(UpsellActivity.class, (Provider) upsellActivitySubcomponentFactoryProvider)
        .put(
            ForgottenPasswordActivity.class,
            (Provider) forgottenPasswordActivitySubcomponentFactoryProvider)
        .put(
            ChoosePlanActivity.class, (Provider) choosePlanActivitySubcomponentFactoryProvider)
        .put(
            ConfirmationActivity.class,
            (Provider) confirmationActivitySubcomponentFactoryProvider)
        .put(
            GracePeriodEndedActivity.class,
            (Provider) gracePeriodEndedActivitySubcomponentFactoryProvider)
        .put(
            L3ConfirmationActivity.class,
            (Provider) l3ConfirmationActivitySubcomponentFactoryProvider)
        .put(
            RestoreSubscriptionActivity.class,
            (Provider) restoreSubscriptionActivitySubcomponentFactoryProvider)
        .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
        .put(
            SelectFavoriteSuperstarActivity.class,
            (Provider) selectFavoriteSuperstarActivitySubcomponentFactoryProvider)
        .put(WWEMainActivity.class, (Provider) wWEMainActivitySubcomponentFactoryProvider)
        .put(
            TombstoneOverlayActivity.class,
            (Provider) tombstoneOverlayActivitySubcomponentFactoryProvider)
        .put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider)
        .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
        .put(StartupFragment.class, (Provider) startupFragmentSubcomponentFactoryProvider)
        .put(
            SuperstarsFragment.class, (Provider) superstarsFragmentSubcomponentFactoryProvider)
        .put(UpsellFragment.class, (Provider) upsellFragmentSubcomponentFactoryProvider)
        .put(
            ForgottenPasswordFragment.class,
            (Provider) forgottenPasswordFragmentSubcomponentFactoryProvider)
        .put(
            ChoosePlanFragment.class, (Provider) choosePlanFragmentSubcomponentFactoryProvider)
        .put(
            ConfirmationFragment.class,
            (Provider) confirmationFragmentSubcomponentFactoryProvider)
        .put(
            L3ConfirmationFragment.class,
            (Provider) l3ConfirmationFragmentSubcomponentFactoryProvider)
        .put(RestoreFragment.class, (Provider) restoreFragmentSubcomponentFactoryProvider)
        .put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider)
        .put(
            WWEPlayerDetailFragment.class,
            (Provider) wWEPlayerDetailFragmentSubcomponentFactoryProvider)
        .put(
            SignUpPolicyTermsFragment.class,
            (Provider) signUpPolicyTermsFragmentSubcomponentFactoryProvider)
        .put(WWECategoryFragment.class, (Provider) wWECategoryFragmentSubcomponentFactoryProvider)
        .put(WWESearchFragment.class, (Provider) wWESearchFragmentSubcomponentFactoryProvider)
        .put(BaseLandingFragment.class, (Provider) baseLandingFragmentSubcomponentFactoryProvider)
        .put(
            LandingCategoryPageFragment.class,
            (Provider) landingCategoryPageFragmentSubcomponentFactoryProvider)
        .put(WWEProfileFragment.class, (Provider) wWEProfileFragmentSubcomponentFactoryProvider)
        .put(
            ParentalControlsFragment.class,
            (Provider) parentalControlsFragmentSubcomponentFactoryProvider)
        .put(
            VerifyPinFragment.class, (Provider) verifyPinFragmentSubcomponentFactoryProvider)
        .put(WatchlistFragment.class, (Provider) watchlistFragmentSubcomponentFactoryProvider)
        .put(
            ContinueWatchingFragment.class,
            (Provider) continueWatchingFragmentSubcomponentFactoryProvider)
        .put(
            EditWatchlistFragment.class,
            (Provider) editWatchlistFragmentSubcomponentFactoryProvider)
        .put(
            EditContinueWatchingFragment.class,
            (Provider) editContinueWatchingFragmentSubcomponentFactoryProvider)
        .put(WWEAccountFragment.class, (Provider) wWEAccountFragmentSubcomponentFactoryProvider)
        .put(
            CategoryOnNowFragment.class,
            (Provider) categoryOnNowFragmentSubcomponentFactoryProvider)
        .put(
            ContentPreviewNonIapFragment.class,
            (Provider) contentPreviewNonIapFragmentSubcomponentFactoryProvider)
        .put(
            ContentPreviewIapFragment.class,
            (Provider) contentPreviewIapFragmentSubcomponentFactoryProvider)
        .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider)
        .put(
            BrokenLinkFragment.class, (Provider) brokenLinkFragmentSubcomponentFactoryProvider)
        .put(
            ForceSignOutFragment.class,
            (Provider) forceSignOutFragmentSubcomponentFactoryProvider)
        .put(
            AppPreviewSubscribeFragment.class,
            (Provider) appPreviewSubscribeFragmentSubcomponentFactoryProvider)
        .put(
            AppPreviewRegisterFragment.class,
            (Provider) appPreviewRegisterFragmentSubcomponentFactoryProvider)
        .put(
            TombstoneOverlayFragment.class,
            (Provider) tombstoneOverlayFragmentSubcomponentFactoryProvider)
        .put(
            UpsellPartnerFragment.class,
            (Provider) upsellPartnerFragmentSubcomponentFactoryProvider)
        .build();
  }

}
