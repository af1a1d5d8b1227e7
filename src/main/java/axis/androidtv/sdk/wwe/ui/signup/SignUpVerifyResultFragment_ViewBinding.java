/*
 * Binds the verify-result fragment's title, description and main action button to its fields, and
 * sends button clicks to onMainActionClicked. unbind clears those fields and detaches the click
 * listener, and a second call throws IllegalStateException.
 */
package axis.androidtv.sdk.wwe.ui.signup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public final class SignUpVerifyResultFragment_ViewBinding implements Unbinder {
  private SignUpVerifyResultFragment target;

  /**
   * Saved so unbind can detach the click listener after tryAgainBtn has been nulled.
   */
  private View mainActionBoundView;

  public SignUpVerifyResultFragment_ViewBinding(final SignUpVerifyResultFragment target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'descTextView'", TextView.class);
    View view;
    // A single lookup serves both the tryAgainBtn field and the click handler.
    view = Utils.findRequiredView(source, R.id.btn_main_action, "field 'tryAgainBtn' and method 'onMainActionClicked'");
    target.tryAgainBtn = Utils.castView(view, R.id.btn_main_action, "field 'tryAgainBtn'", Button.class);
    mainActionBoundView = view;
    // Repeated clicks that arrive before the first one is handled are ignored, so
    // onMainActionClicked runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainActionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpVerifyResultFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descTextView = null;
    target.tryAgainBtn = null;

    mainActionBoundView.setOnClickListener(null);
    mainActionBoundView = null;
  }
}
