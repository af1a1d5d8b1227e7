/*
 * Runs the main TV screen: it starts the app by loading configuration or signing in, then builds a
 * global header of tabs and a pager of featured pages, and pushes other pages into a fragment
 * container. Startup runs through startUp, whose results come back as load events from the view
 * model's relay into processLoadEvent, which leads to onPopulate and then loadHomePage. Page
 * changes requested from the view model arrive through getPageUpdates and are turned into
 * fragments by populatePage, while pageLastFocusViewMap and nextPagePath remember which view to
 * refocus when the user goes back. Key handling steers D-pad focus between the header, tabs and
 * page content, and blocks keys while the header animates. Connectivity changes, sign-out,
 * environment switches and language changes either rebuild the UI in place or hard refresh by
 * relaunching the activity and killing the process.
 */
package axis.androidtv.sdk.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.page.NavBarPageRoute;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.client.ui.widget.CustomViewPager;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.ControlAssistance;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.PageSummary;
import axis.android.sdk.service.model.ServiceError;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.home.navigation.NavBarPagerAdapter;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.launcher.search.data.VideoDbHelper;
import axis.androidtv.sdk.app.launcher.search.model.Video;
import axis.androidtv.sdk.app.launcher.search.model.VideoCursorMapper;
import axis.androidtv.sdk.app.multilingual.model.LanguageUiModel;
import axis.androidtv.sdk.app.multilingual.ui.ChangeLanguageFragment;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;
import axis.androidtv.sdk.app.player.EndPlayBackFragment;
import axis.androidtv.sdk.app.rx.AppTvRxBus;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.app.template.page.account.ui.AccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;
import axis.androidtv.sdk.app.ui.CustomDialogFragment;
import axis.androidtv.sdk.app.ui.ImmersiveModeFragment;
import axis.androidtv.sdk.app.ui.MenuFragment;
import axis.androidtv.sdk.app.ui.SwitchEnvironmentFragment;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogFactory;
import axis.androidtv.sdk.app.ui.widget.CustomLinerLayout;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.CustomTableRow;
import axis.androidtv.sdk.app.utils.AnimationUtils;
import axis.androidtv.sdk.app.utils.CommonUtils;
import axis.androidtv.sdk.app.utils.DeviceUtils;
import axis.androidtv.sdk.app.utils.DialogUtils;
import axis.androidtv.sdk.app.utils.FocusUtils;
import axis.androidtv.sdk.app.utils.OpenPageUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The fields apptvViewModel, disposables, navigationManager and axisApp, and the helpers refresh,
 * clearPageStack and pageNavigator, are inherited from BaseApptvActivity; every Rx subscription
 * made here is added to disposables.
 */
public class MainActivity extends BaseApptvActivity {
    private static final String TAG = "MainActivity";
    /**
     * Delay in milliseconds before refreshForConnectivityChange re-runs startup or finishes
     * sign-in after a connectivity change.
     */
    private static final int START_UP_DELAY = 300;
    /**
     * Delay in milliseconds used both before returning home after playback ends and before opening
     * a page related to the ended playback.
     */
    private static final int OPEN_FOR_PLAY_END_DELAY = 300;
    /**
     * Delay in milliseconds after going home before the sign-in activity is reopened for a
     * mandatory sign-in.
     */
    private static final int REOPEN_SIGN_IN_DELAY = 500;

    /**
     * Source values passed to onNewIntentHome, which forwards them on the back-to-home event bus.
     */
    public static final String HOME_SOURCE_INTERNET = "home_source_internet";
    public static final String HOME_SOURCE_KEY_EVENT = "home_source_key_event";

    /**
     * Extra key and value sent with the assist intent in onSearchClick on launcher devices.
     */
    private static final int SEARCH_TYPE_KEYBOARD = 2;
    private static final String EXTRA_SEARCH_TYPE = "search_type";
    /**
     * Divisor of the screen height; onKeyDownDpadUp treats a list scrolled by less than a quarter
     * of the screen as near the top.
     */
    private static final int QUADRUPLE = 4;
    /**
     * Tag of the placeholder fragment that onPrePopulate adds over the content view and
     * onPostPopulate removes once the home page is built.
     */
    private static final String FRAG_IMMERSIVE_MODE_TAG = "ImmersiveModeFragment";
    /**
     * Argument key under which populatePage stores the route path in each page fragment's
     * arguments.
     */
    private static final String ARGUMENTS_PATH_KEY = "arguments_path";

    /**
     * Injected by AndroidInjection.inject in onCreate; initialise reads the current language code
     * from it.
     */
    @Inject
    LanguageViewModel languageViewModel;

