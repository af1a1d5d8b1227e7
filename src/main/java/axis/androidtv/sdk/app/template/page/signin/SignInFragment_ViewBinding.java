/*
 * Connects SignInFragment's annotated fields to views in its layout and routes five clickable
 * views to its single onStartWatchingClick handler. The constructor looks each view up by id,
 * failing if one is missing or of the wrong type, and keeps the clickable ones so unbind can
 * detach their listeners. unbind clears every field and listener, after which the fragment's view
 * fields are null.
 */
package axis.androidtv.sdk.app.template.page.signin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignInFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as spent.
   */
  private SignInFragment target;

  /**
   * This view and the next four are kept only so unbind can remove their click listeners.
   */
  private View confirmBtnView;

  private View startWatchingView;

  private View signOutTextView;

  private View signOutCancelTextView;

  private View requestNewCodeView;

  public SignInFragment_ViewBinding(final SignInFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup: it is found as a plain View, cast into the field, saved,
    // then given a listener.
    View view;
    // A required lookup throws at bind time when the id is absent or the view is not of the given
    // class, so a mismatched layout fails as soon as the view is bound.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.sign_in_load, "field 'progressBar'", ProgressBar.class);
    target.signInCodeLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_code_layout, "field 'signInCodeLayout'", LinearLayout.class);
    target.signInConfirmLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_confirm_layout, "field 'signInConfirmLayout'", LinearLayout.class);
    target.signInCode = Utils.findRequiredViewAsType(source, R.id.sign_in_code_text, "field 'signInCode'", TextView.class);
    target.webUrlText = Utils.findRequiredViewAsType(source, R.id.web_url_text, "field 'webUrlText'", TextView.class);
    target.confirmMsg = Utils.findRequiredViewAsType(source, R.id.sign_in_confirm_msg, "field 'confirmMsg'", TextView.class);
    target.signInOutLayout = Utils.findRequiredViewAsType(source, R.id.sign_out_layout, "field 'signInOutLayout'", LinearLayout.class);
    target.signInSuccessLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_success_layout, "field 'signInSuccessLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_in_confirm_btn, "field 'confirmBtn' and method 'onStartWatchingClick'");
    target.confirmBtn = Utils.castView(view, R.id.sign_in_confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest with the clicked
    // view, so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartWatchingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_start_watching, "field 'startWatching' and method 'onStartWatchingClick'");
    target.startWatching = Utils.castView(view, R.id.sign_in_start_watching, "field 'startWatching'", TextView.class);
    startWatchingView = view;
    // Same forwarding as above; the fragment's switch tells the start-watching button apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartWatchingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_out_text, "field 'signOutText' and method 'onStartWatchingClick'");
    target.signOutText = Utils.castView(view, R.id.sign_out_text, "field 'signOutText'", TextView.class);
    signOutTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartWatchingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_out_cancel_text, "field 'signOutCancelText' and method 'onStartWatchingClick'");
    target.signOutCancelText = Utils.castView(view, R.id.sign_out_cancel_text, "field 'signOutCancelText'", TextView.class);
    signOutCancelTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartWatchingClick(p0);
      }
    });
    // Not clickable, so it is bound as a field only.
    target.codeExpiredLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_code_expired_layout, "field 'codeExpiredLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_in_request_new_code, "field 'requestNewCode' and method 'onStartWatchingClick'");
    target.requestNewCode = Utils.castView(view, R.id.sign_in_request_new_code, "field 'requestNewCode'", TextView.class);
    requestNewCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartWatchingClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment callbacks that touch these fields see null, which is why the fragment's
    // doFinally checks progressBar.
    target.progressBar = null;
    target.signInCodeLayout = null;
    target.signInConfirmLayout = null;
    target.signInCode = null;
    target.webUrlText = null;
    target.confirmMsg = null;
    target.signInOutLayout = null;
    target.signInSuccessLayout = null;
    target.confirmBtn = null;
    target.startWatching = null;
    target.signOutText = null;
    target.signOutCancelText = null;
    target.codeExpiredLayout = null;
    target.requestNewCode = null;

    // With the listeners detached, a late click no longer reaches the fragment once its fields are
    // gone.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    startWatchingView.setOnClickListener(null);
    startWatchingView = null;
    signOutTextView.setOnClickListener(null);
    signOutTextView = null;
    signOutCancelTextView.setOnClickListener(null);
    signOutCancelTextView = null;
    requestNewCodeView.setOnClickListener(null);
    requestNewCodeView = null;
  }
}
