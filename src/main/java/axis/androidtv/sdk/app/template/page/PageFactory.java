/*
 * Turns a PageRoute into the Fragment that shows it. getPageFragment first picks a PageTemplate,
 * letting the route's path override its template string for the originals and in-rings landing
 * pages, and then requires a page summary for every template except SEARCH. createPageFragment
 * then chooses the fragment class from the template and, for some templates, from the page key.
 * configureFragment attaches a Bundle holding the route, the featured flag, the title and the
 * optional nav entry. A null route, an unknown template or an unknown key yields a
 * BrokenLinkFragment rather than null.
 */
package axis.androidtv.sdk.app.template.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.PageSummary;
import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewRegisterFragment;
import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewSubscribeFragment;
import axis.androidtv.sdk.wwe.ui.chooseplan.ChoosePlanFragment;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationFragment;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewIapFragment;
import axis.androidtv.sdk.wwe.ui.error.BrokenLinkFragment;
import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordFragment;
import axis.androidtv.sdk.wwe.ui.landing.fragment.BaseLandingFragment;
import axis.androidtv.sdk.wwe.ui.onnow.fragment.CategoryOnNowFragment;
import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayFragment;
import axis.androidtv.sdk.wwe.ui.partner.UpsellPartnerFragment;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;
import axis.androidtv.sdk.wwe.ui.profile.WWEProfileFragment;
import axis.androidtv.sdk.wwe.ui.profile.account.fragment.WWEAccountFragment;
import axis.androidtv.sdk.wwe.ui.profile.continuewatching.ContinueWatchingFragment;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment.ParentalControlsFragment;
import axis.androidtv.sdk.wwe.ui.profile.watchlist.WatchlistFragment;
import axis.androidtv.sdk.wwe.ui.show.PPVShowDetailsFragment;
import axis.androidtv.sdk.wwe.ui.show.ShowDetailsFragment;
import axis.androidtv.sdk.wwe.ui.signin.LoginFragment;
import axis.androidtv.sdk.wwe.ui.signup.SignUpFragment;
import axis.androidtv.sdk.wwe.ui.signup.SignUpPolicyTermsFragment;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationFragment;
import axis.androidtv.sdk.wwe.ui.superstar.fragment.SuperstarsFragment;
import axis.androidtv.sdk.wwe.ui.template.page.WWECategoryFragment;
import axis.androidtv.sdk.wwe.ui.template.page.about.AboutFragment;
import axis.androidtv.sdk.wwe.ui.template.page.search.WWESearchFragment;
import axis.androidtv.sdk.wwe.ui.upsell.UpsellFragment;
import axis.androidtv.sdk.wwe.ui.welcome.WelcomeFragment;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Dagger keeps one instance per component; the class has no mutable fields, so each call depends
 * only on its arguments.
 */
@Singleton
public class PageFactory {

    /**
     * Compared exactly and case-sensitively against the route path in getPathOnCustomTemplates;
     * each string is also the template value of ORIGINALS or IN_RINGS, so the path itself is then
     * parsed as a template.
     */
    private static final String ORIGINALS_CATEGORY_PATH = "/originals";
    private static final String IN_RINGS_CATEGORY_PATH = "/in-rings";

    /**
     * Page keys compared with equals in createPageFragment to pick a special fragment inside one
     * template: SuperstarCategory under CUSTOM, UpsellPartner under CATEGORY, SCHEDULE or HOME,
     * and Tombstone under EDITORIAL.
     */
    public static final String PAGE_KEY_SUPERSTAR_CATEGORY = "SuperstarCategory";
    public static final String PAGE_KEY_UPSELL_PARTNER = "UpsellPartner";
    public static final String PAGE_KEY_TOMBSTONE_OVERLAY = "Tombstone";

    /**
     * More EDITORIAL page keys; an EDITORIAL page whose key matches none of the four EDITORIAL
     * constants becomes a BrokenLinkFragment.
     */
    public static final String PAGE_KEY_PREVIEW_L3 = "PreviewL3";
    public static final String PAGE_KEY_DEEP_LINK_REGISTER = "DeepLinkRegister";
    public static final String PAGE_KEY_DEEP_LINK_SUBSCRIBE = "DeepLinkSubscribe";

    @Inject
    public PageFactory() {
    }

