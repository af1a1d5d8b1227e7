/*
 * Binds the forgotten-password layout onto the fragment. The sign-in view both fills a field and
 * calls onSignInClicked, the description only fills a field, and the close view only calls
 * onCloseClicked. unbind clears the fields and listeners exactly once.
 */
package axis.androidtv.sdk.wwe.ui.forgotten_password;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class ForgottenPasswordFragment_ViewBinding implements Unbinder {
  private ForgottenPasswordFragment target;

  private View signInBtnClickView;

  /**
   * Close has no fragment field, so this reference is the only way unbind can reach the view to
   * detach its listener.
   */
  private View closeBtnView;

  @UiThread
  public ForgottenPasswordFragment_ViewBinding(final ForgottenPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain all three ids.
    view = Utils.findRequiredView(source, R.id.forgot_btn_sign_in, "field 'signInBtnView' and method 'onSignInClicked'");
    target.signInBtnView = Utils.castView(view, R.id.forgot_btn_sign_in, "field 'signInBtnView'", TextView.class);
    signInBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClicked();
      }
    });
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.forgot_description, "field 'descriptionView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forgot_btn_close, "method 'onCloseClicked'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgottenPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInBtnView = null;
    target.descriptionView = null;

    // Listeners are detached so these views no longer call back into the released fragment.
    signInBtnClickView.setOnClickListener(null);
    signInBtnClickView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
