/*
 * Lists the fragments that take part in Dagger's dispatching injection. Each abstract method
 * marked @ContributesAndroidInjector makes Dagger add a subcomponent for the returned fragment
 * type and bind that subcomponent's factory into the class-keyed injector map, as the
 * WWEFragmentBindingsModule_ modules in this package show for single fragments. The methods are
 * never called: Dagger reads only their return types, so method names carry no meaning. No
 * annotation names any modules, so every fragment subcomponent draws all its bindings from the
 * component that installs this module.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewRegisterFragment;
import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewSubscribeFragment;
import axis.androidtv.sdk.wwe.ui.chooseplan.ChoosePlanFragment;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationFragment;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewIapFragment;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewNonIapFragment;
import axis.androidtv.sdk.wwe.ui.error.BrokenLinkFragment;
import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordFragment;
import axis.androidtv.sdk.wwe.ui.landing.fragment.BaseLandingFragment;
import axis.androidtv.sdk.wwe.ui.landing.fragment.LandingCategoryPageFragment;
import axis.androidtv.sdk.wwe.ui.onnow.fragment.CategoryOnNowFragment;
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
import axis.androidtv.sdk.wwe.ui.signin.LoginFragment;
import axis.androidtv.sdk.wwe.ui.signout.ForceSignOutFragment;
import axis.androidtv.sdk.wwe.ui.signup.SignUpFragment;
import axis.androidtv.sdk.wwe.ui.signup.SignUpPolicyTermsFragment;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupFragment;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationFragment;
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreFragment;
import axis.androidtv.sdk.wwe.ui.superstar.fragment.SuperstarsFragment;
import axis.androidtv.sdk.wwe.ui.template.page.WWECategoryFragment;
import axis.androidtv.sdk.wwe.ui.template.page.about.AboutFragment;
import axis.androidtv.sdk.wwe.ui.template.page.search.WWESearchFragment;
import axis.androidtv.sdk.wwe.ui.upsell.UpsellFragment;
import axis.androidtv.sdk.wwe.ui.welcome.WelcomeFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * To add a fragment, declare another abstract method returning its class. The return type must
 * differ from every existing one, because a repeated type would produce a duplicate map key that
 * Dagger rejects.
 */
@Module
public abstract class WWEFragmentBindingsModule {

  /**
   * The map key is the exact returned class, so a fragment subclass is not covered by its parent's
   * entry and needs a method of its own.
   */
  @ContributesAndroidInjector
  abstract SuperstarsFragment superstarsFragment();

  @ContributesAndroidInjector
  abstract LoginFragment loginFragment();

  @ContributesAndroidInjector
  abstract SignUpFragment signUpFragment();

  @ContributesAndroidInjector
  abstract SignUpPolicyTermsFragment signUpPolicyTermsFragment();

  @ContributesAndroidInjector
  abstract ChoosePlanFragment choosePlanFragment();

  @ContributesAndroidInjector
  abstract StartupFragment startupFragment();

  @ContributesAndroidInjector
  abstract UpsellPartnerFragment upsellPartnerFragment();

  @ContributesAndroidInjector
  abstract AppPreviewSubscribeFragment appPreviewSubscribeFragment();

  @ContributesAndroidInjector
  abstract AppPreviewRegisterFragment appPreviewRegisterFragment();

  @ContributesAndroidInjector
  abstract ContentPreviewIapFragment contentPreviewIapFragment();

  @ContributesAndroidInjector
  abstract ContentPreviewNonIapFragment contentPreviewNonIapFragment();

  @ContributesAndroidInjector
  abstract L3ConfirmationFragment l3ConfirmationFragment();

  @ContributesAndroidInjector
  abstract BrokenLinkFragment brokenLinkFragment();

  @ContributesAndroidInjector
  abstract WelcomeFragment welcomeFragment();

  @ContributesAndroidInjector
  abstract TombstoneOverlayFragment tombstoneOverlayFragment();

  @ContributesAndroidInjector
  abstract UpsellFragment upsellFragment();

  @ContributesAndroidInjector
  abstract ConfirmationFragment confirmationFragment();

  @ContributesAndroidInjector
  abstract LandingCategoryPageFragment landingCategoryPageFragment();

  /**
   * Registers CategoryOnNowFragment; the method name scheduleFragment has no effect on the key.
   */
  @ContributesAndroidInjector
  abstract CategoryOnNowFragment scheduleFragment();

  @ContributesAndroidInjector
  abstract ForceSignOutFragment forceSignOutFragment();

  @ContributesAndroidInjector
  abstract ForgottenPasswordFragment forgottenPasswordFragment();

  @ContributesAndroidInjector
  abstract RestoreFragment restoreFragment();

  /**
   * Registers BaseLandingFragment itself under the name inRingsFragment. Lookup matches exact
   * classes only, so LandingCategoryPageFragment, registered above, is keyed separately.
   */
  @ContributesAndroidInjector
  abstract BaseLandingFragment inRingsFragment();

  @ContributesAndroidInjector
  abstract WWESearchFragment wweSearchFragment();

  @ContributesAndroidInjector
  abstract VerifyPinFragment verifyPinFragment();

  @ContributesAndroidInjector
  abstract ParentalControlsFragment parentalControlsFragment();

  @ContributesAndroidInjector
  abstract WatchlistFragment watchListFragment();

  @ContributesAndroidInjector
  abstract EditWatchlistFragment editWatchlistFragment();

  @ContributesAndroidInjector
  abstract ContinueWatchingFragment continueWatchingFragment();

  @ContributesAndroidInjector
  abstract EditContinueWatchingFragment editContinueWatchingFragment();

  @ContributesAndroidInjector
  abstract WWEPlayerDetailFragment wwePlayerDetailFragment();

  @ContributesAndroidInjector
  abstract AboutFragment aboutFragment();

  @ContributesAndroidInjector
  abstract WWEProfileFragment wweProfileFragment();

  @ContributesAndroidInjector
  abstract WWEAccountFragment wweAccountFragment();

  /**
   * Each injection calls the entry's factory again, so every fragment instance gets a fresh
   * subcomponent and no subcomponent state is shared between two fragments.
   */
  @ContributesAndroidInjector
  abstract WWECategoryFragment wweCategoryFragment();
}
