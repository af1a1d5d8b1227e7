/*
 * Runs the TV sign-up screen. It collects an email and password, checks them through
 * SignUpViewModel, then calls its signUp with the consent checkbox state; on success it either
 * sets an OK result or opens the confirmation screen, and finishes the activity. Validation and
 * server failures appear in one reused SignUpVerifyResultFragment dialog, whose arguments are
 * replaced on every show. Privacy and terms pages are added to an overlay container that hides the
 * form. The host must forward key events to dispatchKeyEvent so that back or center closes the
 * overlay.
 */
package axis.androidtv.sdk.wwe.ui.signup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.wwe.shared.extensions.FragmentUtils;
import axis.android.sdk.wwe.shared.extensions.ViewUtils;
import axis.android.sdk.wwe.shared.providers.auth.signup.SignUpCallback;
import axis.android.sdk.wwe.shared.util.AsteriskPasswordTransformationMethod;
import axis.android.sdk.wwe.shared.util.ColorUtil;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.utils.ActivityUtils;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationActivity;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;
import axis.androidtv.sdk.wwe.ui.signup.viewmodel.SignUpViewModel;
import axis.androidtv.sdk.wwe.ui.signup.viewmodel.SignUpViewModelFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.meltavex.wwe_asb_app.R;

import javax.inject.Inject;
import javax.inject.Named;

public class SignUpFragment extends PageFragment {
    /**
     * Argument keys written by fillBundle and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String ARG_PLAYER_PATH = "ARG_PLAYER_PATH";
    private static final String ARG_IS_FREE_CONTENT = "ARG_IS_FREE_CONTENT";
    private static final String ARG_FINISH_WITH_ACTIVITY_RESULT = "ARG_FINISH_WITH_ACTIVITY_RESULT";
    private static final String ANALYTICS_PAGE_NAME = "Sign Up";
    private static final String ANALYTICS_PAGE_PATH = "/signup";

    /**
     * Used in onCreate to obtain the SignUpViewModel scoped to this fragment.
     */
    @Inject
    SignUpViewModelFactory signUpViewModelFactory;

    /**
     * The "PageViewModel" qualifier picks the factory that providePageViewModel uses.
     */
    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    /**
     * The view fields below are filled by ButterKnife.bind in setupLayout and are null before that
     * call.
     */
    @BindView(R.id.fragment_sign_up_layout_sign_up)
    ViewGroup signUpLayout;
    @BindView(R.id.fragment_sign_up_layout_policy_terms)
    FrameLayout policyTermsLayout;
    @BindView(R.id.fragment_sign_up_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.fragment_sign_up_email)
    EditText etEmail;
    @BindView(R.id.fragment_sign_up_password)
    EditText etPassword;
    @BindView(R.id.fragment_sign_up_btn_create_account)
    Button createButton;
    @BindView(R.id.fragment_sign_up_tv_desc)
    TextView signUpDesc;
    @BindView(R.id.fragment_sign_up_tv_policy)
    TextView tvPolicy;
    @BindView(R.id.fragment_sign_up_tv_terms)
    TextView tvTerms;
    @BindView(R.id.fragment_sign_up_btn_show)
    TextView btnShow;
    @BindView(R.id.fragment_sign_up_tv_title)
    TextView title;
    @BindView(R.id.fragment_sign_up_tv_subtitle)
    TextView subtitle;
    @BindView(R.id.fragment_sign_up_consent_check)
    ViewGroup consentCheckLayout;
    @BindView(R.id.fragment_sign_up_consent_checkbox)
    CheckBox checkBox;
    /**
     * Record which link opened the overlay, so dispatchKeyEvent can return focus to it.
     * onPolicyOrTermsClicked always sets one flag and clears the other.
     */
    private boolean isClickPolicy;
    private boolean isClickTerms;
    private SignUpListener signUpListener;
    private SignUpViewModel viewModel;
    /**
     * The page fragment currently added to the overlay container; removePolicyTermsFragment
     * removes it.
     */
    private Fragment fragment;
    private boolean isFreeContent;
    private boolean finishWithActivityResult;
    private String playerPath;
    /**
     * True whenever a player path argument was supplied; it drives the title and subtitle choice.
     */
    private boolean enteredFromContent;
    /**
     * Created once in setupLayout and reused by every showVerifyFailedScreen call.
     */
    private SignUpVerifyResultFragment resultFragment;