    // Global header component
    @BindView(R.id.navigation_bar)
    RelativeLayout navigationBar;
    @BindView(R.id.ic_settings_btn)
    ImageButton btnSettings;
    @BindView(R.id.ic_notifications_btn)
    ImageButton btnNotifications;
    @BindView(R.id.ic_menu_btn)
    ImageButton menuBtn;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.ic_search_btn)
    ImageButton searchBtn;
    @BindView(R.id.ic_sign_btn)
    TextView signBtn;
    @BindView(R.id.ic_profile_btn)
    TextView profileBtn;
    @BindView(R.id.home_pager)
    CustomViewPager homePager;
    @BindView(R.id.sign_in_parent)
    RelativeLayout signLayout;
    @BindView(R.id.offline_bar)
    View offlineView;

    /**
     * Key in pageLastFocusViewMap for the focus of the root screen, meaning the screen with an
     * empty back stack.
     */
    public static final String ARG_ROOT = "root";
    /**
     * Account and Search serve as fragment tags, as page template names checked in populatePage,
     * and as site map keys looked up with lookupPageRouteWithKey.
     */
    public static final String ARG_ACCOUNT = "Account";
    public static final String ARG_SEARCH = "Search";

    /**
     * Actions of the local broadcasts sent by showGlobalHeader and hideGlobalHeader.
     */
    public static final String ACTION_SHOW_NAVIGATION_BAR = "show navigation bar";
    public static final String ACTION_HIDE_NAVIGATION_BAR = "hide navigation bar";
    /**
     * Used as both the path and the key of the switch-profile page that populateAccountPage adds
     * to the site map when it is absent.
     */
    public static final String SWITCH_PROFILES_KEY = "SwitchProfiles";


    /**
     * Created in applyData from navBarPageRoutes after fillTabLayout has trimmed that list, so the
     * pager holds one page per tab that was added.
     */
    private NavBarPagerAdapter navBarPagerAdapter;
    /**
     * Featured page routes in tab order. fillTabLayout removes the routes whose tabs do not fit
     * the header width, so the index of a route equals its tab index in tabLayout.
     */
    private List<NavBarPageRoute> navBarPageRoutes;

    /**
     * Created at the end of onCreate and queried by onNewIntentSearch for search results.
     */
    private VideoDbHelper openHelper;

    private final VideoCursorMapper videoCursorMapper = new VideoCursorMapper();

    /**
     * Last connectivity state that was acted on. onConnectivityChanged compares each new state
     * with it to ignore repeated states.
     */
    private ConnectivityModel.State lastConnectionState;

    /**
     * Last focused view per page path, plus ARG_ROOT for the root screen. onPageUpdate fills it
     * when leaving a page, and navigateBack reads it to restore focus.
     */
    private HashMap<String, View> pageLastFocusViewMap = new HashMap<>();
    /**
     * Holds either the view id of a header button (menu, search, profile, sign) or, after
     * onTabFocusChange, a tab position; showGlobalHeader compares it with the button ids to decide
     * where focus returns.
     */
    private int curFocusedHeaderId;
    /**
     * Path of the page that was last pushed. onPageUpdate uses it as the key for the focus of the
     * page being left, then replaces it with the new page path.
     */
    private String nextPagePath;

    private boolean isDuringHeaderAnim = false; // block all key event during animation
    /**
     * Created on first use by openMenuFragment and reused afterwards, so the null checks elsewhere
     * mean the menu has never been opened.
     */
    private MenuFragment menuFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onPrePopulate() {
        super.onPrePopulate();

        // Covers the content view with a placeholder fragment until onPostPopulate removes it
        // after the home page is built.
        addImmersiveModeFragment();
    }

    @Override
    public void onPopulate() {
        // Goes to sign-in only when the device is online, the configuration requires sign-in and
        // no session is authorized; in every other case the home page is built. The true argument
        // is passed to the sign-in page as its isClose flag.
        if (!apptvViewModel.isLauncherOffline() && apptvViewModel.getMandatorySignIn() && !apptvViewModel.isSessionAuthorized()) {
            openSignInActivity(true);
        } else {
            loadHomePage();
        }
    }

    @Override
    public void onPostPopulate() {
        super.onPostPopulate();

        // Removes the placeholder added by addImmersiveModeFragment. Running the pending
        // transaction at once means the home page is uncovered before this method returns.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAG_IMMERSIVE_MODE_TAG);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public void onPopulateError(Throwable throwable) {
        super.onPopulateError(throwable);
        // On devices other than launcher devices, a generic error shows the dialog for code 101
        // through DialogUtils.
        if (!DeviceUtils.isAndroidTvOtl()) {
            DialogUtils.showDialogWithCode(101);
        }
    }

    @Override
    public void onPopulateError(ServiceError serviceError) {
        super.onPopulateError(serviceError);
        if (serviceError != null) {
            // showDialogWithCode returns false when it has no dialog for the error code; a plain
            // alert with the service message is then shown instead.
            if (!DialogUtils.showDialogWithCode(serviceError.getCode())) {
                showAlertDialog(getString(R.string.dlg_title_service_error), serviceError.getMessage(), getString(R.string.dlg_btn_ok));
            }
        }
    }

    @Override
    protected void startUp() {
        // Clears cached pages, then picks one of three paths: offline launchers finish sign-in
        // handling at once, authorized sessions sign in again automatically, and all others go
        // through forceSignIn.
        apptvViewModel.clearPageCache();
        if (apptvViewModel.isLauncherOffline()) {
            onAutoSignInComplete();
        } else if (apptvViewModel.isSessionAuthorized()) {
            apptvViewModel.autoSignIn();
        } else {
            forceSignIn();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Runs before onKeyDown. While the header is visible, a D-pad down press that would land
        // on the synopsis layout is redirected past it and consumed here.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) ) {
            if (navigationBar.getVisibility() == View.VISIBLE) {
                if (resetDownFocus()) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // isDuringHeaderAnim is reset by the animation callbacks in showGlobalHeader and
        // hideGlobalHeader, so every key press is swallowed until the header has finished moving.
        if (isDuringHeaderAnim) {
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (onKeyDownDpadUp()) {
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (onKeyDownDpadDown()) {
                        return true;
                    }
                    break;
            }
        }

        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Releasing D-pad down hides a visible header, unless the menu dialog is showing. Together
        // with onKeyDownDpadDown, one down press moves focus from the header into the page and
        // then slides the header away.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                && navigationBar.getVisibility() == View.VISIBLE
                && (menuFragment == null || menuFragment.getDialog() == null || !menuFragment.getDialog().isShowing())) {
            hideGlobalHeader();
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injects the dependencies before super.onCreate, as Dagger's Android injection requires.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        initView();

        // A fresh start, or a restore without loaded configuration, runs the full startup; a
        // restore with configuration already loaded rebuilds the UI straight away through
        // onPopulate.
        if (apptvViewModel.getAppConfig() == null || savedInstanceState == null) {
            onPrePopulate();
            startUp();
        } else {
            onPopulate();
        }

        // Created after startup begins; onNewIntentSearch needs it, and that method can only run
        // after onCreate.
        openHelper = new VideoDbHelper(this);
    }

    @Override
    public void initialise() {
        // trigger the menu item refresh.
        invalidateOptionsMenu();

        // Applies the stored language before the views are bound, so strings resolved afterwards
        // use that locale.
        updateLocale(languageViewModel.getCurrentLanguageCode());

        // Seeds the state with the current one, so onConnectivityChanged reacts only to later
        // changes.
        lastConnectionState = apptvViewModel.getCurrentConnectionState();

        bind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        String result = null;
        if (intent != null && intent.getStringExtra("result") != null) {
            result = intent.getStringExtra("result");
        }
        // PLAYER_REQUEST_CODE carries a player result; with result "request_detail", its extras
        // name the page to open. SIGN_IN_REQUEST_CODE with result "exit" closes the app.
        switch (requestCode) {
            case OpenPageUtils.PLAYER_REQUEST_CODE:
                if (intent != null && "request_detail".equals(result)) {
                    onPlayerActivityResult(intent);
                }
                break;
            case OpenPageUtils.SIGN_IN_REQUEST_CODE:
                if ("exit".equals(result)) {
                    exitAppCompletely();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open menu dialog first, and nothing else happens on that press.
        if (menuFragment != null && menuFragment.isAdded()) {
            menuFragment.dismiss();
            return;
        }

        // With no pushed pages, back first reveals a hidden header, then returns to the first tab,
        // and shows the exit dialog only when the first tab is already current on a device other
        // than a launcher device; launcher devices never exit through back.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (navigationBar.getVisibility() == View.GONE) {
                showGlobalHeader();
            } else {
                if (homePager.getCurrentItem() == 0 && !DeviceUtils.isAndroidTvOtl()){
                    showExitAppDialog();
                } else {
                    switchToHomePager(0);
                }
            }
        } else {
            navigateBack();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String action = intent.getAction();
        // A home-category intent means the home key was pressed. An intent whose action matches
        // the searchType string, ignoring case, opens a search result. Both handlers do nothing
        // unless the device is a launcher device.
        if (intent.getCategories() != null && intent.getCategories().contains(Intent.CATEGORY_HOME)) {
            onNewIntentHome(HOME_SOURCE_KEY_EVENT);
        } else if (getString(R.string.searchType).equalsIgnoreCase(action)) {
            onNewIntentSearch(intent);
        }
    }

    public void forceSignIn() {
        // When the force_sign_in meta-data flag is set, only a log line is written and startup
        // goes no further. Otherwise offline launchers refresh at once, and online ones load the
        // app configuration, whose result returns as a load event.
        if (ControlAssistance.getAppMetaDataBoolean("force_sign_in", getApplication())) {
            AxisLogger.instance().i(TAG, "Sign in design workflow not yet defined");
        } else if (apptvViewModel.isLauncherOffline()) {
            refresh();
        } else {
            apptvViewModel.loadAppConfig();
        }
    }

    public void hideGlobalHeader() {
        if (navigationBar.getVisibility() == View.VISIBLE) {
            // Blocks key handling until closeView reports the end of the animation; listeners of
            // the hide broadcast are told at the same time.
            isDuringHeaderAnim = true;
            AnimationUtils.closeView(navigationBar, () -> isDuringHeaderAnim = false);
            sendBroadcastWithAction(ACTION_HIDE_NAVIGATION_BAR);
        }
    }

    public void showGlobalHeader() {
        if (navigationBar.getVisibility() == View.VISIBLE) {
            return;
        }

        isDuringHeaderAnim = true;
        // The header drops down by its own height from the dimension resource, and keys are
        // blocked until the animation ends.
        AnimationUtils.dropView(navigationBar, getResources().getDimensionPixelOffset(R.dimen.height_navigation_bar), () -> isDuringHeaderAnim = false);

        sendBroadcastWithAction(ACTION_SHOW_NAVIGATION_BAR);

        // restore focus to the header item that was focused last
        if (menuBtn.getId() == curFocusedHeaderId) {
            menuBtn.requestFocus();
        } else if (searchBtn.getId() == curFocusedHeaderId) {
            searchBtn.requestFocus();
        } else if (profileBtn.getId() == curFocusedHeaderId) {
            profileBtn.requestFocus();
        } else {
            // When the last focused header item was neither the menu, search nor profile button,
            // focus goes to the tab at the pager's current position, or to the menu button if that
            // tab does not exist.
            switchToHomePager(homePager.getCurrentItem());
        }
    }

    public void onSwitchProfileSuccess() {
        hardRefresh();
    }

    public void changeEnvSession(String newEnv) {
        ((MainApplication)axisApp).updateEnvSession(newEnv);
        // An authorized session is signed out first, and only a failing sign-out hard refreshes
        // here; the account-updates subscription in bind hard refreshes when a SIGN_OUT action
        // arrives.
        if (apptvViewModel.isSessionAuthorized()) {
            disposables.add(apptvViewModel.signOut(false)
                    .doOnError(throwable -> hardRefresh()) // if error occurs immediately hard refresh
                    .subscribeWith(CommonSubscribers.Completables.doNothingOnError()));
        } else {
            hardRefresh();
        }
    }

    @OnClick({R.id.ic_settings_btn, R.id.ic_notifications_btn, R.id.ic_sign_btn,
            R.id.ic_profile_btn, R.id.ic_search_btn, R.id.ic_menu_btn})
    protected void onClick(View view) {
        // Dispatches clicks on the header buttons; any other id is only logged.
        switch (view.getId()) {
            case R.id.ic_settings_btn:
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
                break;
            case R.id.ic_notifications_btn:
                openNotificationsPanel();
                break;
            case R.id.ic_sign_btn:
                openSignInActivity(false);
                break;
            case R.id.ic_profile_btn:
                populateAccountPage();
                break;
            case R.id.ic_search_btn:
                onSearchClick();
                break;
            case R.id.ic_menu_btn:
                openMenuFragment();
                break;
            default:
                AxisLogger.instance().e("Illegal Button id");
                break;
        }
    }

    protected void handlePageUpdates(Pair<PageModel.Action, String> pageChange) {
        // A null pair or a null action is ignored. Popped, pushed and root-pushed changes all
        // rebuild the page through onPageUpdate.
        if (pageChange != null && pageChange.first != null) {
            switch (pageChange.first) {
                case PAGE_NOT_FOUND:
                    onPageNotFound();
                    break;
                case POPPED:
                case PUSHED:
                case ROOT_PUSHED:
                    onPageUpdate(pageChange);
                    break;
                default:
                    AxisLogger.instance().e(TAG, MessageFormat.format("{0} page action is not defined and ignored", pageChange.first));
            }
        }
    }

    @OnPageChange(R.id.home_pager)
    void onFeaturedPageSelected(int position) {
        // Asks the view model for the featured page path of the selected pager position each time
        // the pager page changes.
        apptvViewModel.getFeaturedPagePath(position);
    }

    private void bind() {
        // handle back to home page
        disposables.add(RxEventBus.getInstance().getBackToHomeRequest()
                .subscribe(this::onBackToHomeRequested, this::logCommonError));

        // Other features request the PIN dialog through the event bus and pass the callback that
        // receives the button action and entered value.
        disposables.add(RxEventBus.getInstance().getShowConfirmPinDialog()
                .subscribe(this::showConfirmPinDialog, this::logCommonError));

        // Startup progress arrives here as load events, continuing the chain started by startUp.
        disposables.add(apptvViewModel.getLoadEventRelay()
                .subscribe(this::processLoadEvent, this::logCommonError));

        // Every page change requested through the view model is turned into a fragment by
        // handlePageUpdates.
        disposables
                .add(apptvViewModel.getPageUpdates().subscribe(this::handlePageUpdates, this::logCommonError));
        disposables.add(AppTvRxBus.getInstance().getPlayEndRelatedRelay()
                .subscribe(this::openPageForPlayEndRelated, this::logCommonError));
        // Hard refresh requests from other parts of the app go through onHardRefreshRequested,
        // which can ignore some of them.
        disposables.add(RxEventBus.getInstance().getHardRefreshRequest().subscribe(this::onHardRefreshRequested));

        // Connectivity errors are reported to analytics as well as logged.
        disposables.add(apptvViewModel.getConnectivityChangesRelay()
                .subscribe(this::onConnectivityChanged, throwable -> {
                    apptvViewModel.triggerAnalyticsErrorEvent(throwable);
                    AxisLogger.instance().e(CommonUtils.getErrorMessage(throwable));
                }));

        // Signing out from anywhere relaunches the activity through hardRefresh; other account
        // actions are ignored here.
        disposables.add(apptvViewModel.getAccountUpdates().subscribe(action -> {
            if (action == AccountModel.Action.SIGN_OUT) {
                hardRefresh();
            }
        }, this::logCommonError));

    }

    private void processLoadEvent(ApptvViewModel.loadEvent event) {
        switch (event) {
            // Auto sign-in finishing and app configuration finishing both mark the app as ready
            // after the UI has been updated; a configuration error is reported through
            // onPopulateError with an empty Throwable.
            case AUTO_SIGN_IN_FINISH:
                onAutoSignInComplete();
                apptvViewModel.triggerAppReadyEvent();
                break;
            case LOAD_APP_CONFIG_FINISH:
                refresh();
                apptvViewModel.triggerAppReadyEvent();
                break;
            case LOAD_APP_CONFIG_ERROR:
                onPopulateError(new Throwable());
                break;
            default:
                AxisLogger.instance().w(TAG, "Unknown load event " + event);
                break;
        }
    }

    private void onNewIntentHome(String homeSource) {
        // Only launcher devices react to the home key or to the home handling triggered by a lost
        // connection.
        if (!DeviceUtils.isAndroidTvOtl()) {
            return;
        }
        // Posts the source on the back-to-home bus. This activity also listens there, but
        // onBackToHomeRequested only acts for the playback-end requester, so going home happens
        // through the direct backToHome call below.
        RxEventBus.getInstance().postBackToHomeRequest(homeSource);
        backToHome();

        // When online, unauthorized and sign-in is mandatory, the sign-in page is reopened after
        // REOPEN_SIGN_IN_DELAY with a toast, so going home cannot bypass sign-in.
        if ((!apptvViewModel.isLauncherOffline() && !apptvViewModel.isSessionAuthorized())
                && apptvViewModel.getMandatorySignIn()) {
            disposables.add(Completable.timer(REOPEN_SIGN_IN_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        ToastUtils.showToast(this, R.string.toast_sign_in);
                        openSignInActivity(true);
                    })
            );
        }
    }

    private void onNewIntentSearch(Intent intent) {
        if (!DeviceUtils.isAndroidTvOtl()) {
            return;
        }

        Uri uri = intent.getData();
        // The last path segment of the intent data is used as the row id. For example, data ending
        // in "/42" queries the google_search_result table for _id 42. No data or no segment means
        // nothing happens.
        String id = uri != null ? uri.getLastPathSegment() : null;
        if (id == null) {
            return;
        }
        SQLiteDatabase db = openHelper.getWritableDatabase();
        Cursor cursor = db.query("google_search_result", null, "_id = ?", new String[] {id}, null, null, null);
        if (cursor != null && cursor.moveToNext()) {
            Video video = (Video) videoCursorMapper.convert(cursor);
            // Only the first matching row is read, and it opens a page only when it carries a
            // video URL, which is used as the page path. The header is hidden first so the page
            // takes the whole screen.
            if (video.videoUrl != null) {
                navigationBar.setVisibility(View.GONE);
                apptvViewModel.changePage(video.videoUrl, false);
            }
        }
        // The cursor is closed whether or not a row matched.
        if (cursor != null) {
            cursor.close();
        }
        // Makes showGlobalHeader return focus to the search button when the header is shown again.
        curFocusedHeaderId = searchBtn.getId();
    }

    private void onPageUpdate(Pair<PageModel.Action, String> pageChange) {
        // Starts from the previous page path and switches to the current route's path when a route
        // exists; the field still holds the old path until it is reassigned below.
        String nextPagePath = this.nextPagePath;

        // update page path to current page path
        if (apptvViewModel.getPageRoute() != null) {
            nextPagePath = apptvViewModel.getPagePath();
        }

        // The back stack count is read before the new fragment is added, so it describes the stack
        // being left. With an empty stack, the focus of the root screen is saved under ARG_ROOT.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // leaving the root page, store its last focused view
            pageLastFocusViewMap.put(ARG_ROOT, getCurrentFocus());
        } else if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            // Opening the profile edit page copies the focus saved for the previous page instead
            // of saving the current one. For example, going from "/account" to
            // "/account/profiles/edit" stores the view saved under "/account" again under the edit
            // path.
            if ("/account/profiles/edit".equals(nextPagePath)) {
                // handle back from profile edit page to account page
                pageLastFocusViewMap.put(nextPagePath, pageLastFocusViewMap.get(this.nextPagePath));
            } else {
                // store the current focus view as the last focus view of the previous page
                pageLastFocusViewMap.put(this.nextPagePath, getCurrentFocus());
            }
        }

        // From here on the field names the page being shown, and the next onPageUpdate saves focus
        // under it.
        this.nextPagePath = nextPagePath;

        populatePage(apptvViewModel.getPageRoute(), pageChange.first);
    }

    private void onBackToHomeRequested(String requester) {
        // Only a request from the end-of-playback fragment returns home, and only after
        // OPEN_FOR_PLAY_END_DELAY; requests from other sources are ignored here.
        if (StringUtils.isEqual(requester, EndPlayBackFragment.TAG)) {
            disposables.add(Completable.timer(OPEN_FOR_PLAY_END_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(this::backToHome));
        }
    }

    private void backToHome() {
        // Empties the pushed pages, reveals the header and pager, and focuses the first tab, or
        // the menu button when there are no tabs.
        clearPageStack();
        showGlobalHeader();
        homePager.setVisibility(View.VISIBLE);
        switchToHomePager(0);
    }

    private void navigateBack() {
        // Nothing else is done when the navigation manager reports that it did not go back.
        if (!navigationManager.navigateBack(MainActivity.this, getSupportFragmentManager())) {
            return;
        }

        // After going back to the root, focus returns to the first tab when the root was left from
        // the menu, profile or search button; otherwise the view saved under ARG_ROOT is refocused
        // and the pager is shown again.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (shouldBackToGlobalHeader()) {
                showGlobalHeader();
                switchToHomePager(0);
            } else {
                setupFocusViewOnBack(ARG_ROOT);
                homePager.setVisibility(View.VISIBLE);
            }
        } else if (apptvViewModel.getPageRoute() != null) {
            // When a route is current, focus is restored for its path and nextPagePath is synced
            // to it; without a route, the stored nextPagePath is used as the key.
            setupFocusViewOnBack(apptvViewModel.getPagePath());
            nextPagePath = apptvViewModel.getPagePath();
        } else {
            setupFocusViewOnBack(nextPagePath);
        }
        AxisLogger.instance().i(TAG, "Back navigation did not complete, framework error");
    }

    private void showConfirmPinDialog(Consumer<Pair<ButtonAction, String>> callBack) {
        // The dialog is shown under PinFragment.TAG and reports its result through the callback
        // that came with the bus event.
        DialogFactory.createConfirmPinDialog(callBack).show(getSupportFragmentManager(), PinFragment.TAG);
    }

    private void openMenuFragment() {
        // The same menu instance is reused. The isAdded check stops a second show of an instance
        // that is already added to the fragment manager.
        if (menuFragment == null) {
            menuFragment = new MenuFragment();
        }

        if (menuFragment.isAdded()) {
            return;
        }

        menuFragment.show(getSupportFragmentManager(), MenuFragment.TAG);
    }

    private void openSignInActivity(boolean isClose) {
        // Builds the sign-in URL from the application's base URL and passes whether a session is
        // already authorized; isClose is true for mandatory sign-in and false when the sign-in
        // button is clicked.
        OpenPageUtils.openSignInPageForResult(MainActivity.this,
                isClose, EnvironmentUtils.getSignInUrl(((AxisApplication) getApplicationContext())
                    .buildBaseUrl("https://cdn.media-stream.example/api",
                    "backend.media-stream.example/api/")),
                apptvViewModel.isSessionAuthorized());
    }

    private void showExitAppDialog() {
        // DialogUtils builds the dialog for code 102 and may return null, in which case nothing is
        // shown. Only a click type of 1 exits the app.
        CustomDialogFragment dialogFragment = DialogUtils.createDialogWithCode(this, 102, clickType -> {
            if (clickType == 1) {
                exitAppCompletely();
            }
        });
        if (dialogFragment != null) {
            dialogFragment.show(getSupportFragmentManager(), String.valueOf(102));
        }
    }

    private boolean shouldBackToGlobalHeader() {
        // True only when the saved root focus was the menu, profile or search button, meaning the
        // user left the root from the header.
        View view = pageLastFocusViewMap.get(ARG_ROOT);
        return (view != null) && ((view.getId() == R.id.ic_menu_btn)
                || (view.getId() == R.id.ic_profile_btn) || (view.getId() == R.id.ic_search_btn));
    }

    private void setupFocusViewOnBack(String pagePath) {
        // A path with no saved view, including a null path, leaves focus where the framework put
        // it.
        View view = pageLastFocusViewMap.get(pagePath);
        if (view != null) {
            view.requestFocus();
        }
    }

    private void addImmersiveModeFragment() {
        // Added only once, even when onPrePopulate runs again, and the transaction is executed at
        // once so the tag lookup in onPostPopulate finds it.
        if (getSupportFragmentManager().findFragmentByTag(FRAG_IMMERSIVE_MODE_TAG) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, new ImmersiveModeFragment(), FRAG_IMMERSIVE_MODE_TAG);
            transaction.commit();
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    private void addFragment(Fragment fragment, PageModel.Action pageAction) {
        // pageNavigator prepares the transaction for the page action; when it returns null, the
        // fragment is not added.
        FragmentTransaction transaction = pageNavigator(fragment, pageAction);
        if (transaction != null) {
            transaction.replace(R.id.page_fragment_container, fragment);
            transaction.commit();
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    private void addFragmentWidthTag(Fragment fragment, PageModel.Action pageAction, String tag) {
        // Same as addFragment, but tags the fragment so findFragmentByTag with ARG_ACCOUNT or
        // ARG_SEARCH can find it later.
        FragmentTransaction transaction = pageNavigator(fragment, pageAction);
        if (transaction != null) {
            transaction.replace(R.id.page_fragment_container, fragment, tag);
            transaction.commit();
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    private void onAutoSignInComplete() {
        // An authorized session builds the home page and then shows the profile button; without
        // one the base refresh runs instead.
        if (apptvViewModel.isSessionAuthorized()) {
            onPopulate();
            updateAfterSignIn();
        } else {
            refresh();
        }
    }


    private void initView() {
        // Binds the annotated views before any listener is attached to them.
        ButterKnife.bind(this);
        setOnFocusChangeListener(menuBtn, true);
        // Pointing next-focus-down at the button itself keeps focus on the search, sign and
        // profile buttons when down is pressed, leaving the move into the page to the key
        // handlers.
        searchBtn.setNextFocusDownId(searchBtn.getId());
        setSearchFocusListener(searchBtn);
        initLauncherViews();

        // Only the menu button dims to half alpha when it loses focus; the sign and profile
        // buttons only record themselves as the last focused header item.
        signBtn.setNextFocusDownId(signBtn.getId());
        setOnFocusChangeListener(signBtn, false);

        profileBtn.setNextFocusDownId(profileBtn.getId());
        setOnFocusChangeListener(profileBtn,false);

    }

    private void initLauncherViews() {
        // Launcher devices keep the settings and notification buttons and lock their down focus
        // like the other header buttons; other devices hide both.
        if (DeviceUtils.isAndroidTvOtl()) {
            btnSettings.setNextFocusDownId(btnSettings.getId());
            btnNotifications.setNextFocusDownId(btnNotifications.getId());
        } else {
            btnSettings.setVisibility(View.GONE);
            btnNotifications.setVisibility(View.GONE);
        }
    }

    private void setSearchFocusListener(View searchFocusView) {
        // On launcher devices search opens the system assistant from onSearchClick instead of
        // opening a page on focus.
        if (DeviceUtils.isAndroidTvOtl()) {
            return;
        }
        // Focusing the search button opens the search page, records the button as the last header
        // item, and requests focus back on the button.
        searchFocusView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                curFocusedHeaderId = searchFocusView.getId();
                populateSearchPage();
                v.requestFocus();
            }
        });
    }

    private void setOnFocusChangeListener(View headerIcon, boolean showAlpha) {
        // Any gain of focus sets full alpha and records the view id in curFocusedHeaderId.
        headerIcon.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                headerIcon.setAlpha(1.0f);
                curFocusedHeaderId = headerIcon.getId();
            } else {
                if (showAlpha) {
                    headerIcon.setAlpha(0.5f);
                }

            }
        });
    }

    private void hardRefresh() {
        // clear the navigation stack
        clearPageStack();
        // Starts a new MainActivity with the clear helper, with no transition animation, then
        // kills this process so all in-memory state is rebuilt from scratch. Nothing after this
        // call in a caller should be relied on.
        OpenPageUtils.startActivityWithClear(MainActivity.this, MainActivity.class);
        overridePendingTransition(0, 0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private void updateAfterSignIn() {
        // Swaps the sign button for a profile button whose text is the first character of the
        // profile name, for example "P" for "Profile". Offline launchers leave the header buttons
        // unchanged.
        if (!apptvViewModel.isLauncherOffline()) {
            signBtn.setVisibility(View.GONE);
            profileBtn.setVisibility(View.VISIBLE);
            profileBtn.setText(apptvViewModel.getProfileName().substring(0, 1));
            updateProfileBtnBackground();
        }
        // Focus moves to the first tab, or to the menu button when no tab exists.
        if (tabLayout != null && tabLayout.getChildAt(0) != null) {
            tabLayout.getChildAt(0).requestFocus();
        } else {
            menuBtn.requestFocus();
        }
    }

    private void loadHomePage() {
        // Builds the header and pager, then removes the placeholder fragment.
        applyData();
        onPostPopulate();
    }

    private void applyData() {
        // display global header
        navigationBar.setVisibility(View.VISIBLE);

        // An offline launcher starts in the disconnected layout: offline bar shown, menu and
        // sign-in hidden, and the settings button repositioned.
        if (apptvViewModel.isLauncherOffline()) {
            onInternetDisconnect();
        }

        // Takes the featured routes; fillTabLayout may shorten this same list before the pager
        // adapter is built from it.
        navBarPageRoutes = apptvViewModel.getFeaturedPageRoutes();

        fillTabLayout();
        
        // Offline launchers without tabs leave focus unset, because the menu button is hidden in
        // that state.
        if (tabLayout != null && tabLayout.getChildCount() > 0) {
            tabLayout.getChildAt(0).requestFocus();
        } else if (!apptvViewModel.isLauncherOffline()) {
            //no tab in header, focus menu btn
            menuBtn.requestFocus();
        }

        // The adapter is built after the tabs, so its pages match the routes that got a tab.
        navBarPagerAdapter = new NavBarPagerAdapter(getSupportFragmentManager(), navBarPageRoutes);
        homePager.setAdapter(navBarPagerAdapter);
        // Swipe paging is turned off, so pages change only when a tab gains focus or when code
        // sets the current item.
        homePager.setPagingEnabled(false);
        homePager.setPageTransformer(true, null);
    }

    private void fillTabLayout() {
        // Adds tabs in route order while their summed measured width fits the header's maximum
        // width. For example, with a maximum of 1000 and tab widths 300, 400 and 350, the running
        // total reaches 1050 at the third tab, so that route and all later ones are removed from
        // navBarPageRoutes and only two tabs are added.
        tabLayout.removeAllViews();

        int totalWidth = apptvViewModel.getGlobalHeaderMaxWidth();
        int maxWidth = 0;

        for (int i = 0; i < navBarPageRoutes.size(); i++) {
            LinearLayout tabButtonView = getTabBtnLayout(navBarPageRoutes.get(i).getNavEntry(), i);
            tabButtonView.measure(0, 0);
            maxWidth += tabButtonView.getMeasuredWidth();
            if (maxWidth > totalWidth) {
                List<NavBarPageRoute> removedHeaders = navBarPageRoutes.subList(i, navBarPageRoutes.size());
                navBarPageRoutes.removeAll(removedHeaders);
                break;
            }
            // Each tab gets a generated id before it is added to the header.
            tabButtonView.setId(View.generateViewId());
            tabLayout.addView(tabButtonView);
        }
    }

    private LinearLayout getTabBtnLayout(NavEntry header, int index) {
        LinearLayout tabBtnLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.tab_btn_layout, null);
        TextView tabBtn = tabBtnLayout.findViewById(R.id.tab_btn);
        tabBtn.setText(header.getLabel());
        // The tag holds the tab's index, which onTabFocusChange parses back into the pager
        // position.
        tabBtn.setTag(index);
        tabBtn.setOnFocusChangeListener((v, hasFocus) -> onTabFocusChange(v, hasFocus));
        // Clicking a tab simulates a down press, which moves focus from the header into the page.
        tabBtn.setOnClickListener(v -> CommonUtils.simulateAction(KeyEvent.KEYCODE_DPAD_DOWN, true));
        tabBtn.setFocusable(true);
        return tabBtnLayout;
    }

    private boolean hasPopulateAccountPage() {
        // True when a fragment with the ARG_ACCOUNT tag is still in the fragment manager;
        // populatePage adds that tag to account template pages.
        return getSupportFragmentManager().findFragmentByTag(ARG_ACCOUNT) != null;
    }

    private void populateAccountPage() {
        // When the account page is already at the top of the stack nothing happens. When it is
        // lower down, the stack is popped down to and including it, so the account page opens
        // fresh on top.
        if (hasPopulateAccountPage()) {
            if (isFragmentTop(AccountFragment.class.getSimpleName())) {
                return;
            }

            popFragment(AccountFragment.class.getSimpleName());
        }
        homePager.setVisibility(View.GONE);

        // Registers the switch-profile page in the site map once, using SWITCH_PROFILES_KEY as
        // both path and key with the account switch-profile template.
        if (apptvViewModel.lookupPageRouteWithKey(SWITCH_PROFILES_KEY) == null) {
            PageSummary page = new PageSummary();
            page.setPath(SWITCH_PROFILES_KEY);
            page.setKey(SWITCH_PROFILES_KEY);
            page.setTemplate(PageTemplate.ACCOUNT_SWITCH_PROFILE.toString());
            apptvViewModel.addSiteMapItem(page);
        }
        // The account page opens through the view model like other pages and reaches the screen
        // through handlePageUpdates. Nothing opens when the site map has no Account key.
        PageRoute route = apptvViewModel.lookupPageRouteWithKey(ARG_ACCOUNT);
        if (route != null) {
            apptvViewModel.changePage(route.getPath(), false);
        }
    }

    private void populateSwitchEnvPage(String title) {
        // The environment names come from the env_list resource array. Picking one calls
        // changeEnvSession, which signs out or relaunches.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.env_list)));
        SwitchEnvironmentFragment fragment = SwitchEnvironmentFragment.newInstance(list, title);
        fragment.setItemClickListener(this::changeEnvSession);
        fragment.show(getSupportFragmentManager(), SwitchEnvironmentFragment.TAG);
    }

    private void onSearchClick() {
        // Launcher devices open the system assistant as a new task with the keyboard search type.
        // Other devices simulate a down press, because search already opens when the button gains
        // focus.
        if (DeviceUtils.isAndroidTvOtl()) {
            Intent intent = new Intent(Intent.ACTION_ASSIST)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.putExtra(EXTRA_SEARCH_TYPE, SEARCH_TYPE_KEYBOARD);
            startActivity(intent);
        } else {
            CommonUtils.simulateAction(KeyEvent.KEYCODE_DPAD_DOWN, true);
        }
    }

    private void onTabFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }

        // The tag set in getTabBtnLayout gives the pager position. The pager moves to that tab and
        // pushed pages are cleared when no page is pushed, or when the recorded value differs from
        // this tab position. Refocusing the tab whose position is already recorded while a page is
        // pushed leaves the page in place.
        int tabPosition = Integer.parseInt(view.getTag().toString());
        // go back to home page from detail page Or from sub page
        if (getSupportFragmentManager().getBackStackEntryCount() == 0
                || (getSupportFragmentManager().getBackStackEntryCount() > 0 && curFocusedHeaderId != tabPosition)) {
            // Shows the pager at the tab's position before clearing the pushed pages.
            homePager.setVisibility(View.VISIBLE);
            homePager.setCurrentItem(tabPosition);

            clearPageStack();
        }
        curFocusedHeaderId = tabPosition;
    }

    private void onMenuClick(String menuTitle, String pagePath) {
        // Finds the tab whose label matches the menu title, ignoring case. The loop does not stop
        // at a match, so with duplicate labels the last one wins; -1 means no tab matches.
        int index = -1;
        for (int i = 0; i < navBarPageRoutes.size(); i++) {
            if (navBarPageRoutes.get(i).getNavEntry().getLabel().equalsIgnoreCase(menuTitle)) {
                index = i;
            }
        }
        if (index > -1) {
            homePager.setCurrentItem(index);
            if (tabLayout != null && tabLayout.getChildAt(index) != null) {
                tabLayout.getChildAt(index).requestFocus();
                CommonUtils.simulateAction(KeyEvent.KEYCODE_DPAD_DOWN, false);
            } else {
                menuBtn.requestFocus();
            }
            menuFragment.dismiss();
        } else if (!StringUtils.isNull(pagePath)) {
            // A title with no matching tab opens its page path instead, when a path is given.
            onSubMenuClick(pagePath);
        }
    }

    private void onSubMenuClick(String pagePath) {
        // The account entry is handled by populateAccountPage instead of a site map lookup by
        // path; other paths open only when a route with that path exists, and the menu closes only
        // then.
        if ("/account".equalsIgnoreCase(pagePath)) {
            onOpenPageFromMenu(pagePath);
            populateAccountPage();
            menuFragment.dismiss();
            return;
        }

        PageRoute pageRoute = apptvViewModel.lookupPageRouteWithPath(pagePath);
        if (pageRoute != null) {
            onOpenPageFromMenu(pageRoute.getPath());
            apptvViewModel.changePage(pageRoute.getPath(), false);
            menuFragment.dismiss();
        }
    }

    private void openNotificationsPanel() {
        // Asks the TV system to open its notifications panel through an implicit intent.
        startActivity(new Intent("com.android.tv.action.OPEN_NOTIFICATIONS_PANEL"));
    }

    private boolean isFragmentTop(String fragmentName) {
        // Compares the name of the top back stack entry with the class name by substring; an empty
        // stack, or an entry with a null or empty name, gives false.
        int backCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backCount == 0) {
            return false;
        }

        FragmentManager.BackStackEntry stackEntry = getSupportFragmentManager()
                .getBackStackEntryAt(backCount - 1);
        return !TextUtils.isEmpty(stackEntry.getName())
                && stackEntry.getName() != null
                && stackEntry.getName().contains(fragmentName);
    }

    private void popFragment(String tag) {
        // Pops entries from the top until it has popped one whose name contains the tag, including
        // that entry. For example, with entries Home, AccountFragment and Detail from bottom to
        // top, it pops Detail, then the account entry, and stops. It stops early when the stack is
        // empty.
        boolean isFragmentFound = false;

        while (!isFragmentFound) {
            int backCount = getSupportFragmentManager().getBackStackEntryCount();
            if (backCount == 0) {
                break;
            }
            FragmentManager.BackStackEntry stackEntry = getSupportFragmentManager()
                    .getBackStackEntryAt(backCount - 1);
            if (!TextUtils.isEmpty(stackEntry.getName())
                    && stackEntry.getName() != null
                    && stackEntry.getName().contains(tag)) {
                isFragmentFound = true;
            }
            // Popping immediately updates the count read at the start of the next loop pass.
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    private void populateSearchPage() {
        // Same reuse rule as the account page: a search page on top is kept, and one lower in the
        // stack is popped with everything above it before a new one opens.
        if (getSupportFragmentManager().findFragmentByTag(ARG_SEARCH) != null) {
            if (isFragmentTop(SearchFragment.class.getSimpleName())) {
                return;
            }

            popFragment(SearchFragment.class.getSimpleName());
        }

        // Nothing opens when the site map has no Search key.
        PageRoute route = apptvViewModel.lookupPageRouteWithKey(ARG_SEARCH);
        if (route != null) {
            apptvViewModel.changePage(route.getPath(), false);
        }

    }

    private void populatePage(PageRoute pageRoute, PageModel.Action pageAction) {
        // The pager is hidden before the fragment is built, so it stays hidden even when the
        // factory returns no fragment.
        homePager.setVisibility(View.GONE);

        PageFactory pageFactory = new PageFactory();
        // A route the factory cannot map to a fragment adds nothing.
        Fragment fragment = pageFactory.getPageFragment(pageRoute, true, null);
        if (fragment == null) {
            return;
        }

        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        fragment.requireArguments().putString(ARGUMENTS_PATH_KEY, pageRoute.getPath());

        // Account and Search template pages are tagged so hasPopulateAccountPage and
        // populateSearchPage can find them; other pages are added without a tag.
        if (!TextUtils.isEmpty(pageRoute.getTemplate()) && pageRoute.getTemplate().equals(ARG_ACCOUNT)) {
            addFragmentWidthTag(fragment, pageAction, ARG_ACCOUNT);
        } else if (!TextUtils.isEmpty(pageRoute.getTemplate()) && pageRoute.getTemplate().equals(ARG_SEARCH)) {
            addFragmentWidthTag(fragment, pageAction, ARG_SEARCH);
        } else {
            addFragment(fragment, pageAction);
        }
    }

    private void populateChangeLanguagePage() {
        // Shows the language selector; choosing a position looks up its language model and calls
        // handleLanguageSelection, which ends with a hard refresh.
        ChangeLanguageFragment.newInstance(languageViewModel
                .createLanguageSelectorUiModel(position -> {
                    LanguageUiModel uiModel = languageViewModel.getLanguageUiModel(position);
                    handleLanguageSelection(uiModel);})).show(getSupportFragmentManager(), "");
    }

    private void handleLanguageSelection(final LanguageUiModel languageUiModel) {
        // Saves the chosen code, applies it to the resources, then relaunches, so the new process
        // starts with the saved language.
        languageViewModel.updateLanguageCode(languageUiModel.getCode());
        updateLocale(languageUiModel.getCode());
        hardRefresh();
    }

    private void updateLocale(String languageCode) {
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            // Only codes with exactly one hyphen set a locale. For example, "en-US" gives language
            // "en" and country "US", while "en" splits into one part, so the locale stays as it
            // was, although the configuration is still pushed.
            String[] localeValues = languageCode.split("-");
            if (localeValues.length == 2) {
                conf.setLocale(new Locale(localeValues[0], localeValues[1]));
            }
            res.updateConfiguration(conf, dm);
    }


    private void onOpenPageFromMenu(String pagePath) {
        // When a menu entry names the page already on top and focus is on the menu button, a
        // simulated down press moves focus into that page.
        PageFragment pageFragment = getTopFragment();
        View currentFocus = getCurrentFocus();
        if (pageFragment != null && !StringUtils.isNull(pagePath) && currentFocus != null
                && currentFocus.getId() == R.id.ic_menu_btn
                && pagePath.equals(pageFragment.getPagePath())) {
            CommonUtils.simulateAction(KeyEvent.KEYCODE_DPAD_DOWN, false);
        }
    }

    /**
     * 1. if there is no view above and has scrolled down, scroll back to the top
     * 2. if there is no view above and has not scrolled down, show global header
     *
     * @return whether return true disable the origin key
     */
    private boolean onKeyDownDpadUp() {
        // Looks for a focusable view above the current focus within the content root, and measures
        // how far the top page's rv_list has scrolled, if the page has one.
        View targetFocusView = FocusFinder.getInstance().findNextFocus((ViewGroup) getRootView(), getCurrentFocus(), View.FOCUS_UP);
        Fragment fragment = getTopFragment();
        RecyclerView list = null;
        int scrollY = 0;
        // The top fragment comes from getTopFragment, so it is the visible page fragment, or null.
        if (fragment != null && fragment.getView() != null) {
            list = fragment.getView().findViewById(R.id.rv_list);
            if (list != null) {
                scrollY = list.computeVerticalScrollOffset();
            }
        }

        // if it is a recycle view for scroll, make it scroll back to top
        if (targetFocusView == null
                && scrollY < UiUtils.getScreenHeight(this) / QUADRUPLE) {
            // With nothing focusable above and a scroll offset under a quarter of the screen, the
            // list is smoothly scrolled back to the top and the header is shown, consuming the
            // key. For example, on a 1080-pixel screen the threshold is 270 pixels, so a list
            // scrolled 200 pixels returns to the top and one scrolled 300 pixels does not.
            if (list != null) {
                if (list.computeVerticalScrollOffset() > 0) {
                    list.smoothScrollToPosition(0);
                }
            }
            showGlobalHeader();
            return true;
        }
        return false;
    }

    /**
     * Moves the focus to a reset view below the focused view where needed.
     *
     * @return true if the down key event is consumed
     */
    private boolean onKeyDownDpadDown() {
        // Decides whether a down press is consumed before the framework moves focus. The key is
        // consumed when the focus is redirected, or when the header is visible over a list detail
        // page.
        View currentFocus = getCurrentFocus();

        if (currentFocus != null) {
            // Leaving a tab or the search button starts the header hide. Keys stay blocked until
            // the close animation that onKeyUp starts through hideGlobalHeader ends.
            if (currentFocus.getId() == R.id.tab_btn || currentFocus.getId() == R.id.ic_search_btn) {
                isDuringHeaderAnim = true;
            }

            View targetFocusView = FocusFinder.getInstance().findNextFocus((ViewGroup) getRootView(), currentFocus, View.FOCUS_DOWN);

            // Down from the menu button onto a tab is consumed, so the menu button keeps focus.
            if (currentFocus == menuBtn && targetFocusView != null && targetFocusView.getId() == R.id.tab_btn) {
                // keep the focus on the menu button instead of moving to a tab button
                return true;
            }

            // A redirect only counts when it picks a different view from the one the framework
            // would focus; the same view or null leaves the key to the framework.
            if (targetFocusView != null && targetFocusView.getParent() != null) {
                View resetFocusView = resetDownFocus(currentFocus, targetFocusView);
                if (resetFocusView != null) {
                    if (!resetFocusView.equals(targetFocusView)) {
                        resetFocusView.requestFocus();
                        return true;
                    }
                }
            }
        }

        // With no redirect, the key is still consumed while the header is visible over a list
        // detail page.
        return navigationBar.getVisibility() == View.VISIBLE && getTopFragment() instanceof ListDetailFragment;
    }

    /**
     * Picks the view that should really get focus below the current one, checking the cases in
     * order: the skip tag first, then menu-to-tab moves, then row list items, then table rows.
     * null means the framework's choice stands.
     */
    private View resetDownFocus(View currentFocusView, View downShouldFocusView) {
        // handle skip focus, which has already set
        if (downShouldFocusView.getTag(R.string.key_skip_tag) != null) {
            // A target marked with the skip tag is resolved by FocusUtils from the content root.
            return FocusUtils.resetDownFocusForSkip((ViewGroup) getRootView(), downShouldFocusView);
        }
        // if menu button in global header
        if (currentFocusView == menuBtn && downShouldFocusView.getParent() instanceof CustomLinerLayout) {
            // return the TAB item which previous focused
            return FocusFinder.getInstance().findNextFocus((ViewGroup) getRootView(), downShouldFocusView, View.FOCUS_UP);
        }

        // Items of the listed layouts inside a CustomRecycleView are adjusted by FocusUtils for
        // row lists.
        if (downShouldFocusView.getParent() instanceof CustomRecycleView
                && (downShouldFocusView.getId() == R.id.standard_list_item_layout
                || downShouldFocusView.getId() == R.id.row_entry_container
                || downShouldFocusView.getId() == R.id.cs_row_item_layout)) {
            // found the view which may need to be focused
            return FocusUtils.resetDownFocusForRowList(downShouldFocusView);
        }

        // Inside a CustomTableRow, focus always goes to the row's first child, whichever cell was
        // found.
        if (downShouldFocusView.getParent() instanceof CustomTableRow) {
            CustomTableRow layout = (CustomTableRow) downShouldFocusView.getParent();
            return layout.getChildAt(0);
        }

        return null;
    }

    /**
     * Skips the synopsis layout when moving the focus down.
     *
     * @return true if the focus was moved
     */
    private boolean resetDownFocus() {

        // The synopsis layout is skipped by moving on to the next focusable view below it; if
        // there is none, the event is left to normal dispatch.
        View downShouldFocusView = FocusFinder.getInstance()
                .findNextFocus((ViewGroup) getRootView(), getCurrentFocus(), View.FOCUS_DOWN);
        if (downShouldFocusView == null || downShouldFocusView.getId() != R.id.dh_synopsis_layout) {
            // only the synopsis layout is skipped
            return false;
        }

        View resetFocus = FocusFinder.getInstance().findNextFocus((ViewGroup) getRootView(), downShouldFocusView, View.FOCUS_DOWN);
        if (resetFocus != null) {
            resetFocus.requestFocus();
            return true;
        }
        return false;
    }

    private View getRootView() {
        // The first child of the content view is the root for every FocusFinder search in this
        // class.
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        return viewGroup.getChildAt(0);
    }


    /**
     * Focuses the tab at that position; a position with no tab falls back to the menu button.
     */
    private void switchToHomePager(int position) {
        if (tabLayout != null && tabLayout.getChildAt(position) != null) {
            tabLayout.getChildAt(position).requestFocus();
        } else {
            menuBtn.requestFocus();
        }
    }

    private void sendBroadcastWithAction(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        // Local broadcasts reach only receivers registered in this process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private PageFragment getTopFragment() {
        Fragment fragment;
        // With no pushed pages, the top page is the pager's current fragment; otherwise it is the
        // fragment in the page container.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            fragment = navBarPagerAdapter.getCurrentFragment();
        } else {
            fragment = getSupportFragmentManager().findFragmentById(R.id.page_fragment_container);
        }
        // Only a visible PageFragment counts; anything else gives null.
        if (fragment instanceof PageFragment && fragment.getUserVisibleHint()) {
            return (PageFragment) fragment;
        }
        return null;
    }

    private void showAlertDialog(String title, String content, String confirmBtn) {
        try {
            // Shown under the "error_alert" tag, with no extra actions passed to the dialog
            // factory.
            DialogFactory.createErrorMessageDialog(title, content, confirmBtn, null, null)
                    .show(getSupportFragmentManager(), "error_alert");
        } catch (IllegalStateException ex) {
            // the dialog is not shown if the fragment manager state has already been saved
        }
    }

    private void updateProfileBtnBackground() {
        // Runs only when the profile has a color. Focused state uses the focus drawable, and
        // unfocused state uses the normal drawable tinted with that color.
        if (!StringUtils.isNull(apptvViewModel.getProfileColor())) {
            StateListDrawable background = new StateListDrawable();
            Drawable focusDrawable = getResources().getDrawable(R.drawable.menu_profile_focus, null);
            GradientDrawable normalDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.menu_profile_normal, null);
            // Color.parseColor throws IllegalArgumentException for a value it cannot parse, such
            // as a hex string without a leading '#'.
            normalDrawable.setColor(Color.parseColor(apptvViewModel.getProfileColor()));
            background.addState(new int[]{android.R.attr.state_focused}, focusDrawable);
            background.addState(new int[]{-android.R.attr.state_focused}, normalDrawable);
            profileBtn.setBackground(background);
        }
    }

    private void openPageWithPath(String path) {
        // An empty path, or one with no route in the site map, opens nothing; otherwise the
        // route's path is opened through the view model.
        if (TextUtils.isEmpty(path)) {
            return;
        }
       PageRoute pageRoute = apptvViewModel.lookupPageRouteWithPath(path);
        if (pageRoute == null) {
            return;
        }

        apptvViewModel.changePage(pageRoute.getPath(), false);
    }

    private void onHardRefreshRequested(String source) {
        // A sign-in refresh request is ignored while no session is authorized; every other request
        // relaunches the app.
        if (StringUtils.isEqual(source, "hard_refresh_source_sign_in") && !apptvViewModel.isSessionAuthorized()) {
            return; // error handling. do nothing
        }
        hardRefresh();
    }

    private void openPageForPlayEndRelated(String path) {
        // Waits OPEN_FOR_PLAY_END_DELAY before opening the path, so that page opens after the
        // playback screen has closed.
        disposables.add(Completable.timer(OPEN_FOR_PLAY_END_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(() -> openPageWithPath(path)));
    }

    private void onPlayerActivityResult(Intent intent) {
        // An item path from the player takes priority. Without one, a show id is fetched as an
        // item and that item's path is opened, with a toast if the fetch fails.
        String path = intent.getStringExtra("item_path");
        String showId = intent.getStringExtra("show_id");
        if (!TextUtils.isEmpty(path)) {
            openPageWithPath(path);
        } else if (!TextUtils.isEmpty(showId)) {
            ItemParams itemParams = new ItemParams(showId);
            disposables.add(apptvViewModel.getItem(itemParams)
                    .doOnSuccess(itemDetail -> openPageWithPath(itemDetail.getPath()))
                    .doOnError(throwable -> ToastUtils.showLongToast(MainActivity.this, "Open detail page failed."))
                    .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
        }
    }

    private void onConnectivityChanged(ConnectivityModel.State connected) {
        // A state the view model treats as unchanged is ignored; only a real change is stored and
        // processed.
        if (apptvViewModel.isConnectionStateSame(this.lastConnectionState, connected)) {
            return;
        }

        this.lastConnectionState = connected;
        processConnectivityChanged(this.lastConnectionState);
    }

    private void processConnectivityChanged(ConnectivityModel.State connected) {
        // Devices other than launcher devices only pass the connected flag to DialogUtils and skip
        // the layout changes below.
        if (!DeviceUtils.isAndroidTvOtl()) {
            // handle non android TV OTL connectivity change
            DialogUtils.connectStateChanged(connected == ConnectivityModel.State.CONNECTED);
            return;
        }
        // On a launcher, losing the connection switches to the offline layout. Regaining it
        // restores the online layout only when the offline bar is showing, so a repeated connected
        // state does not reapply it.
        if (connected == ConnectivityModel.State.DISCONNECTED) {
            onInternetDisconnect();
        } else {
            if (offlineView.getVisibility() == View.VISIBLE) {
                onInternetConnect();
            }
        }
        // if menu fragment is opened, it must be closed and refresh to the home page
        if (menuFragment != null
                && menuFragment.getDialog() != null
                && menuFragment.getDialog().isShowing()) {
            menuFragment.dismiss();
        }

        // On launchers, any processed change closes an open menu dialog and then refreshes after a
        // delay.
        refreshForConnectivityChange();
    }

    private void onInternetDisconnect() {
        // Returns home first, which on launchers clears pushed pages, then shows the offline bar
        // and hides the menu and sign-in controls.
        onNewIntentHome(HOME_SOURCE_INTERNET);
        offlineView.setVisibility(View.VISIBLE);
        menuBtn.setVisibility(View.GONE);
        signLayout.setVisibility(View.GONE);
        setDisconnectedSettingParams(this, btnSettings);
    }

    /**
     * Undoes onInternetDisconnect, putting the settings button back to the left of the sign-in
     * area.
     */
    private void onInternetConnect() {
        offlineView.setVisibility(View.GONE);
        menuBtn.setVisibility(View.VISIBLE);
        signLayout.setVisibility(View.VISIBLE);
        setConnectedSettingParams(this, btnSettings);
    }

    /**
     * Places the settings button to the left of the sign-in area with the search margin.
     */
    private void setConnectedSettingParams(Context context, ImageButton btnSettings) {
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) btnSettings.getLayoutParams();
        layoutParam.rightMargin = UiUtils.getPixelDimensionRes(context, R.dimen.margin_right_gh_search);
        layoutParam.addRule(RelativeLayout.LEFT_OF, R.id.sign_in_parent);
        btnSettings.setLayoutParams(layoutParam);
    }

    /**
     * With sign-in hidden, the settings button is aligned with the parent and uses the sign-in
     * margin instead.
     */
    private void setDisconnectedSettingParams(Context context, ImageButton btnSettings) {
        RelativeLayout.LayoutParams paramsWithoutSignIcon = (RelativeLayout.LayoutParams) btnSettings.getLayoutParams();
        paramsWithoutSignIcon.alignWithParent = true;
        paramsWithoutSignIcon.rightMargin = UiUtils.getPixelDimensionRes(context, R.dimen.margin_right_gh_sign_in);
        btnSettings.setLayoutParams(paramsWithoutSignIcon);
    }

    private void refreshForConnectivityChange() {
        // After START_UP_DELAY, a loaded configuration only re-runs the sign-in completion;
        // otherwise the whole startup runs again.
        disposables.add(Completable.timer(START_UP_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (apptvViewModel.isAppConfigLoaded()) {
                        onAutoSignInComplete();
                    } else {
                        startUp();
                    }
                })
        );
    }

    private void exitAppCompletely() {
        // Reports the close to analytics and empties the page stack before finishing; the
        // application then closes the app after a delay.
        apptvViewModel.triggerAppClosedEvent();

        clearPageStack();

        // make sure activity is finished
        finish();
        // ensure activity is finished and app pages closed before killing process
        ((MainApplication)axisApp).closeAppWithDelay();
    }
}
