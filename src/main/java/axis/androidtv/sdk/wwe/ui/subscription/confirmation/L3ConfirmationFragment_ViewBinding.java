/*
 * Attaches an L3ConfirmationFragment to its inflated view tree with Butter Knife. The constructor
 * looks up five views by id, stores them in the fragment's fields, and routes clicks on the main
 * action button to onMainActionClicked. unbind reverses this by clearing the fields and the click
 * listener. It may run only once.
 */
package axis.androidtv.sdk.wwe.ui.subscription.confirmation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public final class L3ConfirmationFragment_ViewBinding implements Unbinder {
  private L3ConfirmationFragment target;

  /**
   * Holds the button that got the listener so unbind can detach it after the fragment's field has
   * been cleared.
   */
  private View view299;

  public L3ConfirmationFragment_ViewBinding(final L3ConfirmationFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the quoted field if the id is absent or the
    // view has the wrong type.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'rootLayout'", ViewGroup.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_main_action, "field 'mainActionButton' and method 'onMainActionClicked'");
    target.mainActionButton = Utils.castView(view, R.id.btn_main_action, "field 'mainActionButton'", Button.class);
    view299 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double press
    // triggers onMainActionClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainActionClicked();
      }
    });
    target.pageLoader = Utils.findRequiredView(source, R.id.page_loader, "field 'pageLoader'");
    target.secondaryLoadingView = Utils.findRequiredView(source, R.id.secondary_loader, "field 'secondaryLoadingView'");
  }

  @Override
  public void unbind() {
    L3ConfirmationFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.subtitle = null;
    target.mainActionButton = null;
    target.pageLoader = null;
    target.secondaryLoadingView = null;

    view299.setOnClickListener(null);
    view299 = null;
  }
}