    /**
     * Returns a fragment for the route and never null. featured and pageNavEntry are not inspected
     * here and are only copied into the arguments. Example: a route with path /originals and a
     * page summary resolves to ORIGINALS and opens a BaseLandingFragment, whatever its template
     * string says.
     */
    public Fragment getPageFragment(PageRoute pageRoute, boolean featured, @Nullable NavEntry pageNavEntry) {

        // Returned before configureFragment runs, so this fragment gets no arguments.
        if (pageRoute == null) {
            return new BrokenLinkFragment();
        }

        //TODO Consider incorporating custom template enum with page template enum in Service SDK
        PageTemplate template = getPathOnCustomTemplates(pageRoute);

        //checks if template is one of the ones not defined in custom templates
        if (template == null) {
            // An unrecognised or null template string leaves template null; with a summary
            // present, createPageFragment then turns null into BrokenLinkFragment.
            template = PageTemplate.fromString(pageRoute.getTemplate());
        }

        final PageSummary page = pageRoute.getPageSummary();

        // page should be required in order to resolve template
        // when we don't have a page summary we know we are the top level search category
        // as it's the only category that requires no summary
        if (page == null && template != PageTemplate.SEARCH) {
            return new BrokenLinkFragment();
        }

        // Only a SEARCH route reaches this line without a summary; it is given an empty key, which
        // matches no key constant and which the SEARCH case ignores anyway.
        Fragment fragment = createPageFragment(template, page != null ? page.getKey() : "");

        return configureFragment(pageRoute, fragment, featured, pageRoute.convertTitle(), pageNavEntry);
    }

    /**
     * Delegates to PageModel so callers can test a route without holding this factory.
     */
    public static boolean isPlayerDetailPage(@NonNull PageRoute pageRoute) {
        return PageModel.isPlayerDetailPage(pageRoute);
    }

    /**
     * Gives the route ORIGINALS or IN_RINGS when its path is exactly /originals or /in-rings; any
     * other path, or a null one, falls back to parsing the route's template string. Returns null
     * when that string is not a known template value.
     */
    @Nullable
    private static PageTemplate getPathOnCustomTemplates(PageRoute pageRoute) {
        String templateString = pageRoute.getTemplate();
        // Checked before the switch because switching on a null String throws
        // NullPointerException.
        if (pageRoute.getPath() == null) {
            return PageTemplate.fromString(templateString);
        }
        switch (pageRoute.getPath()) {
            case ORIGINALS_CATEGORY_PATH:
                return PageTemplate.fromString(ORIGINALS_CATEGORY_PATH);
            case IN_RINGS_CATEGORY_PATH:
                return PageTemplate.fromString(IN_RINGS_CATEGORY_PATH);
            default:
                return PageTemplate.fromString(templateString);
        }
    }

    /**
     * Maps the key of a STATIC_TEMPLATE page, already parsed into a StaticPage, to its fragment.
     * Adding and editing a profile share ManageProfileFragment, and any value without a case gets
     * BrokenLinkFragment.
     */
    private Fragment staticPageResolver(StaticPage staticPage){
        // Needed because switching on a null enum throws NullPointerException.
        if (staticPage == null){
            return new BrokenLinkFragment();
        }

        switch (staticPage){
            case ACCOUNT_PROFILE_ADD:
            case ACCOUNT_PROFILE_EDIT:
                 return new ManageProfileFragment();

            case ABOUT_TV:
                return new AboutFragment();

            case ACCOUNT_PROFILES:
                return new WWEProfileFragment();

            case ACCOUNT_PROFILE_BOOKMARKS:
                return new WatchlistFragment();

            case ACCOUNT_PROFILE_WATCHED:
                return new ContinueWatchingFragment();

            case ACCOUNT_PARENTAL_LOCK:
                return new ParentalControlsFragment();

            default:
                return new BrokenLinkFragment();
        }
    }

