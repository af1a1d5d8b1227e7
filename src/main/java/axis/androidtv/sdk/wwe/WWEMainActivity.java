/*
 * Runs the TV app's main screen: it builds side menu entries from the config navigation, turns
 * page routes into fragments in the page container, and acts on search, path and page-key intent
 * extras. onCreate injects dependencies and subscribes to event streams in bind(). Page changes
 * from the view model arrive in handlePageUpdates and, like menu clicks, end in populatePage. Menu
 * state is shared through menuFragmentModel's current position, where 0 is home, -1 search and -2
 * profile-type pages, so a repeat click on the same entry can be ignored. Key events go to the
 * player listener first while a player fragment is resumed, and a left press at the page's edge
 * opens the side menu. When no route can be built, an error view offers a retry that clears the
 * page stack and starts this activity again.
 */
package axis.androidtv.sdk.wwe;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.page.NavBarPageRoute;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.Tuple3;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.Navigation;
import axis.android.sdk.service.model.PageSummary;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.multilingual.model.LanguageUiModel;
import axis.androidtv.sdk.app.multilingual.ui.ChangeLanguageFragment;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.app.template.page.StaticPage;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.ui.ImmersiveModeFragment;
import axis.androidtv.sdk.app.ui.dialogs.MessageDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.model.MessageDialogUiModel;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogFactory;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;
import axis.androidtv.sdk.app.utils.ActivityUtils;
import axis.androidtv.sdk.app.utils.OpenPageUtils;
import axis.androidtv.sdk.wwe.ui.error.BrokenLinkFragment;
import axis.androidtv.sdk.wwe.ui.landing.fragment.BaseLandingFragment;
import axis.androidtv.sdk.wwe.ui.menu.WWEMenuFragment;
import axis.androidtv.sdk.wwe.ui.menu.WWEMenuFragmentViewModel;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailEventListener;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;
import axis.androidtv.sdk.wwe.ui.profile.WWEProfileFragment;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.ParentalControlsEventListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.meltavex.wwe_asb_app.R;

