/*
 * Drives the login screen: after the layout loads it swaps the two sample text views for real
 * email and password EditText fields, wires their editor listeners and focuses email. Continue
 * calls doLogin, which submits ProcessLoginRunnable to a shared executor; that worker reads both
 * fields and reports through mLoginFlowListener, which either shows a warning group or calls
 * success. success creates the profile, reschedules alarms, notifies the app context, then
 * finishes with RESULT_OK two seconds later through the handler. viewDidLoad dereferences the
 * public view fields and both input buttons without null checks, so all of them must be assigned
 * before it runs.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityLoginRequest;
import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;
import com.brivovex.mobile.android.wwe.network.profile.ProfileManager;
import com.brivovex.mobile.android.wwe.network.util.ResponseListener;
import com.brivovex.mobile.android.wwe.schedule.AlarmScheduler;
import com.brivovex.wwe_asb_app.controller.BaseController;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;
import com.brivovex.wwe_asb_app.util.ServerMessages;
import com.brivovex.wwe_asb_app.view.LiveTextButton;
import com.brivovex.wwe_asb_app.view.LiveTextEditButton;
import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIView;

final class LoginController extends BaseController {
    final LoginActivity loginActivity;

    /**
     * loginActivity is kept apart from the activity handed to the base class; it is the one used
     * for setResult, finish, runOnUiThread and as the context of the created EditTexts.
     */
    public LoginController(LoginActivity loginActivity, Activity activity, String nibName) {
        super(activity, nibName);
        this.loginActivity = loginActivity;
    }

    public MXUIView loginWarningGroup;
    public MXUILiveTextView loginBodyLivetext;
    public MXUILiveTextView loginBody2Livetext;
    public MXUILiveTextView promo3Livetext;
    public MXUIView accountWarningGroup;
    public MXUILiveTextView accountWarningLivetext;
    public MXUILiveTextView sampleEmailLivetext;
    public MXUILiveTextView samplePasswordLivetext;
    public MXUIButton continueButton;
    /**
     * Field initializers run before the constructor body assigns loginActivity, so these listeners
     * are built while it is still null; that is fine because they only store the controller and
     * read loginActivity when clicked.
     */
    public View.OnClickListener onBack = new BackClickListener(this);
    private LiveTextEditButton loginInputBtn;
    private LiveTextEditButton passwordInputBtn;
    EditText loginEdit;
    EditText passwordEdit;
    /**
     * Bound to the Looper of the thread that constructs the controller, so the delayed finish
     * posted by success runs on that thread even when success is called from the executor.
     */
    private Handler handler = new Handler();
    /**
     * Package-private so ProcessLoginRunnable can attach it to its ResponseDispatcher.
     */
    ResponseListener mLoginFlowListener = new LoginFlowListener(this);
    /**
     * One instance is reused for every Continue press; it keeps no per-attempt state of its own.
     */
    private Runnable processLoginRunnable = new ProcessLoginRunnable(this);
    public View.OnClickListener onContinue = new ContinueClickListener(this);

    @Override
    public final void viewDidLoad() {
        super.viewDidLoad();
        // Each warning stays hidden until an attempt fails.
        this.loginWarningGroup.setVisibility(View.GONE);
        this.accountWarningGroup.setVisibility(View.GONE);
        this.promo3Livetext.setGravity(Gravity.CENTER);
        // The first body line is cleared, and the second body line and the account warning take
        // their text from server messages keyed by name.
        this.loginBodyLivetext.setText("");
        this.loginBody2Livetext.setText(ServerMessages.getServerMessage("loginBody"));
        this.accountWarningLivetext.setText(ServerMessages.getServerMessage("loginMissingEntitlement"));
        // The new field copies the sample's look and position, is added to the same parent, and
        // the sample is hidden so the field takes its place.
        this.loginEdit = getTextEdit(this.sampleEmailLivetext);
        this.loginEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        ((ViewGroup) this.sampleEmailLivetext.getParent()).addView(this.loginEdit);
        this.loginEdit.setHint("Email");
        this.loginEdit.setText("");
        // The input button is made non-focusable so focus goes to the linked EditText rather than
        // the button.
        this.loginInputBtn.setFocusable(false);
        this.loginInputBtn.setEditText(this.loginEdit);
        this.sampleEmailLivetext.setVisibility(View.GONE);
        this.loginEdit.setOnEditorActionListener(new LoginEmailEditorListener(this));
        this.passwordEdit = getTextEdit(this.samplePasswordLivetext);
        // The password variation masks the input.
        this.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        this.passwordEdit.setText("");
        this.passwordEdit.setHint("Password");
        ((ViewGroup) this.samplePasswordLivetext.getParent()).addView(this.passwordEdit);
        this.passwordInputBtn.setFocusable(false);
        this.passwordInputBtn.setEditText(this.passwordEdit);
        this.samplePasswordLivetext.setVisibility(View.GONE);
        // The password listener answers IME_ACTION_DONE by focusing Continue.
        this.passwordEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.passwordEdit.setOnEditorActionListener(new LoginPasswordEditorListener(this));
        // Email gets focus first; the password listener later moves focus on to Continue.
        this.loginEdit.requestFocus();
    }

    /**
     * Builds an EditText over a sample view: its text and typeface are copied, size is 14sp,
     * background and padding are removed, width comes from the sample's frame, height is a fixed
     * 32 pixels, and the left and top margins are copied. For a 400-pixel-wide frame the field is
     * 400 by 32 at the sample's offsets. The sample's layout params must be
     * RelativeLayout.LayoutParams or the cast throws; the copied text is then replaced by "" in
     * viewDidLoad.
     */
    private EditText getTextEdit(MXUILiveTextView mXUILiveTextView) {
        EditText editText = new EditText(this.loginActivity);
        editText.setText(mXUILiveTextView.getText().toString());
        editText.setTypeface(mXUILiveTextView.getTypeFace());
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        editText.setBackground(null);
        Rect frame = mXUILiveTextView.getFrame();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(frame.width(), 32);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mXUILiveTextView.getLayoutParams();
        layoutParams.leftMargin = layoutParams2.leftMargin;
        layoutParams.topMargin = layoutParams2.topMargin;
        editText.setPadding(0, 0, 0, 0);
        editText.setLayoutParams(layoutParams);
        return editText;
    }

    /**
     * Returns at once; the analytics event is recorded on the calling thread while the attempt may
     * still be running.
     */
    final void doLogin() {
        ScheduledExecutors.getExecutor().submit(this.processLoginRunnable);
        AnalyticsTracker.trackEvent("Login", "Login", "Clicks", "Continue");
    }

    /**
     * Reached from the flow listener, also with a null request after a single sign-on failure; the
     * getInstance and AlarmScheduler results are discarded, since the following calls are static.
     */
    final void success(IdentityLoginRequest identityLoginRequest) {
        ProfileManager.getInstance();
        ProfileManager.createProfile(identityLoginRequest);
        new AlarmScheduler();
        AlarmScheduler.rescheduleAll();
        this.appContext.onLoginChanged();
        this.handler.postDelayed(new FinishWithOkRunnable(this), 2000L);
    }

    @Override
    public final Class classForButtonNamed(String name) {
        // Names ending in "input_button" get the editable button class, e.g. "email_input_button"
        // gives LiveTextEditButton and "continue_button" gives LiveTextButton; a null name throws.
        return name.endsWith("input_button") ? LiveTextEditButton.class : LiveTextButton.class;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back cancels with RESULT_CANCELED and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.loginActivity.setResult(Activity.RESULT_CANCELED);
            this.loginActivity.finish();
            return true;
        }
        // Keys other than Back fall through to the base controller.
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * The input-button setters must run before viewDidLoad, which dereferences both buttons.
     */
    public final void setEmailInputButton(LiveTextEditButton liveTextEditButton) {
        this.loginInputBtn = liveTextEditButton;
    }

    public final void setPasswordInputButton(LiveTextEditButton liveTextEditButton) {
        this.passwordInputBtn = liveTextEditButton;
    }
}