    /**
     * Writes into the caller's bundle. A null playerPath marks entry from the menu: for example,
     * fillBundle(b, null, true, false) yields enteredFromContent false, so the menu title is used
     * even though isFreeContent is true.
     */
    public static void fillBundle(Bundle bundle, String playerPath, boolean isFreeContent,
                                  boolean finishWithActivityResult) {
        bundle.putString(ARG_PLAYER_PATH, playerPath);
        bundle.putBoolean(ARG_IS_FREE_CONTENT, isFreeContent);
        bundle.putBoolean(ARG_FINISH_WITH_ACTIVITY_RESULT, finishWithActivityResult);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to this fragment keeps the same view model across configuration changes while
        // the fragment lives.
        viewModel = ViewModelProviders.of(this, signUpViewModelFactory).get(SignUpViewModel.class);
        playerPath = FragmentUtils.getStringArg(this, ARG_PLAYER_PATH);
        isFreeContent = FragmentUtils.getBooleanArg(this, ARG_IS_FREE_CONTENT, false);
        finishWithActivityResult = FragmentUtils.getBooleanArg(this, ARG_FINISH_WITH_ACTIVITY_RESULT,
                false);
        enteredFromContent = playerPath != null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkGdpr();
        // The tile title needs both a player path and free content; every other combination gets
        // the menu title.
        title.setText(enteredFromContent && isFreeContent ? R.string.sign_up_title_from_tile :
                R.string.sign_up_title_from_menu);
        // The subtitle depends only on whether a player path was given, not on isFreeContent.
        ViewUtils.visible(subtitle, enteredFromContent);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 257 is the sign-in request code
        if (resultCode == Activity.RESULT_OK &&
                requestCode == 257) {
            // After a successful sign-in, either restart main and open the player at the stored
            // path, or go back to the startup screen.
            if (playerPath != null) {
                ActivityUtils.startNewMainActivityAndOpenPlayer(requireActivity(), playerPath);
            } else {
                ActivityUtils.openStartupActivity(requireActivity());
            }
        }
    }

