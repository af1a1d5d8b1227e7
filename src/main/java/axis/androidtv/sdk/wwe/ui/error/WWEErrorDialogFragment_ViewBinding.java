/*
 * Binds the error dialog's three views by id onto the fragment's fields and wires the main button
 * to onMainActionClick. unbind reverses this once; a second call throws IllegalStateException.
 */
package axis.androidtv.sdk.wwe.ui.error;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class WWEErrorDialogFragment_ViewBinding implements Unbinder {
  private WWEErrorDialogFragment target;

  /**
   * Kept so that unbind can still detach the click listener after the fragment's field has been
   * cleared.
   */
  private View mainActionView;

  @UiThread
  public WWEErrorDialogFragment_ViewBinding(final WWEErrorDialogFragment target, View source) {
    this.target = target;

    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.error_content, "field 'contentTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'titleTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_action, "field 'mainAction' and method 'onMainActionClick'");
    target.mainAction = Utils.castView(view, R.id.main_action, "field 'mainAction'", Button.class);
    mainActionView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so rapid presses
    // reach onMainActionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainActionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WWEErrorDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above reject any later call.
    this.target = null;

    target.contentTextView = null;
    target.titleTextView = null;
    target.mainAction = null;

    mainActionView.setOnClickListener(null);
    mainActionView = null;
  }
}