import dagger.android.AndroidInjection;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class WWEMainActivity extends BaseApptvActivity implements Action1<String> {
    private static final String TAG = WWEMainActivity.class.getSimpleName();
    private static final String FRAG_IMMERSIVE_MODE_TAG = "ImmersiveModeFragment";
    private static final String ARGUMENTS_PATH_KEY = "arguments_path";

    /**
     * Public and static, so other classes read it directly; loadHomePage is its only writer here.
     */
    public static String SeasonImageType;
    public static final String EXTRA_SEARCH_QUERY = "EXTRA_SEARCH_QUERY";
    private static final String SITEMAP_HOME_KEY = "Home";
    public static final String EXTRA_DEEP_LINK_PAGE_KEY = "EXTRA_DEEP_LINK_PAGE_KEY";
    private static final String MESSAGE_DIALOG_TAG = "message_dialog";
    public static final String ARG_SEARCH = "Search";

    /**
     * Pending search text from the launching intent; populateSearchPage writes it into the search
     * route and then resets it to null.
     */
    private String searchQuery;
    /**
     * Menu entries in display order; index 0 is opened as the first page, and
     * getCategoryPositionFromLabel matches labels against these entries ignoring case.
     */
    private List<NavBarPageRoute> navBarPageRoutes;
    private WWEMenuFragmentViewModel menuFragmentModel;
    private WWEMenuFragment menuFragment;
    /**
     * View that had focus when the menu opened. Its focus listener is told it lost focus at that
     * point, and told it regained focus when the menu closes or back returns to the root;
     * hideSideMenu then drops the reference.
     */
    private View pageCurrentFocusView;
    private static final int MENU_POSITION_HOME = 0;
    private static final int EXIT_STATUS_NORMAL = 0;
    private ParentalControlsEventListener parentalControlsEventListener;
    private WWEPlayerDetailEventListener playerEventListener;


    private ErrorViewHelper errorViewHelper;

    @BindView(R.id.side_menu_chevron)
    ImageView sideMenuIndicatorIv;
    /**
     * Not bound through an annotation: applyData looks it up with findViewById the first time the
     * error view is needed. A ViewStub can be inflated only once, which is why the resulting
     * errorViewHelper is cached.
     */
    ViewStub errorLayoutPlaceholder;

    @Inject
    AccountActions accountActions;
    @Inject
    ConfigActions configActions;
    @Inject
    PageActions pageActions;
    @Inject
    ItemActions itemActions;
    @Inject
    SessionManager sessionManager;
    @Inject
    PageModel pageModel;
    @Inject
    LanguageViewModel languageViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields marked @Inject are filled here, before super.onCreate and before anything below
        // reads pageActions or languageViewModel.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // ButterKnife.bind attaches the side menu indicator view, then bind() subscribes this
        // activity to the event bus and view model streams, all collected in disposables.
        ButterKnife.bind(this);
        bind();
        Intent intent = getIntent();

        if (intent != null) {
            searchQuery = intent.getStringExtra(EXTRA_SEARCH_QUERY);
            if (searchQuery != null) {
                populateSearchPage();
            }

            String path = intent.getStringExtra("EXTRA_PATH");
            boolean startedFromDeeplink = intent.getBooleanExtra("EXTRA_STARTED_BY_DEEPLINK", false);
            // The deep link flag only picks which opener runs; without a path it has no effect.
            if (path != null) {
                if (startedFromDeeplink) {
                    openPageWithPathViaDeeplink(path);
                } else {
                    openPageWithPath(path);
                }
            }

            String deeplinkPageKey = intent.getStringExtra(EXTRA_DEEP_LINK_PAGE_KEY);
            // An unknown key yields no route and is ignored.
            if (!TextUtils.isEmpty(deeplinkPageKey)) {
                PageRoute pageRoute = pageActions.lookupPageRouteWithKey(deeplinkPageKey);
                if (pageRoute != null) {
                    pageActions.changePage(pageRoute.getPath(), false);
                }
            }
        }
    }

    @Override
    public void initialise() {
        invalidateOptionsMenu();
        updateLocale(languageViewModel.getCurrentLanguageCode());
        if (configActions.getConfigModel().getAppConfig() == null) {
            onPrePopulate();
        } else {
            loadHomePage();
        }
    }

    @Override
    public void setOfflineActionClickListener() {

    }

    /**
     * Registers four subscriptions, all added to disposables, with every error routed to
     * logCommonError instead of being left unhandled.
     */
    public void bind() {

        disposables.add(
                RxEventBus.getInstance().getShowConfirmPinDialog()
                        .subscribe(this::showConfirmPinDialog, this::logCommonError)
        );

        disposables.add(
                apptvViewModel.getLoadEventRelay().subscribe(loadEvent -> {
                            // Only the auto sign-in finish event is acted on; other load events
                            // pass through unused.
                            if (ApptvViewModel.loadEvent.AUTO_SIGN_IN_FINISH == loadEvent) {
                                onAutoSignInComplete();
                            }
                        }, this::logCommonError
                )
        );
        disposables.add(apptvViewModel.getPageUpdates().subscribe(
                this::handlePageUpdates,
                this::logCommonError));
        // The SDK's sign-in screen asks for a hard refresh once the user has signed in or out: the
        // app opens again, as after its own sign-in. A sign-in source without a session is ignored.
        disposables.add(RxEventBus.getInstance().getHardRefreshRequest().subscribe(source -> {
            // Any source other than the sign-in one always reopens the app.
            if (!"hard_refresh_source_sign_in".equals(source) || apptvViewModel.isSessionAuthorized()) {
                ActivityUtils.openAppActivity(this);
            }
        }, this::logCommonError));
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof BaseFragment) {
            disposables.add(((BaseFragment) fragment).getMenuIndicatorEventRelay()
                    .subscribe(this::safeHideOrShowSideMenuIndicator, this::logCommonError));
        }
    }

    public void setParentalControlsEventListener(ParentalControlsEventListener parentalControlsEventListener) {
        this.parentalControlsEventListener = parentalControlsEventListener;
    }

    public void setPlayerEventListener(WWEPlayerDetailEventListener playerEventListener) {
        this.playerEventListener = playerEventListener;
    }

    private void safeHideOrShowSideMenuIndicator(boolean showIndicator) {
        // The indicator always stays hidden while the player is in front
        if (isPlayerFragmentResumed()) {
            hideOrShowSideMenuIndicator(false);
        } else {
            hideOrShowSideMenuIndicator(showIndicator);
        }
    }

    /**
     * Returns early when the indicator already has the requested visibility, so the slide
     * animation is not replayed, and does nothing when the view was not bound.
     */
    public void hideOrShowSideMenuIndicator(boolean shouldShowIndicator) {
        if (sideMenuIndicatorIv == null) {
            return;
        }
        if (shouldShowIndicator) {
            if (sideMenuIndicatorIv.getVisibility() == View.VISIBLE)
                return;
            sideMenuIndicatorIv.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_in_from_left);
            sideMenuIndicatorIv.startAnimation(animation);
        } else {
            if (sideMenuIndicatorIv.getVisibility() == View.GONE) {
                return;
            }

            sideMenuIndicatorIv.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_out_from_left));
            sideMenuIndicatorIv.setVisibility(View.GONE);
        }
    }

    private boolean isSideMenuIndicatorVisible() {
        return ViewUtil.isViewVisible(sideMenuIndicatorIv);
    }

    private void showConfirmPinDialog(Consumer<Pair<ButtonAction, String>> pinAction) {
        DialogFactory.createConfirmPinDialog(pinAction).show(getSupportFragmentManager(), PinFragment.TAG);
    }

    private void onAutoSignInComplete() {
        if (apptvViewModel.isSessionAuthorized()) {
            onPopulate();
        } else {
            refresh();
        }
    }

    /**
     * Handles the backward navigation for the activity.
     * On the root page the side menu is opened, otherwise navigation is performed by the navigation manager.
     * If navigation is not performed, it is logged.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            openMenuFragment();
            return;
        }
        if (navigationManager.navigateBack(this, getSupportFragmentManager())) {
            // After a successful pop back to the root, the view saved when the menu opened has its
            // focus listener called as if focus returned.
            if (getSupportFragmentManager().getBackStackEntryCount() <= 1 && pageCurrentFocusView != null) {
                if (pageCurrentFocusView.getOnFocusChangeListener() != null) {
                    pageCurrentFocusView.getOnFocusChangeListener().onFocusChange(pageCurrentFocusView, true);
                }
            }
        } else {
            AxisLogger.instance().i(TAG, "Back navigation did not complete, framework error");
        }
    }

    /**
     * Handle page actions.
     *
     * @param pageAction action on page
     */
    private void handlePageUpdates(Pair<PageModel.Action, String> pageAction) {
        PageModel.Action action = pageAction.first;
        // The second value of the pair is unused; each push or pop rebuilds from pageModel's
        // current route rather than from the event.
        switch (action) {
            case PAGE_NOT_FOUND:
                onPageNotFound();
                break;
            case POPPED:
            case PUSHED:
            case ROOT_PUSHED:
                populatePage(pageModel.getPageRoute(), action);
                break;
            default:
                AxisLogger.instance().e(TAG, MessageFormat.format("{0} page action is not defined and ignored", action));
                break;
        }
    }

    @Override
    public void onPrePopulate() {
        addImmersiveModeFragment();
    }

    /**
     * Add immersive mode fragment
     */
    private void addImmersiveModeFragment() {
        // Added only once, tracked by tag; executePendingTransactions makes it present right away,
        // so a second call finds it and does nothing.
        if (getSupportFragmentManager().findFragmentByTag(FRAG_IMMERSIVE_MODE_TAG) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, new ImmersiveModeFragment(), FRAG_IMMERSIVE_MODE_TAG);
            transaction.commit();
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    private void initMenuFragmentModel() {
        // The model is created only on the first call, and later calls keep it. Menu clicks come
        // back through onMenuItemClick.
        if (menuFragmentModel == null) {
            menuFragmentModel = new WWEMenuFragmentViewModel(navBarPageRoutes, accountActions.isAuthorized(), languageViewModel.getCurrentLanguageName(), (itemAction, navEntry) ->
                    onMenuItemClick(itemAction, navEntry));
        }
    }

    private void onMenuItemClick(WWEMenuFragmentViewModel.ItemAction itemAction, NavEntry navEntry) {
        // Category opens a page and D-pad right closes the menu. Back quits the app, search and
        // settings open their page and then close the menu, and change-language opens the picker
        // without closing the menu.
        switch (itemAction) {
            case CATEGORY:
                onCategoryClick(navEntry);
                break;
            case ON_DPAD_RIGHT:
                hideSideMenu();
                break;
            case CHANGE_LANGUAGE:
                populateChangeLanguagePage();
                break;
            case ON_BACK_PRESS:
                exitAppCompletely();
                break;
            case CLICK_SEARCH:
                populateSearchPage();
                hideSideMenu();
                break;
            case CLICK_SETTING:
                populateProfilePage();
                hideSideMenu();
                break;
        }
    }

    private void populateProfilePage() {
        // A position of -2 means a profile-type page is already shown, so a repeat click does
        // nothing. Otherwise the current page is popped with navigateBack before the profiles
        // route replaces it as the new root.
        if (menuFragmentModel.getCurrentPosition() == -2) {
            return;
        }
        navigationManager.navigateBack(this, getSupportFragmentManager());
        menuFragmentModel.setCurrentPosition(-2);
        populatePage(pageActions.lookupPageRouteWithKey(StaticPage.ACCOUNT_PROFILES.getStaticPageValue()), PageModel.Action.ROOT_PUSHED);
    }

    private void hideSideMenu() {
        menuFragment.dismiss();
        // A view that left the window meanwhile (a hero page the carousel cycled away) gets none.
        if (pageCurrentFocusView != null && !pageCurrentFocusView.isAttachedToWindow()) {
            pageCurrentFocusView = null;
        }
        // The saved view's listener is told focus returned, then the reference is dropped so a
        // later close does not repeat the call.
        if (pageCurrentFocusView != null && pageCurrentFocusView.getOnFocusChangeListener() != null) {
            pageCurrentFocusView.getOnFocusChangeListener().onFocusChange(pageCurrentFocusView, true);
            pageCurrentFocusView = null;
        }
    }

    private void onCategoryClick(NavEntry navEntry) {
        // Looks the entry up by its label; clicking the category already selected just closes the
        // menu without reloading the page.
        int position = getCategoryPositionFromLabel(navEntry.getLabel());
        if (menuFragmentModel.getCurrentPosition() != position) {
            navigationManager.navigateBack(this, getSupportFragmentManager());
            populatePage(navBarPageRoutes.get(position).getPageRoute(), PageModel.Action.ROOT_PUSHED);
        }
        menuFragmentModel.setCurrentPosition(position);
        hideSideMenu();
    }

    /**
     * Replace the content of the specified containerId view with the {@link Fragment} under the given tag,
     * using the page navigator transaction for the given action.
     */
    private void addFragmentWidthTag(Fragment fragment, int containerId, PageModel.Action action, String tag) {
        FragmentTransaction transaction = pageNavigator(fragment, action);
        transaction.replace(containerId, fragment, tag);
        transaction.commit();
        // execute pending transaction immediately
        getSupportFragmentManager().executePendingTransactions();
    }

    private void removeFragment(String fragmentTag) {
        // Removal runs at once via executePendingTransactions, so the tag is free right after; a
        // tag with no fragment is a no-op.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Clears the back stack and page cache first, then starts this activity again; the zero
     * transition IDs turn off the switch animation.
     */
    private void hardRefresh() {
        clearPageStack();
        OpenPageUtils.startActivityWithClear(this, WWEMainActivity.class);
        overridePendingTransition(0, 0);
    }

    private void loadHomePage() {
        // applyData opens the first page before the immersive fragment added by onPrePopulate is
        // taken off the content view.
        applyData();
        removeFragment(FRAG_IMMERSIVE_MODE_TAG);
        // The "season" image type is kept in a static field, which stays null
        // until a home page load with app config has run.
        SeasonImageType = configActions.getConfigModel().getAppConfig().getGeneral().getItemImageTypes().get("season");
    }

    private void applyData() {
        // Builds menu routes from the navigation header. If that gives an empty list, the route
        // under the sitemap key Home is added as the single entry, so an empty header yields a
        // one-item menu pointing at that page.
        Navigation navigation = configActions.getConfigModel().getNavigation();
        navBarPageRoutes = new ArrayList<>();
        if (null != navigation && null != navigation.getHeader()) {
            navBarPageRoutes = pageActions.getValidFeaturedPageRoutes(navigation.getHeader());
        }

        //Adding a default Home page route.
        if (navBarPageRoutes != null && navBarPageRoutes.size() == 0) {
            PageRoute pageRoute = pageActions.lookupPageRouteWithKey(SITEMAP_HOME_KEY);
            if (pageRoute != null) {
                NavEntry navEntry = new NavEntry();
                navEntry.setPath(pageRoute.getPath());
                navEntry.setLabel(pageRoute.convertTitle());
                navBarPageRoutes.add(new NavBarPageRoute(pageRoute, navEntry));
            }
        }

        // A null or still empty list takes the error path: a line is logged to Crashlytics and the
        // stubbed error view is inflated once, then shown with focus on retry.
        if (navBarPageRoutes != null && navBarPageRoutes.size() > 0) {
            populatePage(navBarPageRoutes.get(MENU_POSITION_HOME).getPageRoute(), PageModel.Action.ROOT_PUSHED);
            initMenuFragmentModel();
        } else {
            FirebaseCrashlytics.getInstance().log("Unable to find the page route / pageRoute is null");
            if (errorViewHelper == null) {
                if (errorLayoutPlaceholder == null) {
                    errorLayoutPlaceholder = findViewById(R.id.error_layout);
                }
                errorViewHelper = new ErrorViewHelper(errorLayoutPlaceholder.inflate());
            }
            errorViewHelper.show();
        }
    }

    private void populateSearchPage() {
        // Position -1 means search is already in front; a query arriving then, or before the menu
        // model exists, is not applied and stays in searchQuery.
        if (menuFragmentModel == null || menuFragmentModel.getCurrentPosition() == -1) {
            return;
        }

        navigationManager.navigateBack(this, getSupportFragmentManager());
        menuFragmentModel.setCurrentPosition(-1);

        PageRoute pageRoute = pageActions.lookupPageRouteWithKey(ARG_SEARCH);
        // The query is put into the route's own query map before populatePage receives the route.
        // searchQuery is cleared even when no search route exists, and a null route then shows the
        // broken link page.
        if (searchQuery != null) {
            if (pageRoute != null) {
                Map<String, String> queryParams = pageRoute.getQueryParams();

                if (queryParams == null) {
                    // no query parameters exist, create empty map
                    queryParams = new HashMap<>();
                    pageRoute.setQueryParams(queryParams);
                }
                queryParams.put("ARG_SEARCH_QUERY", searchQuery);

            }
            searchQuery = null;
        }
        populatePage(pageRoute, PageModel.Action.ROOT_PUSHED);
    }

    private void showBrokenLinkFragment() {
        // Unlike addFragmentWidthTag, this replace does not go through pageNavigator and is not
        // executed immediately.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BrokenLinkFragment brokenLinkFragment = new BrokenLinkFragment();
        transaction.replace(R.id.page_fragment_container, brokenLinkFragment,
                brokenLinkFragment.getClass().getName());
        transaction.commit();
    }

    /**
     * Populate page for the given {@link PageRoute} and specified {@link PageModel.Action}
     *
     * @param pageRoute   page route to be rendered
     * @param stackAction page action
     */
    private void populatePage(PageRoute pageRoute, PageModel.Action stackAction) {
        Bundle arguments;
        if (pageRoute == null) {
            showBrokenLinkFragment();
            return;
        }
        PageFactory pageFactory = new PageFactory();
        Fragment pageFragment = pageFactory.getPageFragment(pageRoute, true, null);
        // When a player is already resumed and the new page has arguments, the old player is
        // removed and its back stack entry popped; the chevron is hidden either way.
        if ((pageFragment instanceof WWEPlayerDetailFragment)) {
            popLastPlayerFragment(pageFragment);
            hideOrShowSideMenuIndicator(false);
        }

        handleBackToHome(pageRoute);

        if (pageFragment.getArguments() != null) {
            arguments = pageFragment.getArguments();
        } else {
            arguments = new Bundle();
        }
        arguments.putString(ARGUMENTS_PATH_KEY, pageRoute.getPath());
        Tuple3 extras = pageRoute.getExtras();
        // The extras' second item, when it is a String, is the page key. For the bookmarks and
        // watched pages, the menu is set to -2 and the current page popped before this one is
        // added.
        if (extras != null && extras.getItem2() instanceof String) {
            String pageKey = (String) extras.getItem2();
            arguments.putString("argument_page_key", pageKey);
            if (isMyListOrContinueWatching(pageKey)) {
                menuFragmentModel.setCurrentPosition(-2);
                navigationManager.navigateBack(this, getSupportFragmentManager());
            }
        }
        // The route path doubles as the fragment tag.
        addFragmentWidthTag(pageFragment, R.id.page_fragment_container, stackAction, pageRoute.getPath());
    }

    private boolean isMyListOrContinueWatching(String pageKey) {
        if (TextUtils.isEmpty(pageKey)) {
            return false;
        }

        StaticPage staticPage = StaticPage.fromString(pageKey);
        return staticPage == StaticPage.ACCOUNT_PROFILE_BOOKMARKS
                || staticPage == StaticPage.ACCOUNT_PROFILE_WATCHED;

    }

    /**
     * Opening the home template from anywhere resets the menu selection to 0; routes without a
     * summary or key leave the position untouched.
     */
    private void handleBackToHome(PageRoute pageRoute) {
        PageSummary pageSummary = pageRoute.getPageSummary();

        if (pageSummary == null) {
            return;
        }

        String pageKey = pageSummary.getKey();

        if (TextUtils.isEmpty(pageKey)) {
            return;
        }
        if (PageTemplate.HOME.toString().equals(pageKey) && menuFragmentModel != null) {
            menuFragmentModel.setCurrentPosition(0);
        }

    }

    private void popLastPlayerFragment(Fragment nextFragment) {
        if (!isPlayerFragmentResumed()) {
            return;
        }

        if (nextFragment.getArguments() == null) {
            return;
        }
        // The player is found by type and removed by its tag, then the back stack is popped once
        // more.
        removeFragment(((WWEPlayerDetailFragment) getPlayerFragment()).getTag());
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Scans from the end of the fragment list so the most recently added player is found first;
     * returns null when there is none.
     */
    private Fragment getPlayerFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Fragment playerDetailFragment = null;
        if (fragments.isEmpty()) {
            return playerDetailFragment;
        }

        for (int i = (fragments.size() - 1); i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof WWEPlayerDetailFragment) {
                playerDetailFragment = fragment;
                break;
            }
        }
        return playerDetailFragment;
    }

    /**
     * Gates key routing and the side menu; a player that exists but is paused counts as not in
     * front.
     */
    private boolean isPlayerFragmentResumed() {
        Fragment playerFragment = getPlayerFragment();
        return playerFragment != null && playerFragment.isResumed();
    }

    /**
     * The picker reports a position, which is mapped back to a language model. Choosing one saves
     * the code, applies the locale and starts the activity again.
     */
    private void populateChangeLanguagePage() {
        ChangeLanguageFragment changeLanguageFragment =
                ChangeLanguageFragment.newInstance(
                        languageViewModel.createLanguageSelectorUiModel(
                                (position) -> {
                                    handleLanguageSelection(languageViewModel.getLanguageUiModel(position));
                                }));
        changeLanguageFragment.show(getSupportFragmentManager(), "");
    }

    private void handleLanguageSelection(final LanguageUiModel languageUiModel) {
        languageViewModel.updateLanguageCode(languageUiModel.getCode());
        updateLocale(languageUiModel.getCode());
        hardRefresh();
    }

    /**
     * Only codes of the form language-region change the locale, e.g. "en-GB" splits into "en" and
     * "GB". A bare code such as "en" leaves the configuration's locale as it was, but the
     * configuration is still re-applied.
     */
    private void updateLocale(String languageCode) {
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        String[] localeArray = languageCode.split("-");
        if (localeArray.length == 2) {
            conf.locale = new Locale(localeArray[0], localeArray[1]);
        }
        res.updateConfiguration(conf, dm);
    }

    /**
     * Compares labels lower-cased, so "Home" matches "home"; returns -1 when no entry has that
     * label.
     */
    private int getCategoryPositionFromLabel(String label) {
        for (int i = 0; i < navBarPageRoutes.size(); i++) {
            if (navBarPageRoutes.get(i).getNavEntry().getLabel().toLowerCase().equals(label.toLowerCase())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (parentalControlsEventListener != null) {
            parentalControlsEventListener.onKeyUp(keyCode, event);
        }

        if (!isPlayerFragmentResumed()) {
            return super.onKeyUp(keyCode, event);
        }

        if (playerEventListener != null) {
            playerEventListener.onKeyUp(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (playerEventListener != null && isPlayerFragmentResumed()) {
            if (playerEventListener.onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (playerEventListener != null && isPlayerFragmentResumed()) {
            if (playerEventListener.dispatchKeyEvent(event)) {
                return true;
            }
        }
        // Left presses keep default handling inside the hero carousel, and on landing or profile
        // pages unless a radio button has focus. Elsewhere the menu opens, while the chevron is
        // showing, if nothing lies to the left and shouldOpenMenuFragment agrees, or if the left
        // search lands on the same view. The event is still dispatched normally afterwards.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                ViewGroup parentView = (ViewGroup) currentFocus.getParent();
                if (parentView != null && parentView instanceof HeroCarouselViewPager) {
                    return super.dispatchKeyEvent(event);
                } else if (parentView != null) {
                    Fragment pageFragment = getSupportFragmentManager().findFragmentById(R.id.page_fragment_container);
                    if (pageFragment != null
                            && (pageFragment instanceof BaseLandingFragment ||
                            pageFragment instanceof WWEProfileFragment)
                            && !(currentFocus instanceof RadioButton)) {
                        return super.dispatchKeyEvent(event);
                    }
                    View nextFocusView = FocusFinder.getInstance().findNextFocus(parentView, currentFocus, View.FOCUS_LEFT);
                    if (isSideMenuIndicatorVisible()) {
                        if (nextFocusView == null && shouldOpenMenuFragment(currentFocus, parentView) || nextFocusView == currentFocus) {
                            openMenuFragment();
                        }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private boolean shouldOpenMenuFragment(View currentFocusView, View parentView) {
        // Searches left from two levels above the parent for a wider view. It answers true when
        // the focused view has no explicit left target and is not the profile image layout, or
        // when focus sits in the superstar layout and that wider search finds nothing.
        ViewGroup parent = (ViewGroup) parentView.getParent().getParent();

        View nextFocusView = FocusFinder.getInstance().findNextFocus(parent, currentFocusView, View.FOCUS_LEFT);
        return (currentFocusView.getId() != R.id.profile_image_layout && currentFocusView.getNextFocusLeftId() == View.NO_ID)
                || (parentView.getId() == R.id.layout_superstar && nextFocusView == null);

    }

    /**
     * Never opens over a resumed player. Pending transactions run first so isAdded reflects a show
     * still queued, which keeps the same dialog from being shown twice. Then the focused page view
     * is saved and told it lost focus.
     */
    public void openMenuFragment() {
        if (isPlayerFragmentResumed()) {
            return;
        }
        initMenuFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.executePendingTransactions();
        if (!menuFragment.isAdded()) {
            menuFragment.show(supportFragmentManager, WWEMenuFragment.TAG);
        }
        pageCurrentFocusView = getCurrentFocus();
        if (pageCurrentFocusView == null) {
            return;
        }

        View.OnFocusChangeListener listener = pageCurrentFocusView.getOnFocusChangeListener();
        if (listener == null) {
            return;
        }

        listener.onFocusChange(pageCurrentFocusView, false);
    }

    /**
     * Creates the model first and then the fragment from it, each only once; the same fragment is
     * reused on every later open.
     */
    private void initMenuFragment() {
        if (menuFragmentModel == null) {
            initMenuFragmentModel();
        }
        if (menuFragment == null) {
            menuFragment = WWEMenuFragment.newInstance(menuFragmentModel);
        }
    }

    @Override
    public void call(String deeplinkPageName) {
        populateChangeLanguagePage();
    }

    /**
     * Empty paths and paths without a known route are dropped silently; a found route opens
     * through changePageWithExternal with this activity passed in.
     */
    private void openPageWithPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        PageRoute pageRoute = pageActions.lookupPageRouteWithPath(path);
        if (pageRoute == null) {
            return;
        }

        pageActions.changePageWithExternal(this, pageRoute.getPath(), false);
    }

    /**
     * Uses the same lookup, but opens the path through changePage with an ARG_STARTED_BY_DEEPLINK
     * parameter whose value is an empty string.
     */
    private void openPageWithPathViaDeeplink(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        PageRoute pageRoute = pageActions.lookupPageRouteWithPath(path);
        if (pageRoute == null) {
            return;
        }
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("ARG_STARTED_BY_DEEPLINK", "");
        pageActions.changePage(pageRoute.getPath(), false, queryParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        // A missing data intent leaves result null, so none of the string checks below match.
        String result = null;

        if (data != null && data.getStringExtra("result") != null) {
            result = data.getStringExtra("result");
        }

        // A player result of "request_detail" prefers a direct item path. Failing that, the item
        // for the show id is fetched and its path opened, with a toast on failure, and the
        // subscription is tracked in disposables.
        switch (requestCode) {
            case OpenPageUtils.PLAYER_REQUEST_CODE:
                if ("request_detail".equals(result)) {
                    String pagePath = data.getStringExtra("item_path");
                    String showId = data.getStringExtra("show_id");
                    if (!TextUtils.isEmpty(pagePath)) {
                        openPageWithPath(pagePath);
                    } else if (!TextUtils.isEmpty(showId)) {
                        ItemParams params = new ItemParams(showId);
                        itemActions.getItem(params)
                                .subscribe(new SingleObserver<ItemDetail>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        disposables.add(d);
                                    }

                                    @Override
                                    public void onSuccess(ItemDetail response) {
                                        openPageWithPath(response.getPath());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtils.showLongToast(WWEMainActivity.this, "Open detail page failed.");
                                    }
                                });
                    }
                }
                break;

            case OpenPageUtils.SIGN_IN_REQUEST_CODE:
                // SIGN_IN_REQUEST_CODE with result "exit" closes the whole app.
                if ("exit".equals(result)) {
                    exitAppCompletely();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Clears the page stack and cache before finishing this activity together with those below it
     * in the task that share its affinity.
     */
    private void exitAppCompletely() {
        clearPageStack();
        finishAffinity();
    }

    private void showErrorDialog(Pair<String, String> tileMessage) {
        // show message dialog
        MessageDialogFragment.newInstance(new MessageDialogUiModel(
                tileMessage.first,
                tileMessage.second,
                getString(R.string.dlg_btn_ok),
                buttonAction -> {
                }
        )).show(getSupportFragmentManager(), MESSAGE_DIALOG_TAG);
    }

    @Override
    protected void onPageNotFound() {
        showErrorDialog(new Pair<>(
                getString(R.string.dlg_title_page_not_found),
                getString(R.string.dlg_message_page_not_found)));
    }

    /**
     * Clears the page back stack and the page related cached data.
     */
    @Override
    public void clearPageStack() {
        navigationManager.clearBackStack(getSupportFragmentManager());
        apptvViewModel.clearPageCache();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_wwe;
    }

    /**
     * Wraps the inflated error layout. Its retry button is bound and wired by the matching
     * ViewBinding class, and applyData keeps a single instance in errorViewHelper.
     */
    class ErrorViewHelper {

        private final View view;
        @BindView(R.id.button_retry)
        Button retryButton;

        public ErrorViewHelper(View view) {
            this.view = view;
            // Binding here fills retryButton and wires its click, so the constructor must receive
            // the inflated layout, not the stub.
            ButterKnife.bind(this, view);
        }

        public void show() {
            view.setVisibility(View.VISIBLE);
            // Focus moves to retry so the D-pad can trigger it at once.
            retryButton.requestFocus();
        }

        public void hide() {
            view.setVisibility(View.GONE);
        }

        public boolean isVisible() {
            return view.getVisibility() == View.VISIBLE;
        }

        @OnClick(R.id.button_retry)
        public void retryButtonClicked() {
            hardRefresh();
            hide();
        }
    }
}
