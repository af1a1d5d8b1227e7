/*
 * Connects the sign-up fragment's layout to the fragment by looking up each required view by id in
 * the source tree, casting it, storing it in a field of the fragment, and attaching listeners that
 * forward events to fragment methods. The email and password fields share the same editor-action,
 * focus and text-change handlers. unbind undoes this work: it clears the fragment's fields, then
 * detaches each listener through the views saved in this object. unbind works only once after
 * construction, and a second call throws IllegalStateException.
 */
package axis.androidtv.sdk.wwe.ui.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class SignUpFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind checks it to detect that the bindings were already cleared.
   */
  private SignUpFragment target;

  /**
   * Kept here, and not read back from target.etEmail, because unbind nulls the fragment's fields
   * before it detaches the listeners from this view.
   */
  private View emailBoundView;

  /**
   * The same watcher instance must be passed to removeTextChangedListener in unbind, so it is kept
   * in a field.
   */
  private TextWatcher emailTextWatcher;

  private View passwordBoundView;

  private TextWatcher passwordTextWatcher;

  private View showBoundView;

  private View policyBoundView;

  private View termsBoundView;

  private View createAccountBoundView;

  private View signInLinkBoundView;

  /**
   * Each required lookup throws if its id is missing from source or the view has the wrong type,
   * so a layout without any of these ids fails here and not later on first use.
   */
  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    target.signUpLayout = Utils.findRequiredViewAsType(source, R.id.fragment_sign_up_layout_sign_up, "field 'signUpLayout'", ViewGroup.class);
    View view;
    // A single lookup serves the etEmail field and all three handlers, and the description string
    // lists them for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.fragment_sign_up_email, "field 'etEmail', method 'onEditorAction', method 'onFocusChange', and method 'afterCredentialsTextChanged'");
    target.etEmail = Utils.castView(view, R.id.fragment_sign_up_email, "field 'etEmail'", EditText.class);
    emailBoundView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded, so the fragment's onEditorAction cannot tell email from
        // password, and its boolean result decides whether the editor action counts as handled.
        return target.onEditorAction(p1);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // castParam casts the focused view to EditText before the call, and p1 is true when the
        // view gains focus and false when it loses it.
        target.onFocusChange(Utils.castParam(p0, "onFocusChange", 0, "onFocusChange", 0, EditText.class), p1);
      }
    });
    // Only afterTextChanged does work, so afterCredentialsTextChanged runs once for each edit of
    // either field.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterCredentialsTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    // The view variable is reused and the same three handlers are wired as for email, so either
    // field triggers the same fragment logic.
    view = Utils.findRequiredView(source, R.id.fragment_sign_up_password, "field 'etPassword', method 'onEditorAction', method 'onFocusChange', and method 'afterCredentialsTextChanged'");
    target.etPassword = Utils.castView(view, R.id.fragment_sign_up_password, "field 'etPassword'", EditText.class);
    passwordBoundView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p1);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(Utils.castParam(p0, "onFocusChange", 0, "onFocusChange", 0, EditText.class), p1);
      }
    });
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterCredentialsTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.fragment_sign_up_btn_show, "field 'btnShow' and method 'onShowClicked'");
    target.btnShow = Utils.castView(view, R.id.fragment_sign_up_btn_show, "field 'btnShow'", TextView.class);
    showBoundView = view;
    // Clicks that arrive before the first one is handled are ignored, so a quick double tap calls
    // onShowClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowClicked();
      }
    });
    // These views get no listeners, so no bound-view field is kept for them.
    target.consentCheckLayout = Utils.findRequiredViewAsType(source, R.id.fragment_sign_up_consent_check, "field 'consentCheckLayout'", ViewGroup.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.fragment_sign_up_consent_checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.fragment_sign_up_tv_policy, "field 'tvPolicy' and method 'onPolicyOrTermsClicked'");
    target.tvPolicy = Utils.castView(view, R.id.fragment_sign_up_tv_policy, "field 'tvPolicy'", TextView.class);
    policyBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that one handler can tell the policy link from the
        // terms link.
        target.onPolicyOrTermsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sign_up_tv_terms, "field 'tvTerms' and method 'onPolicyOrTermsClicked'");
    target.tvTerms = Utils.castView(view, R.id.fragment_sign_up_tv_terms, "field 'tvTerms'", TextView.class);
    termsBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyOrTermsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sign_up_btn_create_account, "field 'createButton' and method 'onCreateAccountClicked'");
    target.createButton = Utils.castView(view, R.id.fragment_sign_up_btn_create_account, "field 'createButton'", Button.class);
    createAccountBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountClicked();
      }
    });
    target.policyTermsLayout = Utils.findRequiredViewAsType(source, R.id.fragment_sign_up_layout_policy_terms, "field 'policyTermsLayout'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragment_sign_up_progressbar, "field 'progressBar'", ProgressBar.class);
    target.signUpDesc = Utils.findRequiredViewAsType(source, R.id.fragment_sign_up_tv_desc, "field 'signUpDesc'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_sign_up_tv_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.fragment_sign_up_tv_subtitle, "field 'subtitle'", TextView.class);
    // This view is bound only for its click handler, and the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.sign_in_link, "method 'onSignInInClicked'");
    signInLinkBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInInClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first while the fragment's fields can still be
    // nulled through it.
    SignUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields keeps the fragment from holding on to views after its view tree is
    // gone.
    target.signUpLayout = null;
    target.etEmail = null;
    target.etPassword = null;
    target.btnShow = null;
    target.consentCheckLayout = null;
    target.checkBox = null;
    target.tvPolicy = null;
    target.tvTerms = null;
    target.createButton = null;
    target.policyTermsLayout = null;
    target.progressBar = null;
    target.signUpDesc = null;
    target.title = null;
    target.subtitle = null;

    ((TextView) emailBoundView).setOnEditorActionListener(null);
    // The listeners are detached through the saved views because the fragment's fields were
    // already nulled above.
    emailBoundView.setOnFocusChangeListener(null);
    ((TextView) emailBoundView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailBoundView = null;
    ((TextView) passwordBoundView).setOnEditorActionListener(null);
    passwordBoundView.setOnFocusChangeListener(null);
    ((TextView) passwordBoundView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordBoundView = null;
    // Removing the click listeners drops the views' references to the listener objects, which
    // capture the fragment.
    showBoundView.setOnClickListener(null);
    showBoundView = null;
    policyBoundView.setOnClickListener(null);
    policyBoundView = null;
    termsBoundView.setOnClickListener(null);
    termsBoundView = null;
    createAccountBoundView.setOnClickListener(null);
    createAccountBoundView = null;
    signInLinkBoundView.setOnClickListener(null);
    signInLinkBoundView = null;
  }
}