    /**
     * Consumes only ACTION_DOWN of back or D-pad center while the overlay is visible. It closes
     * the overlay and refocuses the link that opened it; because the flags exclude each other, at
     * most one requestFocus runs. Every other event returns false so the caller handles it.
     */
    public boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
                (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK ||
                        keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) &&
                policyTermsLayout.getVisibility() == View.VISIBLE) {
            removePolicyTermsFragment();
            if (isClickPolicy) {
                tvPolicy.requestFocus();
            }

            if (isClickTerms) {
                tvTerms.requestFocus();
            }
            return true;
        } else {
            return false;
        }
    }

    public void setSignUpListener(final SignUpListener signUpListener) {
        this.signUpListener = signUpListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up;
    }

    @Override
    protected String getPageNameForAnalytics() {
        return ANALYTICS_PAGE_NAME;
    }

    @Override
    protected boolean isAnalyticsEnabled() {
        return true;
    }

    @Override
    protected String getPagePathForAnalytics() {
        return ANALYTICS_PAGE_PATH;
    }

    @Override
    public ProgressBar getPageProgressBar() {
        // This screen's own progressBar is shown only during requestSignUp and is not exposed to
        // the base page.
        return null;
    }

    /**
     * The int is the IME action id, not a view id, so both fields share each branch. NEXT checks
     * the email: if valid, focus moves to the password; if not, the keyboard is hidden and dialog
     * type 1 is shown. DONE with a valid password moves focus to the consent checkbox when it is
     * visible, otherwise to the create button. Returning true in every case marks the action as
     * handled.
     */
    @OnEditorAction({R.id.fragment_sign_up_email, R.id.fragment_sign_up_password})
    public boolean onEditorAction(final int id) {
        switch (id) {
            case EditorInfo.IME_ACTION_NEXT:
                final String email = etEmail.getText().toString();
                if (viewModel.isValidEmail(email)) {
                    etPassword.requestFocus();
                } else {
                    UiUtils.hideSoftKeyboard(requireActivity());
                    showVerifyFailedScreen(1);
                }
                break;

            case EditorInfo.IME_ACTION_DONE:
                final String password = etPassword.getText().toString();
                // An empty password on DONE does nothing at all, and the keyboard stays open.
                if (!TextUtils.isEmpty(password)) {
                    UiUtils.hideSoftKeyboard(requireActivity());
                    if (viewModel.isValidPassword(password)) {
                        if (consentCheckLayout.getVisibility() == View.VISIBLE) {
                            checkBox.requestFocus();
                        } else {
                            createButton.requestFocus();
                        }
                    } else {
                        showVerifyFailedScreen(2);
                    }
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

    @OnClick(R.id.fragment_sign_up_btn_show)
    public void onShowClicked() {
        // A null transformation means the password is currently shown in plain text. Each tap
        // flips the state, and the label and icon switch to the opposite action.
        if (etPassword.getTransformationMethod() == null) {
            etPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
            btnShow.setText(getString(R.string.sign_up_show_text));
            btnShow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_show_password_white, 0, 0, 0);
        } else {
            etPassword.setTransformationMethod(null);
            btnShow.setText(getString(R.string.sign_up_hide_text));
            btnShow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hide_password_white, 0, 0, 0);
        }
    }

    @OnClick({R.id.fragment_sign_up_tv_policy, R.id.fragment_sign_up_tv_terms})
    public void onPolicyOrTermsClicked(final View view) {
        String template = null;
        // Any open page is removed first, so the container holds at most one page fragment.
        removePolicyTermsFragment();
        switch (view.getId()) {
            case R.id.fragment_sign_up_tv_policy:
                isClickPolicy = true;
                isClickTerms = false;
                template = PageTemplate.PRIVACY.getTemplateValue();
                break;
            case R.id.fragment_sign_up_tv_terms:
                isClickTerms = true;
                isClickPolicy = false;
                template = PageTemplate.TERMS_CONDITIONS.getTemplateValue();
                break;
            default:
                break;
        }
        // The view model turns the template value into the fragment that fills the overlay.
        fragment = viewModel.getFragmentByTemplate(template);
        requireFragmentManager().beginTransaction()
                .add(R.id.fragment_sign_up_layout_policy_terms, fragment)
                .commit();
        // Shows the overlay and hides the form; removePolicyTermsFragment reverses both.
        policyTermsLayout.setVisibility(View.VISIBLE);
        signUpLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.fragment_sign_up_btn_create_account)
    public void onCreateAccountClicked() {
        requestSignUp();
    }

    @OnClick(R.id.fragment_sign_up_login)
    public void onSignInInClicked() {
        // The result comes back through onActivityResult.
        LoginActivity.startActivityWithResult(this);
    }

    /**
     * Runs after every edit in either field, so the create button is enabled only while both
     * fields are non-empty.
     */
    @OnTextChanged(value = {R.id.fragment_sign_up_email, R.id.fragment_sign_up_password},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterCredentialsTextChanged() {
        updateSignUpButton();
    }

    @OnFocusChange({R.id.fragment_sign_up_email, R.id.fragment_sign_up_password})
    public void onFocusChange(final EditText editText, final boolean hasFocus) {
        // Hint and text colours both follow focus, using the same focused and unfocused colours.
        editText.setHintTextColor(hasFocus
                ? ColorUtil.getColor(requireContext(), R.color.login_sign_up_edit_text_focused)
                : ColorUtil.getColor(requireContext(),
                R.color.login_sign_up_edit_text_not_focused));
        editText.setTextColor(hasFocus
                ? ColorUtil.getColor(requireContext(), R.color.login_sign_up_edit_text_focused)
                : ColorUtil.getColor(requireContext(),
                R.color.login_sign_up_edit_text_not_focused));
    }

    @Override
    protected void setupLayout() {
        ButterKnife.bind(this, rootView);
        // The password starts masked, so the first tap on the show button reveals it.
        etPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());

        resultFragment = new SignUpVerifyResultFragment();
        // When the dialog calls back, the keyboard reopens only if focus is on an input field.
        resultFragment.setListener(this::showSoftKeyboard);

        // Sets the initial button state before any text change has fired.
        updateSignUpButton();
        etEmail.postDelayed(etEmail::requestFocus, 100);
    }

    @Override
    protected PageViewModel providePageViewModel() {
        // The page view model is scoped to this fragment through the injected named factory.
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel.class);
    }

    private void checkGdpr() {
        // The consent row and the description text change together. When the row is hidden, the
        // checkbox's current state is still what requestSignUp passes to signUp.
        if (viewModel.shouldShowGdprLayout()) {
            ViewUtil.setViewVisibility(consentCheckLayout, View.VISIBLE);
            signUpDesc.setText(R.string.sign_up_desc_text_gdpr);
            signUpDesc.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        } else {
            ViewUtil.setViewVisibility(consentCheckLayout, View.GONE);
            signUpDesc.setText(R.string.sign_up_desc_text);
            signUpDesc.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }
    }

    private void showSoftKeyboard() {
        final View currentFocus = requireActivity().getCurrentFocus();
        // With nothing focused there is no field to type into, so no keyboard is shown.
        if (currentFocus == null) {
            return;
        }
        switch (currentFocus.getId()) {
            case R.id.fragment_sign_up_email:
            case R.id.fragment_sign_up_password:
                UiUtils.showSoftKeyboard(requireActivity());
                break;
            default:
                break;
        }
    }

    /**
     * These overloads fill the missing message and email account with null.
     */
    private void showVerifyFailedScreen(@SignUpVerifyResultFragment.ContainerVisible final int containerType) {
        showVerifyFailedScreen(containerType, null);
    }

    private void showVerifyFailedScreen(@SignUpVerifyResultFragment.ContainerVisible final int containerType,
                                        final String message) {
        showVerifyFailedScreen(containerType, message, null);
    }

    private void showVerifyFailedScreen(@SignUpVerifyResultFragment.ContainerVisible final int containerType,
                                        final String message, final String emailAccount) {
        // getFragmentManager returns null when the fragment is detached, and then no dialog is
        // shown.
        final FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        // A fresh bundle replaces the shared dialog's previous arguments. These keys must match
        // the ones the dialog reads.
        final Bundle bundle = new Bundle();
        bundle.putInt("arg_container_type", containerType);
        bundle.putString("arg_dice_label", message);
        bundle.putString("arg_email_account", emailAccount);
        resultFragment.setArguments(bundle);
        resultFragment.show(fragmentManager, "");
    }

    /**
     * When no page was ever opened, only the visibility swap happens.
     */
    private void removePolicyTermsFragment() {
        if (fragment != null) {
            requireFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commit();
        }
        policyTermsLayout.setVisibility(View.GONE);
        signUpLayout.setVisibility(View.VISIBLE);
    }

    private void updateSignUpButton() {
        // Only emptiness is checked here; format rules are applied later by the view model in
        // requestSignUp.
        final boolean isButtonEnabled = !etEmail.getText().toString().isEmpty()
                && !etPassword.getText().toString().isEmpty();
        createButton.setEnabled(isButtonEnabled);
        // The button's focusability is tied to its enabled state, so D-pad navigation skips the
        // button while it is disabled.
        createButton.setFocusable(isButtonEnabled);
    }

    /**
     * Checks the email before the password. The first failure shows dialog type 1 or 2, refocuses
     * that field, and returns without contacting the server.
     */
    private void requestSignUp() {
        final String email = etEmail.getText().toString();
        if (!viewModel.isValidEmail(email)) {
            showVerifyFailedScreen(1);
            etEmail.requestFocus();
            return;
        }

        final String password = etPassword.getText().toString();
        if (!viewModel.isValidPassword(password)) {
            showVerifyFailedScreen(2);
            etPassword.requestFocus();
            return;
        }

        // Blocks focus into the form and disables the button while the request is in flight.
        disableInteraction();
        progressBar.setVisibility(View.VISIBLE);

        viewModel.signUp(email, password, checkBox.isChecked(), new SignUpCallback() {
            @Override
            public void onSuccess() {
                // On success: track the event, restore interaction, notify the listener, then set
                // RESULT_OK or open the confirmation screen with playerPath. The activity finishes
                // in both cases, so the progress bar is never hidden.
                viewModel.trackUserSignedUpEvent(buildAnalyticsBaseParams());
                enableInteraction();
                // setSignUpListener must have been called before a sign-up succeeds, because the
                // listener is called without a null check.
                signUpListener.onSignUpSucceeded();
                if (finishWithActivityResult) {
                    requireActivity().setResult(Activity.RESULT_OK);
                } else {
                    ConfirmationActivity.startActivity(requireContext(), playerPath);
                }
                requireActivity().finish();
            }

            @Override
            public void onFailure(final int errorType, final String errorMessage) {
                enableInteraction();
                progressBar.setVisibility(View.GONE);

                // Error type 1 shows container 3 with the message and the submitted email. Types 2
                // and 3 show container 4 with the message, and type 3 also refocuses the password.
                // Any other type is only logged.
                switch (errorType) {
                    case 1:
                        showVerifyFailedScreen(3, errorMessage, email);
                        break;
                    case 2:
                        showVerifyFailedScreen(4, errorMessage);
                        break;
                    case 3:
                        showVerifyFailedScreen(4, errorMessage);
                        etPassword.requestFocus();
                        break;
                    default:
                        AxisLogger.instance().e("unSupport error type");
                }
            }
        });
    }

    private void disableInteraction() {
        // Blocking descendants stops the D-pad from moving into the form fields while a request
        // runs.
        signUpLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        createButton.setEnabled(false);
    }

    private void enableInteraction() {
        signUpLayout.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        // The button state is recomputed from the field contents instead of being enabled
        // unconditionally.
        updateSignUpButton();
    }
}
