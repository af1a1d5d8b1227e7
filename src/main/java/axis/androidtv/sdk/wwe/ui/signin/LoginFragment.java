/*
 * Shows the email and password form, a splash view while the sign-in request is running, and an
 * error view, switching between the three by visibility. Any text change enables the sign-in
 * button only when both fields are non-empty and reroutes D-pad focus to match. Pressing sign in
 * shows the splash and passes the credentials to the LoginViewModel, which is shared with the host
 * activity. The callback then either tracks an analytics event and notifies the SignInListener, or
 * shows the error view, whose try-again button clears the password and returns to the form. The
 * host must call setSignInListener and set ARG_INIT_EMAIL before the view is built.
 */
package axis.androidtv.sdk.wwe.ui.signin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.ui.signin.SignInListener;
import axis.android.sdk.wwe.shared.util.AsteriskPasswordTransformationMethod;
import axis.android.sdk.wwe.shared.util.ColorUtil;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordActivity;
import axis.androidtv.sdk.wwe.ui.signin.viewmodel.LoginViewModel;
import axis.androidtv.sdk.wwe.ui.signin.viewmodel.LoginViewModelFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.meltavex.wwe_asb_app.R;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginFragment extends PageFragment {
    @Inject
    WWEAnalyticsManager wweAnalyticsManager;

    @Inject
    LoginViewModelFactory loginViewModelFactory;

    /**
     * Used only to build the PageViewModel; the LoginViewModel comes from loginViewModelFactory.
     */
    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.fragment_login_title)
    TextView title;

    @BindView(R.id.fragment_login_sub_title)
    TextView subTitle;

    @BindView(R.id.fragment_login_content_wrapper)
    View loginScreen;

    @BindView(R.id.fragment_login_splash_screen)
    View splashScreen;

    @BindView(R.id.fragment_login_error_screen)
    View errorScreen;

    @BindView(R.id.sign_in_error_screen_subtitle)
    TextView errorScreenSubtitle;

    @BindView(R.id.fragment_login_email)
    EditText etEmail;

    @BindView(R.id.fragment_login_password)
    EditText etPassword;

    @BindView(R.id.fragment_login_btn_sign_in)
    Button signInButton;

    @BindView(R.id.fragment_login_btn_show)
    TextView btnShow;

    @BindView(R.id.fragment_login_btn_back)
    Button backButton;

    @BindView(R.id.sign_in_error_screen_btn_try_again)
    Button tryButton;

    private SignInListener signInListener;

    private LoginViewModel viewModel;

    /**
     * LoginActivity, in the same package, writes this key into the arguments before the fragment
     * is committed.
     */
    protected static final String ARG_INIT_EMAIL = "arg_init_email";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void setupLayout() {
        // Every @BindView field is null until this bind runs, and the annotated listeners are
        // attached here as well.
        unbinderOnViewDestroyed = ButterKnife.bind(this, rootView);

        // The password starts masked; onButtonShowClicked takes a non-null transformation method
        // to mean masked.
        etPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());

        final Bundle args = getArguments();

        if (etEmail != null) {
            if (args != null) {
                String initEmail = args.getString(ARG_INIT_EMAIL);
                // The text watchers attached by the bind above fire here, so updateSignInButton
                // runs; the button stays disabled because the password is still empty.
                etEmail.setText(initEmail);
            }
            // Focus is requested 100 ms later from the view's message queue, not during setup.
            etEmail.postDelayed(() -> etEmail.requestFocus(), 100);
        }
    }

    @Override
    protected PageViewModel providePageViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to the host activity, so this is the same LoginViewModel instance that
        // LoginActivity.initialise gets.
        viewModel = ViewModelProviders.of(requireActivity(), loginViewModelFactory).get(LoginViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // viewModel was set in onAttach, which runs before onDestroy can.
        viewModel.unload();
    }

    @Override
    public ProgressBar getPageProgressBar() {
        return null;
    }

    /**
     * Returns true for every action, so no default editor behaviour runs. NEXT from either field
     * moves to the password. DONE moves focus to sign in only when the button is enabled;
     * otherwise focus stays where it is.
     */
    @OnEditorAction({R.id.fragment_login_email, R.id.fragment_login_password})
    boolean onEditorAction(int actionId) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_NEXT:
                etPassword.requestFocus();
                break;
            case EditorInfo.IME_ACTION_DONE:
                UiUtils.hideSoftKeyboard(requireActivity());
                if (signInButton.isEnabled()) {
                    signInButton.requestFocus();
                }
                break;
            case EditorInfo.IME_ACTION_PREVIOUS:
                UiUtils.hideSoftKeyboard(requireActivity());
                break;
            default:
                break;
        }
        return true;
    }

    @OnTextChanged(value = R.id.fragment_login_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterEmailTextChanged() {
        updateSignInButton();
    }

    @OnTextChanged(value = R.id.fragment_login_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterPasswordTextChanged() {
        updateSignInButton();
    }

    @OnFocusChange({R.id.fragment_login_email, R.id.fragment_login_password})
    void onFocusChange(EditText v, boolean gotFocus) {
        // Hint and text share one colour: the focused colour while the field has focus, the other
        // one otherwise.
        v.setHintTextColor(gotFocus ? ColorUtil.getColor(requireContext(), R.color.login_sign_up_edit_text_focused) : ColorUtil.getColor(requireContext(), R.color.login_sign_up_edit_text_not_focused));
        v.setTextColor(gotFocus ? ColorUtil.getColor(requireContext(), R.color.login_sign_up_edit_text_focused) : ColorUtil.getColor(requireContext(), R.color.login_sign_up_edit_text_not_focused));

    }

    @OnClick(R.id.fragment_login_btn_show)
    public void onButtonShowClicked() {
        // A null transformation method means the password is shown in plain text, so this branch
        // masks it again and changes the label back to show. The else branch unmasks it and
        // changes the label to hide.
        if (etPassword.getTransformationMethod() == null) {
            etPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
            btnShow.setText(getString(R.string.login_btn_show_text));
            btnShow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_show_password_white, 0, 0, 0);
        } else {
            etPassword.setTransformationMethod(null);
            btnShow.setText(getString(R.string.login_btn_hide_text));
            btnShow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hide_password_white, 0, 0, 0);
        }
    }

    @OnClick(R.id.fragment_login_btn_back)
    public void onButtonBackClicked() {
        requireActivity().finish();
    }

    @OnClick(R.id.fragment_login_btn_sign_in)
    public void onButtonSignInClicked() {
        UiUtils.hideSoftKeyboard(requireActivity());
        // The splash is shown before the request starts, so LoginActivity.onBackPressed ignores
        // back until the callback changes the view.
        displaySplashScreen();
        signIn();
    }

    @OnClick(R.id.sign_in_error_screen_btn_try_again)
    public void onButtonTryAgainClicked() {
        // Clearing the password makes the text watcher disable the sign-in button again.
        etPassword.setText("");
        displayLoginScreen();
    }

    @OnClick(R.id.sign_in_error_screen_btn_close)
    public void onButtonCloseClicked() {
        requireActivity().finish();
    }

    @OnClick(R.id.fragment_login_btn_forgot_password)
    public void onForgotPasswordClicked() {
        ForgottenPasswordActivity.startActivity(requireActivity());
    }

    public boolean isSplashScreenVisible() {
        // Returns false before the view is bound.
        return splashScreen != null && splashScreen.getVisibility() == View.VISIBLE;
    }

    public void setSignInListener(SignInListener signInListener) {
        this.signInListener = signInListener;
    }

    private void updateSignInButton() {
        // Only empty strings count as empty, so a password of spaces enables the button. Example:
        // email "a" and password "" leave it disabled, so right from back goes to forgot-password
        // and down from show goes to back. Once both fields have text, both moves lead to sign in.
        boolean enabled = !etEmail.getText().toString().isEmpty() && !etPassword.getText().toString().isEmpty();

        signInButton.setEnabled(enabled);
        signInButton.setTextColor(enabled ? ColorUtil.getColor(requireContext(), R.color.login_text_first) : ColorUtil.getColor(requireContext(), R.color.login_btn_disabled_text));
        backButton.setNextFocusRightId(enabled ? R.id.fragment_login_btn_sign_in : R.id.fragment_login_btn_forgot_password);
        btnShow.setNextFocusDownId(enabled ? R.id.fragment_login_btn_sign_in : R.id.fragment_login_btn_back);
    }

    private void signIn() {
        UiUtils.hideSoftKeyboard(requireActivity());
        // The text is sent exactly as typed, without trimming.
        viewModel.onLogin(etEmail.getText().toString(), etPassword.getText().toString(),
                new AuthProvider.AuthCallback() {
                    @Override
                    public void onAuthSuccess() {
                        // The event is tracked before the listener is called. If no listener was
                        // set, the splash stays visible after success.
                        wweAnalyticsManager.trackUserSignedInEvent(getPageNameForAnalytics(), getPagePathForAnalytics(), getPluid());
                        if (signInListener != null) {
                            signInListener.onSignInSucceeded();
                        }
                    }

                    @Override
                    public void onAuthError(Throwable throwable) {
                        // Every error leads to the same error view; the throwable is not shown.
                        displayErrorScreen();
                    }
                });
    }

    private void displaySplashScreen() {
        loginScreen.setVisibility(View.GONE);
        errorScreen.setVisibility(View.GONE);
        splashScreen.setVisibility(View.VISIBLE);
    }

    private void displayErrorScreen() {
        loginScreen.setVisibility(View.GONE);
        splashScreen.setVisibility(View.GONE);
        errorScreen.setVisibility(View.VISIBLE);
        // Focus goes to try again so the D-pad lands on the error view's action.
        tryButton.requestFocus();
    }

    private void displayLoginScreen() {
        splashScreen.setVisibility(View.GONE);
        errorScreen.setVisibility(View.GONE);
        loginScreen.setVisibility(View.VISIBLE);
    }
}
