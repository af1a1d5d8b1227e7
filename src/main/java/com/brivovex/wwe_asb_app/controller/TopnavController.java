/*
 * Base for screens with the top navigation bar. It wires the Home, Shows, Schedule, Search,
 * Account and parental-control buttons to click listeners that open screens and log analytics. It
 * keeps focus from leaving either end of the bar. On each resume it updates the account label and
 * the parental-control state. viewDidLoad builds the focus group, hides the status group and
 * offsets the parental-control labels.
 */
package com.brivovex.wwe_asb_app.controller;

import android.app.Activity;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brivovex.wwe_asb_app.util.AnalyticsTracker;
import com.brivovex.wwe_asb_app.view.FocusGroup;
import com.brivovex.wwe_asb_app.view.LiveTextButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.CALayer;

public class TopnavController extends BaseController {
    private static final String TAG = "TopnavController";

    public FocusGroup topNavFocusGroup;

    public LiveTextButton homeButton;
    public LiveTextButton showsButton;
    public LiveTextButton scheduleButton;
    public LiveTextButton searchButton;
    public LiveTextButton accountButton;

    public LiveTextButton homePcButton;
    public MXUIView homePcButtonGroup;
    public MXUIView homePcStatusGroup;
    public MXUILiveTextView homePCStatusOffLivetext;
    public MXUILiveTextView homePCStatusOnLivetext;
    public MXUILiveTextView homePCHintLivetext;
    public MXUILiveTextView accountSLivetext;
    public MXUILiveTextView accountNLivetext;

    public CALayer homePcOffThumbImage;

    /**
     * Analytics name and category sent with the bar's click events and with onBackPressed.
     */
    public String screenName;
    public String screenCat;

    private MXUIView topnavDimmerGroup;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the
     * controller.
     */
    private Handler mHandler;

    public TopnavController(Activity activity, String segment) {
        super(activity, segment);
        mHandler = new Handler();
    }

    /**
     * Field initializers run after the superclass constructor returns, so each listener already
     * holds this controller.
     */
    public View.OnClickListener onHome = new HomeClickListener(this);
    public View.OnClickListener onShows = new ShowsClickListener(this);
    public View.OnClickListener onSchedule = new ScheduleClickListener(this);
    public View.OnClickListener onSearch = new SearchClickListener(this);
    public View.OnClickListener onAccount = new AccountClickListener(this);
    public View.OnClickListener onHomePc = new HomePcClickListener(this);

    @Override
    public Class classForButtonNamed(String name) {
        // Every named button is created as a LiveTextButton, whatever its name.
        return LiveTextButton.class;
    }

    @Override
    public void onBackPressed() {
        // Only records the Back click; it doesn't call the superclass method.
        AnalyticsTracker.trackEvent(screenName, screenCat, "Clicks", "Back");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Left on Home and Right on the parental-control button are consumed, so focus stays
        // inside the bar at its two ends.
        if ((this.homeButton.hasFocus() && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) ||
                (this.homePcButton.hasFocus() && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

        this.accountSLivetext.setText(appContext.loggedIn ? "[ MY ACCOUNT ]" : "[ SIGN IN ]");
        this.accountNLivetext.setText(appContext.loggedIn ? "MY ACCOUNT" : "SIGN IN");

        // INVISIBLE rather than GONE keeps the group's space in the bar when signed out.
        this.homePcButtonGroup.setVisibility(appContext.loggedIn ? View.VISIBLE : View.INVISIBLE);

        // Posted rather than run here, so the thumbnail refresh happens after the current message
        // has finished.
        mHandler.post(new HomePcRefresher(this));

        this.homePCStatusOnLivetext.setHidden(!appContext.isParentalControlOn());
        this.homePCStatusOffLivetext.setHidden(appContext.isParentalControlOn());
    }

    /**
     * Walks up from view through each ViewGroup ancestor and turns off child clipping on each, so
     * enlarged children can draw past every parent.
     */
    public void setParentClipping(final ViewGroup view) {
        view.setClipChildren(false);

        if (view.getParent() instanceof ViewGroup) {
            setParentClipping((ViewGroup) view.getParent());
        }
    }

    public void setTopnavDimmerGroup(final MXUIView topnavDimmerGroup) {
        this.topnavDimmerGroup = topnavDimmerGroup;
    }

    @Override
    public void viewDidLoad() {
        super.viewDidLoad();

        associateLiveTextViewsWithButtons(mxView());

        if (this.topnavDimmerGroup != null) {
            this.topnavDimmerGroup.setHidden(true);
        }

        // Only the five nav buttons are tracked here; the parental-control button is not.
        topNavFocusGroup = new FocusGroup();
        topNavFocusGroup.trackFocus(homeButton);
        topNavFocusGroup.trackFocus(showsButton);
        topNavFocusGroup.trackFocus(scheduleButton);
        topNavFocusGroup.trackFocus(searchButton);
        topNavFocusGroup.trackFocus(accountButton);

        // Starts hidden; HomePcFocusListener shows it while the parental-control button has focus.
        if (this.homePcStatusGroup != null) {
            this.homePcStatusGroup.setHidden(true);
        }

        if (this.homePcButtonGroup != null) {
            this.homePcOffThumbImage = this.homePcButtonGroup.findSublayerNamed("home_pc_off_thumb_image");
        }

        this.homePcButton.setOnFocusChangeListener(new HomePcFocusListener(this));

        /* offset the home PC status and hint labels */
        this.homePCStatusOffLivetext.setTranslationY(18);
        // Translations are in pixels and move the labels down and right of their laid-out
        // positions.
        this.homePCStatusOffLivetext.setTranslationX(5);
        this.homePCStatusOnLivetext.setTranslationY(18);
        this.homePCStatusOnLivetext.setTranslationX(5);
        this.homePCHintLivetext.setTranslationY(25);
        this.homePCHintLivetext.setTranslationX(5);
    }
}
