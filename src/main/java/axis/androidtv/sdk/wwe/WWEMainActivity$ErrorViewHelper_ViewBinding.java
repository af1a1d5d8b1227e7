/*
 * Connects an ErrorViewHelper to its inflated layout. The constructor finds the retry view, stores
 * it as the helper's retryButton and sends its clicks, debounced, to retryButtonClicked. After
 * that, unbind detaches the listener and nulls out both references.
 */
package axis.androidtv.sdk.wwe;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class WWEMainActivity$ErrorViewHelper_ViewBinding implements Unbinder {
  private WWEMainActivity.ErrorViewHelper target;

  private View retryButtonView;

  public WWEMainActivity$ErrorViewHelper_ViewBinding(final WWEMainActivity.ErrorViewHelper target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_retry, "field 'retryButton' and method 'retryButtonClicked'");
    target.retryButton = Utils.castView(view, R.id.button_retry, "field 'retryButton'", Button.class);
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WWEMainActivity.ErrorViewHelper target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retryButton = null;

    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