    //TODO Replace switch with factory
    private Fragment createPageFragment(PageTemplate pageTemplate, String pageKey) {
        // Picks the fragment class for a template, consulting the page key only for CATEGORY,
        // SCHEDULE, HOME, CUSTOM, STATIC_TEMPLATE and EDITORIAL. Each branch creates a new
        // instance. A null template, and any template without its own case such as ITEM_DETAIL,
        // gives BrokenLinkFragment.
        if (pageTemplate == null) {
            return new BrokenLinkFragment();
        }

        Fragment rootPageFragment;
        switch (pageTemplate) {
            case LIST_PAGE:
            case LIST_DETAIL:
            case STANDARD_LIST:
            case LIST_DETAIL_FEATURED:
                rootPageFragment = new ListDetailFragment();
                break;
            case CATEGORY:
            case SCHEDULE:
            case HOME:
                // Example: a HOME page keyed UpsellPartner opens UpsellPartnerFragment, while a
                // HOME page with any other key opens CategoryOnNowFragment, the class SUBCATEGORY
                // and ABOUT also use.
                if(PAGE_KEY_UPSELL_PARTNER.equals(pageKey)){
                    rootPageFragment = new UpsellPartnerFragment();
                }else{
                    rootPageFragment = new CategoryOnNowFragment();
                }
                break;
            case SUBCATEGORY:
                rootPageFragment = new CategoryOnNowFragment();
                break;
            case APPS:
                rootPageFragment = new AppsPageFragment();
                break;
            case CUSTOM:
                if (PAGE_KEY_SUPERSTAR_CATEGORY.equals(pageKey)){
                    rootPageFragment = new SuperstarsFragment();
                }else{
                    rootPageFragment = new WWECategoryFragment();
                }
                break;
            case SEARCH:
                rootPageFragment = new WWESearchFragment();
                break;
            case ACCOUNT:
                rootPageFragment = new WWEAccountFragment();
                break;
            // These recognised templates land on the same broken-link page as unknown ones.
            case REGISTER:
            case SUPPORT_SIMPLE:
            case SUPPORT_COMPLEX:
            case ACCOUNT_LIBRARY:
                rootPageFragment = new BrokenLinkFragment();
                break;
            case ACCOUNT_SWITCH_PROFILE:
                rootPageFragment = new ProfileFragment();
                break;
            case LOG_IN:
                rootPageFragment = new LoginFragment();
                break;
            case ABOUT:
                rootPageFragment = new CategoryOnNowFragment();
                break;
            case WELCOME:
                rootPageFragment = new WelcomeFragment();
                break;
            case SUPPORT:
            case PRIVACY:
            case TERMS_CONDITIONS:
                rootPageFragment = new SignUpPolicyTermsFragment();
                break;
            case OFF_LINE:
                rootPageFragment = new OfflineFragment();
                break;
            case MOVIE_DETAIL:
            case EPISODE_DETAIL:
            case SHOW_DETAIL:
            case SEASON_DETAIL:
            case PROGRAM_DETAIL:
            case CHANNEL_DETAIL:
                rootPageFragment = new WWEPlayerDetailFragment();
                break;
            case SCHEDULE_DETAIL:
            case CUSTOM_ASSET_DETAIL:
                rootPageFragment = new ItemDetailFragment();
                break;
            case WWE_SHOW_DETAIL:
                rootPageFragment = new ShowDetailsFragment();
                break;
            case WWE_PPV:
                rootPageFragment = new PPVShowDetailsFragment();
                break;
            // Here the page key, not the template, decides which screen opens.
            case STATIC_TEMPLATE:
                rootPageFragment = staticPageResolver(StaticPage.fromString(pageKey));
                break;
            case EDITORIAL:
                // Example: key PreviewL3 gives ContentPreviewIapFragment and key DeepLinkSubscribe
                // gives AppPreviewSubscribeFragment. Calling equals on the constant means a null
                // key simply matches nothing and ends in BrokenLinkFragment.
                if( PAGE_KEY_PREVIEW_L3.equals(pageKey)){
                    rootPageFragment = new ContentPreviewIapFragment();
                }else if (PAGE_KEY_DEEP_LINK_REGISTER.equals(pageKey)){
                    rootPageFragment = new AppPreviewRegisterFragment();
                }else if (PAGE_KEY_DEEP_LINK_SUBSCRIBE.equals(pageKey)){
                    rootPageFragment = new AppPreviewSubscribeFragment();
                }else if (PAGE_KEY_TOMBSTONE_OVERLAY.equals(pageKey)){
                    rootPageFragment = new TombstoneOverlayFragment();
                }else{
                    rootPageFragment = new BrokenLinkFragment();
                }
                break;
            case CHOOSE_PLAN:
                // Built through newInstance with a literal argument rather than a constructor, as
                // UPSELL_TO_L2 is below.
                rootPageFragment = ChoosePlanFragment.newInstance("free account");
                break;
            // Reached through the path override in getPathOnCustomTemplates, or when a template
            // string is literally /in-rings or /originals.
            case IN_RINGS:
            case ORIGINALS:
                rootPageFragment = new BaseLandingFragment();
                break;
            case UPSELL_TO_L2:
                rootPageFragment = UpsellFragment.newInstance("free account");
                break;
            case CONFIRMATION_SIGN_UP:
                rootPageFragment = new ConfirmationFragment();
                break;
            case CONFIRMATION_SUBSCRIPTION:
                rootPageFragment = new L3ConfirmationFragment();
                break;
            case SIGN_UP:
                rootPageFragment = new SignUpFragment();
                break;
            case RESET_PASSWORD:
                rootPageFragment = ForgottenPasswordFragment.newInstance();
                break;
            default:
                rootPageFragment = new BrokenLinkFragment();
        }

        return rootPageFragment;
    }

    /**
     * Sets the argument Bundle on the fragment and returns that same instance. For PageFragment
     * subclasses, onCreate hands these arguments to pageViewModel.extractArguments.
     */
    private Fragment configureFragment(PageRoute pageRoute, Fragment fragment, boolean isFeatured, String fragmentTitle, @Nullable NavEntry pageNavEntry) {

        // get the arguments
        Bundle args = createPageBundle(pageRoute, isFeatured, fragmentTitle, pageNavEntry);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Uses the fixed keys page_route, is_featured, fragment_title and page_nav_entry, so any code
     * reading the arguments must use the same strings. The route and nav entry are stored as
     * Parcelables, so they travel with the fragment's saved arguments.
     */
    private Bundle createPageBundle(PageRoute pageRoute, boolean isFeatured, String fragmentTitle, @Nullable NavEntry pageNavEntry) {
        Bundle args = new Bundle();
        args.putParcelable("page_route", pageRoute);
        args.putBoolean("is_featured", isFeatured);
        args.putString("fragment_title", fragmentTitle);
        args.putParcelable("page_nav_entry", pageNavEntry);

        return args;
    }
}
