/*
 * Connects a LoginFragment to the views of its layout: the constructor looks up each required view
 * by id in the source view and stores it in the fragment's fields. It also attaches listeners that
 * pass editor actions, focus changes, text edits and clicks on to the fragment's handler methods.
 * The listened-to views and the two text watchers are also kept in this object, so that unbind can
 * detach exactly those listeners later. unbind is meant to run once after construction: it clears
 * the fragment's fields and the listeners, and a second call throws IllegalStateException.
 */
package axis.androidtv.sdk.wwe.ui.signin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, which uses null here as the sign that the
   * bindings are already cleared.
   */
  private LoginFragment target;

  private View emailView;
  /**
   * Kept so unbind can pass this same watcher instance to removeTextChangedListener, because
   * removal matches the object that was added.
   */
  private TextWatcher emailTextWatcher;
  private View passwordView;
  private TextWatcher passwordTextWatcher;
  private View tryAgainView;
  private View showView;
  private View signInView;
  private View backView;
  private View closeView;
  private View forgotPasswordView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    // findRequiredView fails with the given description, naming the field, when no view under
    // source has this id, so a layout missing any bound id stops binding at once.
    target.loginScreen = Utils.findRequiredView(source, R.id.fragment_login_content_wrapper, "field 'loginScreen'");
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_login_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.fragment_login_sub_title, "field 'subTitle'", TextView.class);
    // One lookup serves the field and three handlers, so the description lists them all; castView
    // then checks that the view really is an EditText.
    View view = Utils.findRequiredView(source, R.id.fragment_login_email, "field 'etEmail', method 'onEditorAction', method 'onFocusChange', and method 'afterEmailTextChanged'");
    target.etEmail = Utils.castView(view, R.id.fragment_login_email, "field 'etEmail'", EditText.class);
    emailView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id reaches the fragment, and its boolean result tells the framework
        // whether the action was consumed.
        return target.onEditorAction(p1);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // castParam turns the View into an EditText, so the one shared handler learns which field
        // gained or lost focus.
        target.onFocusChange(Utils.castParam(p0, "onFocusChange", 0, "onFocusChange", 0, EditText.class), p1);
      }
    });
    // Only afterTextChanged forwards anything; the other two callbacks are required by the
    // interface and do nothing.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterEmailTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    // Same wiring as the email field, but text edits go to afterPasswordTextChanged, so the
    // fragment can tell which field changed.
    view = Utils.findRequiredView(source, R.id.fragment_login_password, "field 'etPassword', method 'onEditorAction', method 'onFocusChange', and method 'afterPasswordTextChanged'");
    target.etPassword = Utils.castView(view, R.id.fragment_login_password, "field 'etPassword'", EditText.class);
    passwordView = view;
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
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterPasswordTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    // These views take no listeners; they only fill fragment fields and are cleared again in
    // unbind.
    target.errorScreen = Utils.findRequiredView(source, R.id.fragment_login_error_screen, "field 'errorScreen'");
    target.errorScreenSubtitle = Utils.findRequiredViewAsType(source, R.id.sign_in_error_screen_subtitle, "field 'errorScreenSubtitle'", TextView.class);
    target.splashScreen = Utils.findRequiredView(source, R.id.fragment_login_splash_screen, "field 'splashScreen'");
    view = Utils.findRequiredView(source, R.id.sign_in_error_screen_btn_try_again, "field 'tryButton' and method 'onButtonTryAgainClicked'");
    target.tryButton = Utils.castView(view, R.id.sign_in_error_screen_btn_try_again, "field 'tryButton'", Button.class);
    tryAgainView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a double press does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonTryAgainClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_login_btn_show, "field 'btnShow' and method 'onButtonShowClicked'");
    target.btnShow = Utils.castView(view, R.id.fragment_login_btn_show, "field 'btnShow'", TextView.class);
    showView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonShowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_login_btn_sign_in, "field 'signInButton' and method 'onButtonSignInClicked'");
    target.signInButton = Utils.castView(view, R.id.fragment_login_btn_sign_in, "field 'signInButton'", Button.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSignInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_login_btn_back, "field 'backButton' and method 'onButtonBackClicked'");
    target.backButton = Utils.castView(view, R.id.fragment_login_btn_back, "field 'backButton'", Button.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonBackClicked();
      }
    });
    // The close and forgot-password views have no fragment field; only their listener is bound,
    // and the view is kept here just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.sign_in_error_screen_btn_close, "method 'onButtonCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_login_btn_forgot_password, "method 'onForgotPasswordClicked'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before any clearing, so a repeated call hits the
    // null check and throws instead of clearing twice.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's references go first, so it no longer holds the views after unbind; closeView
    // and forgotPasswordView never had fragment fields.
    target.loginScreen = null;
    target.title = null;
    target.subTitle = null;
    target.etEmail = null;
    target.etPassword = null;
    target.errorScreen = null;
    target.errorScreenSubtitle = null;
    target.splashScreen = null;
    target.tryButton = null;
    target.btnShow = null;
    target.signInButton = null;
    target.backButton = null;

    ((TextView) emailView).setOnEditorActionListener(null);
    emailView.setOnFocusChangeListener(null);
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    ((TextView) passwordView).setOnEditorActionListener(null);
    passwordView.setOnFocusChangeListener(null);
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    // Click listeners are replaced with null rather than removed, because a view holds a single
    // click listener.
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    showView.setOnClickListener(null);
    showView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
