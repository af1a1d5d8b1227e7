/*
 * ButterKnife binding for ForceSignOutFragment. The constructor finds the title, subtitle and both
 * buttons in the inflated view, and fails if a required view is missing or has the wrong type. It
 * also attaches debounced click listeners that call onMainActionClicked and onCloseClicked. unbind
 * reverses all of this by nulling the fragment's fields and removing the listeners.
 */
package axis.androidtv.sdk.wwe.ui.signout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForceSignOutFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the binding as already released.
   */
  private ForceSignOutFragment target;

  /**
   * Kept so unbind can remove the main-action click listener.
   */
  private View view7f0b00bc;

  /**
   * Kept so unbind can remove the close-button click listener.
   */
  private View view7f0b00b3;

  @UiThread
  public ForceSignOutFragment_ViewBinding(final ForceSignOutFragment target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, com.meltavex.wwe_asb_app.R.id.subtitle, "field 'subTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, com.meltavex.wwe_asb_app.R.id.btn_main_action, "field 'mainActionButton' and method 'onMainActionClicked'");
    target.mainActionButton = Utils.castView(view, com.meltavex.wwe_asb_app.R.id.btn_main_action, "field 'mainActionButton'", Button.class);
    view7f0b00bc = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double press triggers
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainActionClicked();
      }
    });
    view = Utils.findRequiredView(source, com.meltavex.wwe_asb_app.R.id.btn_close, "field 'closeButton' and method 'onCloseClicked'");
    target.closeButton = Utils.castView(view, com.meltavex.wwe_asb_app.R.id.btn_close, "field 'closeButton'", Button.class);
    view7f0b00b3 = view;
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
    ForceSignOutFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subTitleTextView = null;
    target.mainActionButton = null;
    target.closeButton = null;

    view7f0b00bc.setOnClickListener(null);
    view7f0b00bc = null;
    view7f0b00b3.setOnClickListener(null);
    view7f0b00b3 = null;
  }
}
