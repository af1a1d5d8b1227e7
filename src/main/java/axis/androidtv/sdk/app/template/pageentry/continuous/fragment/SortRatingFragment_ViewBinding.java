/*
 * Binds SortRatingFragment's title and menu container by looking up required views by id, and
 * unbind clears those fields again.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SortRatingFragment_ViewBinding implements Unbinder {
  private SortRatingFragment target;

  public SortRatingFragment_ViewBinding(SortRatingFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type.
    target.sortRateTitle = Utils.findRequiredViewAsType(source, R.id.sub_category_title, "field 'sortRateTitle'", TextView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SortRatingFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortRateTitle = null;
    target.menuLayout = null;
  }
}
