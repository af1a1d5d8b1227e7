/*
 * Looks up the two views that H7ViewHolder declares with @BindView by their ids in the source view
 * and assigns them; unbind clears them again and throws if it is called a second time.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomHorizontalScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class H7ViewHolder_ViewBinding implements Unbinder {
  private H7ViewHolder target;

  public H7ViewHolder_ViewBinding(H7ViewHolder target, View source) {
    this.target = target;

    target.h7MainView = Utils.findRequiredView(source, R.id.h7_linear_layout, "field 'h7MainView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.h7_scroll_view, "field 'scrollView'", CustomHorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    H7ViewHolder target = this.target;
    // Clearing the target first makes a second unbind fail straight away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.h7MainView = null;
    target.scrollView = null;
  }
}
