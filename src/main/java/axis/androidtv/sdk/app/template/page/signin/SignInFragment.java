/*
 * Runs a device-code sign-in on a TV. It asks the view model for a short code, shows it with the
 * website URL, then polls for an access token with that code until the account is authorized or
 * the code expires. On success it signs in automatically and offers a start-watching button; a
 * user who is already authorized sees a sign-out panel instead. All asynchronous work is held in
 * the inherited disposables set, and clearing that set is how polling and timers stop. The code
 * shown in signInCode is the value every token request reads.
 */
package axis.androidtv.sdk.app.template.page.signin;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.utils.DeviceUtils;
import axis.androidtv.sdk.app.utils.DialogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SignInFragment extends AnalyticsBaseFragment {

    public static final String TAG = SignInFragment.class.getSimpleName();
    public static final String SIGN_IN_WEB_URL = "sign_in_web_url";
    public static final String SIGN_IN_AUTHORIZED = "sign_in_authorized";
    private static final String ANALYTICS_PAGE_NAME = "Sign In";
    private static final String ANALYTICS_PAGE_PATH = "/signin";
    public static final String HARD_REFRESH_SIGN_COMPLETE = "sign_complete";
    /**
     * intervalRange(0, 22, 15, 5 s) emits 22 ticks, the first at 15 s and the last at 15 + 21 × 5
     * = 120 s, then completes.
     */
    private static final int POLLING_START_COUNT = 0;
    private static final int POLLING_INITIAL_DELAY = 15;
    private static final int POLLING_INTERVAL = 5;
    private static final int POLLING_COUNT = 22;
    private static final int DURATION_CONFIRM_ANIMATION = 1000;
    /**
     * Minutes after polling ends before the code is treated as expired, so about 2 + 28 = 30
     * minutes after the code first appears.
     */
    private static final int CODE_EXPIRED_DELAY = 28;

    @BindView(R.id.sign_in_load)
    ProgressBar progressBar;
    @BindView(R.id.sign_in_code_layout)
    LinearLayout signInCodeLayout;
    @BindView(R.id.sign_in_confirm_layout)
    LinearLayout signInConfirmLayout;
    @BindView(R.id.sign_in_code_text)
    TextView signInCode;
    @BindView(R.id.web_url_text)
    TextView webUrlText;
    @BindView(R.id.sign_in_confirm_msg)
    TextView confirmMsg;
    @BindView(R.id.sign_out_layout)
    LinearLayout signInOutLayout;
    @BindView(R.id.sign_in_success_layout)
    LinearLayout signInSuccessLayout;
    @BindView(R.id.sign_in_confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.sign_in_start_watching)
    TextView startWatching;
    @BindView(R.id.sign_out_text)
    TextView signOutText;
    @BindView(R.id.sign_out_cancel_text)
    TextView signOutCancelText;
    @BindView(R.id.sign_in_code_expired_layout)
    LinearLayout codeExpiredLayout;
    @BindView(R.id.sign_in_request_new_code)
    TextView requestNewCode;

    @Inject
    protected SignInViewModel signInViewModel;
    private Unbinder unbinder;
    private String webSiteUrl;
    private boolean isAuthorized;

    public static SignInFragment newInstance(Bundle args) {
        SignInFragment signInFragment = new SignInFragment();
        signInFragment.setArguments(args);
        return signInFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps fields such as webSiteUrl and isAuthorized on the same instance across
        // configuration changes.
        setRetainInstance(true);
        webSiteUrl = FragmentUtils.getStringArg(this, SIGN_IN_WEB_URL);
        isAuthorized = FragmentUtils.getBooleanArg(this, SIGN_IN_AUTHORIZED, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding fills the @BindView fields and click handlers; it is skipped if no view came
        // back.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An authorized user gets the sign-out panel and a listener that posts a hard refresh when
        // the account reports SIGN_OUT; anyone else gets a new device code request.
        if (isAuthorized) {
            disposables.add(signInViewModel.getAccountUpdateAction()
                    .subscribe(this::onAccountUpdated));

            signInOutLayout.setVisibility(View.VISIBLE);
            signOutText.requestFocus();
        } else {
            webUrlText.setText(getString(R.string.sign_in_visit_web_for_code, webSiteUrl));
            requestAuthorizationCode();
        }
    }

    private void onAccountUpdated(final AccountModel.Action action) {
        if (action == AccountModel.Action.SIGN_OUT) {
            RxEventBus.getInstance().postHardRefreshRequest(HARD_REFRESH_SIGN_COMPLETE);
        }
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Reads the live account state, unlike isAuthorized, which is fixed at creation from the
     * arguments.
     */
    public boolean hasAuthorized() {
        return signInViewModel.accountActions.isAuthorized();
    }

    /**
     * One handler serves all five buttons and tells them apart by view id.
     */
    @OnClick({R.id.sign_in_confirm_btn, R.id.sign_in_start_watching, R.id.sign_out_text,
            R.id.sign_out_cancel_text, R.id.sign_in_request_new_code})
    protected void onStartWatchingClick(final View view) {
        switch (view.getId()) {
            case R.id.sign_in_confirm_btn:
                // Manual confirm sends the same token request as polling, but shows progress.
                requestAccountTokenByCode(false);
                break;
            case R.id.sign_in_start_watching:
                // With profiles available, opens the profile picker in the host, which must be
                // SignInActivity; otherwise asks the app to hard-refresh.
                if (signInViewModel.areAccountProfilesAvailable()) {
                    Bundle args = new Bundle();
                    ((SignInActivity) requireActivity()).openSelectionProfileFragment(args);
                } else {
                    RxEventBus.getInstance().postHardRefreshRequest(HARD_REFRESH_SIGN_COMPLETE);
                }
                break;
            case R.id.sign_in_request_new_code:
                progressBar.setVisibility(View.VISIBLE);
                codeExpiredLayout.setVisibility(View.GONE);
                requestAuthorizationCode();
                break;
            case R.id.sign_out_text:
                // An error still posts a hard refresh and is then swallowed; a successful sign-out
                // is reported through the account-update subscription made in onViewCreated.
                disposables.add(signInViewModel.signOut(false)
                        .doOnError(throwable -> RxEventBus.getInstance().postHardRefreshRequest(HARD_REFRESH_SIGN_COMPLETE))
                        .subscribeWith(CommonSubscribers.Completables.doNothingOnError()));
                break;
            case R.id.sign_out_cancel_text:
                requireActivity().finish();
                break;
            default:
                AxisLogger.instance().e("Illegal Button id");
                break;
        }
    }

    /**
     * Requests a code for this device id, name and the "android_tv" type. Each code received is
     * shown and starts a fresh polling cycle; an error shows the connection dialog.
     */
    private void requestAuthorizationCode() {
        progressBar.setVisibility(View.VISIBLE);
        disposables.add(signInViewModel.getDeviceAuthorizationCode(getDeviceId(), getDeviceName(),
                "android_tv")
                .doOnError(error -> onThrowableError())
                .doOnNext(deviceAuthorizationCode -> {
                    signInCodeLayout.setVisibility(View.VISIBLE);
                    signInCode.setText(deviceAuthorizationCode.getCode());
                    startVerifyPolling();
                })
                .doFinally(() -> {
                    // The view may have been unbound by the time the request finishes, which
                    // leaves progressBar null.
                    if (progressBar != null)
                        progressBar.setVisibility(View.GONE);
                })
                .subscribeWith(CommonSubscribers.Observables.doNothingOnError()));
    }

    /**
     * Each tick sends a silent token request. When all 22 ticks pass without success, the manual
     * confirm layout appears with focus on its button.
     */
    private void startVerifyPolling() {
        disposables.add(Observable
                .intervalRange(POLLING_START_COUNT, POLLING_COUNT,
                        POLLING_INITIAL_DELAY, POLLING_INTERVAL, TimeUnit.SECONDS,
                        AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    showConfirmLayout();
                    confirmBtn.requestFocus();
                })
                .subscribe(count -> requestAccountTokenByCode(true)));
    }

    /**
     * Silent requests, the ones from polling, leave the progress bar and confirm message
     * untouched.
     */
    private void requestAccountTokenByCode(boolean isSilent) {
        if (!isSilent) {
            progressBar.setVisibility(View.VISIBLE);
            confirmMsg.setVisibility(View.INVISIBLE);
        }
        // Uses the code as displayed, so requestAuthorizationCode must already have set it.
        disposables.add(signInViewModel.getAccountTokenByCode(getDeviceId(), signInCode.getText().toString())
                .doOnNext(accessTokens -> {
                    // Success clears every held subscription, which stops polling and any expiry
                    // timer, before the sign-in request is added to the emptied set.
                    disposables.clear();
                    autoSignIn();
                })
                .doOnError(this::onRequestTokenError)
                .subscribeWith(CommonSubscribers.Observables.doNothingOnError()));
    }

    private void onRequestTokenError(final Throwable e) {
        // An expired code stops everything; any other failure, including failures during silent
        // polling, makes the confirm message visible.
        if (signInViewModel.isExpired(e)) {
            onCodeExpired();
        } else {
            confirmMsg.setVisibility(View.VISIBLE);
        }
        progressBar.setVisibility(View.GONE);
    }

    private void onCodeExpired() {
        // Clearing stops both polling and the expiry timer, so no further token requests go out
        // with the dead code.
        disposables.clear();
        codeExpiredLayout.setVisibility(View.VISIBLE);
        signInCodeLayout.setVisibility(View.GONE);
        signInConfirmLayout.setVisibility(View.GONE);
        requestNewCode.requestFocus();
    }

    private void autoSignIn() {
        disposables.add(signInViewModel.autoSignIn()
                .doOnError(error -> {
                    // A failed sign-in is reported to analytics and shown as the connection
                    // dialog; the code layout stays visible, but polling has already been cleared.
                    signInViewModel.triggerAnalyticsErrorEvent(error);
                    progressBar.setVisibility(View.GONE);
                    onThrowableError();
                })
                .doOnSuccess(profileDetail -> {
                    signInCodeLayout.setVisibility(View.GONE);
                    signInSuccessLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    startWatching.requestFocus();
                })
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }

    private void showConfirmLayout() {
        // Fades the confirm layout in over 1000 ms, and the 28-minute expiry timer starts from
        // this point.
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(DURATION_CONFIRM_ANIMATION);
        signInConfirmLayout.startAnimation(anim);
        signInConfirmLayout.setVisibility(View.VISIBLE);
        confirmMsg.setVisibility(View.VISIBLE);

        disposables.add(Completable
                .timer(CODE_EXPIRED_DELAY, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
                .subscribe(this::onCodeExpired)
        );
    }

    private String getDeviceId() {
        return DeviceUtils.getDeviceId(getContext());
    }

    private String getDeviceName() {
        return DeviceUtils.getDeviceName(getContext());
    }

    private void onThrowableError() {
        DialogUtils.showDialogWithCode(101, which -> {
            // The dialog result may be null, so it is checked before comparing; only the value 2
            // opens Wi-Fi settings.
            if (which != null && which == 2) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_in;
    }

    @Override
    protected String getPageNameForAnalytics() {
        return ANALYTICS_PAGE_NAME;
    }

    @Override
    protected String getPagePathForAnalytics() {
        return ANALYTICS_PAGE_PATH;
    }

    @Override
    protected boolean isAnalyticsEnabled() {
        return true;
    }
}
