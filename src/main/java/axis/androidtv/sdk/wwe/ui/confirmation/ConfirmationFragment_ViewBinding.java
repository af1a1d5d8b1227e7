/*
 * Connects a ConfirmationFragment to its inflated layout with ButterKnife. The constructor looks
 * up each view by id, stores it in the fragment's fields and routes main-button clicks to
 * onMainActionClicked; unbind undoes all of it.
 */
package axis.androidtv.sdk.wwe.ui.confirmation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public final class ConfirmationFragment_ViewBinding implements Unbinder {
  private ConfirmationFragment target;

  private View view7f0b00bc;

  @UiThread
  public ConfirmationFragment_ViewBinding(final ConfirmationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'rootLayout'", ViewGroup.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subtitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_main_action, "field 'mainAction' and method 'onMainActionClicked'");
    target.mainAction = Utils.castView(view, R.id.btn_main_action, "field 'mainAction'", Button.class);
    // The clicked view is kept so that unbind can detach its listener later.
    view7f0b00bc = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double press runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainActionClicked();
      }
    });
    target.pageLoader = Utils.findRequiredView(source, R.id.page_loader, "field 'pageLoader'");
    target.imageLoader = Utils.findRequiredView(source, R.id.image_loader, "field 'imageLoader'");
  }

  @Override
  public void unbind() {
    ConfirmationFragment target = this.target;
    // Calling unbind twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.subtitle = null;
    target.mainAction = null;
    target.pageLoader = null;
    target.imageLoader = null;

    view7f0b00bc.setOnClickListener(null);
    view7f0b00bc = null;
  }
}
